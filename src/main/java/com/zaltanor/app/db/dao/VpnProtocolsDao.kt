/*
 * Room data access for the vpnprotocol table. It reads every row, or a single row by type or name,
 * marks one type as checked, and replaces or clears rows.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltanor.app.db.model.VpnProtocol

@Dao
interface VpnProtocolsDao {

    @Query("SELECT * FROM vpnprotocol")
    fun readAll(): List<VpnProtocol>

    /**
     * Returns null when no row is checked. updateSelection sets checked on every row of the chosen
     * type, so LIMIT 1 returns just one of them when several share that type.
     */
    @Query("SELECT * FROM vpnprotocol WHERE checked=1 LIMIT 1")
    fun readSelected(): VpnProtocol?

    @Query("SELECT * FROM vpnprotocol WHERE type=:type")
    fun readByType(type: String): VpnProtocol?

    @Query("SELECT * FROM vpnprotocol WHERE name=:name")
    fun readByName(name: String): VpnProtocol?

    @Query("UPDATE vpnprotocol SET checked = CASE WHEN type=:type THEN 1 ELSE 0 END")
    fun updateSelection(type: String)

    /**
     * REPLACE overwrites any stored row that has the same name, which is the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(protocols: List<VpnProtocol>)

    @Query("DELETE FROM vpnprotocol")
    fun deleteAll()
}
