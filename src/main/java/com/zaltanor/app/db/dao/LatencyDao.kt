/*
 * Suspending Room access to Latency rows looked up by code; insert overwrites a conflicting row,
 * while update only changes a row that already exists.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltanor.app.db.model.Latency

@Dao
interface LatencyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(latency: Latency)

    @Update
    suspend fun update(latency: Latency)

    @Query("SELECT * FROM Latency WHERE code=:code")
    suspend fun getLatencyByCode(code: String): Latency?

    @Query("DELETE FROM Latency")
    suspend fun deleteAll()
}
