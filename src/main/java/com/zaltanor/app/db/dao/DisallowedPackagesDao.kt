/*
 * Room access to the DisallowedPackage table, with the same shape as the allowed-package access:
 * full reads, lookup by name, bulk REPLACE writes and a full clear.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltanor.app.db.model.DisallowedPackage

@Dao
interface DisallowedPackagesDao {
    @Query("SELECT * FROM DisallowedPackage")
    fun readAll(): List<DisallowedPackage>

    /**
     * Yields null if no row has that name.
     */
    @Query("SELECT * FROM DisallowedPackage WHERE name=:name")
    fun readByName(name: String): DisallowedPackage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(packages: List<DisallowedPackage>)

    @Query("DELETE FROM DisallowedPackage")
    fun deleteAll()
}
