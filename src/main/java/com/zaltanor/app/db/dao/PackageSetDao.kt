/*
 * Keeps package sets and package modes, each with an enabled flag that marks the current choice.
 * Sets and modes are written first, then one is selected by name or id, which rewrites every row's
 * flag, and readers fetch the enabled row.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.zaltanor.app.db.model.PackageMode
import com.zaltanor.app.db.model.PackageSet

@Dao
interface PackageSetDao {
    @Upsert
    suspend fun write(packageSet: PackageSet)

    @Upsert
    suspend fun write(packageSets: List<PackageSet>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPackageModes(modes: List<PackageMode>)

    @Query("SELECT * FROM PackageSet WHERE enabled=1 LIMIT 1")
    suspend fun readActiveSet(): PackageSet?

    @Query("SELECT * FROM PackageMode WHERE enabled=1 LIMIT 1")
    suspend fun getCurrentPackageMode(): PackageMode?

    @Query("SELECT * FROM PackageSet WHERE name=:defaultName")
    suspend fun readDefaultSet(defaultName: String): PackageSet?

    @Query("DELETE FROM PackageSet WHERE name=:name")
    suspend fun delete(name: String)

    @Query("DELETE FROM PackageSet")
    suspend fun deleteAll()

    /**
     * Every row gets a flag: with sets A (enabled) and B, the name B leaves A=0 and B=1; a name
     * that matches no row clears them all, so readActiveSet then returns null.
     */
    @Query("UPDATE PackageSet SET enabled = CASE WHEN name=:name THEN 1 ELSE 0 END")
    suspend fun updateSelection(name: String)

    @Query("UPDATE PackageMode SET enabled = CASE WHEN id=:id THEN 1 ELSE 0 END")
    suspend fun selectPackageMode(id: Int)

    @Query("DELETE FROM PackageMode")
    suspend fun deleteAllPackageModes()

    @Query("SELECT * FROM PackageSet")
    suspend fun readAll(): List<PackageSet>
}
