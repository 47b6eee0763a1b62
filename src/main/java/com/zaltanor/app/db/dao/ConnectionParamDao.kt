/*
 * Room access to the connectionparam table, which is only read whole, bulk-written and cleared;
 * insert replaces any existing row whose primary key conflicts.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltanor.app.db.model.ConnectionParam

@Dao
interface ConnectionParamDao {
    @Query("SELECT * FROM connectionparam")
    fun readAll(): List<ConnectionParam>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(params: List<ConnectionParam>)

    @Query("DELETE FROM connectionparam")
    fun deleteAll()
}
