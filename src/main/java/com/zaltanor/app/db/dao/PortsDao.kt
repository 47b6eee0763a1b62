package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew

@Dao
interface PortsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ports: List<Port>)

    @Update
    suspend fun update(ports: List<Port>)

    @Query("DELETE FROM Port")
    suspend fun deleteAll()

    @Query("DELETE FROM Port WHERE type=:type")
    suspend fun deleteByType(type: VpnProtocolNew)

    /**
     * Deleting first drops ports of this type missing from the new list; REPLACE alone would keep
     * them. Delete and insert share one transaction, so readers never see the type without ports.
     */
    @Transaction
    suspend fun updatePorts(ports: List<Port>, type: VpnProtocolNew) {
        deleteByType(type)
        insert(ports)
    }

    /**
     * Null when no port of this type is selected; with several, Room returns the first.
     */
    @Query("SELECT * FROM Port WHERE type=:type AND selected=1")
    suspend fun readSelectedByType(type: VpnProtocolNew): Port?

    @Query("SELECT * FROM Port WHERE type=:type")
    suspend fun readByType(type: VpnProtocolNew): List<Port>

    @Query("SELECT * FROM Port WHERE `id`=:id")
    suspend fun readById(id: String): Port?
}
