/*
 * Room access to the AllowedPackage table, through which callers read the whole list, look up one
 * row by name, bulk-write with REPLACE or clear everything.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltanor.app.db.model.AllowedPackage

@Dao
interface AllowedPackagesDao {
    @Query("SELECT * FROM AllowedPackage")
    fun readAll(): List<AllowedPackage>

    /**
     * Returns null when no row has that name.
     */
    @Query("SELECT * FROM AllowedPackage WHERE name=:name")
    fun readByName(name: String): AllowedPackage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(packages: List<AllowedPackage>)

    @Query("DELETE FROM AllowedPackage")
    fun deleteAll()
}
