/*
 * Suspending Room access to the Parameters row with id 1: it is inserted once, then read, observed
 * as a Flow, replaced whole, or changed one column at a time by targeted updates.
 */
package com.zaltanor.app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.model.UiState
import kotlinx.coroutines.flow.Flow

@Dao
interface ParametersDao {
    @Query("SELECT * FROM Parameters where id = 1")
    suspend fun getParameters(): Parameters?

    @Insert()
    suspend fun initialInsert(parameters: Parameters)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(params: Parameters)

    /**
     * These single-column updates have no WHERE clause, so each one changes every row in
     * Parameters, not only id 1.
     */
    @Query("UPDATE Parameters SET paidTill = :paidTill")
    suspend fun updatePaidTill(paidTill: Long)

    @Query("UPDATE Parameters SET email = :email, userId = :appId")
    suspend fun updateCredentials(email: String, appId: String)

    @Query("UPDATE Parameters SET state = :state")
    suspend fun updateVpnState(state: UiState)

    @Query("UPDATE Parameters SET protocol = :protocol")
    suspend fun updateProtocol(protocol: VpnProtocolNew?)

    @Query("UPDATE Parameters SET port = :port")
    suspend fun updatePort(port: Port?)

    /**
     * Re-emits whenever the Parameters table changes.
     */
    @Query("SELECT * FROM Parameters where id = 1")
    fun observeParameters(): Flow<Parameters>

}
