/*
 * Suspending Room access to two tables: location holds the location list, split by its
 * nonrecommended flag, and DisplayedLocation holds the last connected locations, which can also be
 * observed as a Flow. The location list is swapped wholesale through updateLocations.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Location
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    @Query("SELECT * FROM location WHERE code=:locationCode")
    suspend fun readLocation(locationCode: String): Location?

    @Query("SELECT * FROM Location")
    suspend fun readAll(): List<Location>

    @Query("SELECT * FROM location WHERE nonrecommended=1")
    suspend fun readUnwantedAll(): List<Location>

    @Query("SELECT * FROM location WHERE nonrecommended=0")
    suspend fun readCommonAll(): List<Location>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeLastConnectedLocations(locations: List<DisplayedLocation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(locations: List<Location>)

    @Query("DELETE FROM location")
    suspend fun deleteAll()

    /**
     * Runs the delete and the insert in one transaction, so readers never see an empty table, and
     * any location absent from the new list is gone afterwards.
     */
    @Transaction
    suspend fun updateLocations(locations: List<Location>) {
        deleteAll()
        insertAll(locations)
    }

    @Query("SELECT COUNT(*) FROM Location")
    suspend fun getLocationsSize(): Int

    /**
     * Emits again whenever DisplayedLocation changes.
     */
    @Query("SELECT * FROM DisplayedLocation")
    fun observeLastConnectedLocations(): Flow<List<DisplayedLocation>>

    @Query("SELECT * FROM DisplayedLocation")
    suspend fun readLastConnectedLocations(): List<DisplayedLocation>
}
