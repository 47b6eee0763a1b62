/*
 * Stores the app's account, connection and protocol settings as a Room entity whose id defaults to
 * one constant, so by default every instance maps to the same single row.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zaltanor.app.model.UiState
import kotlinx.serialization.Serializable

@Entity()
data class Parameters(
    @PrimaryKey val id: Int = PARAMETERS_ID,
    val userId: String? = null,
    val email: String? = null,
    val paidTill: Long? = null,
    val state: UiState = UiState.NOT_CONNECTED,
    val location: DisplayedLocation? = null,
    val protocol: VpnProtocolNew = VpnProtocolNew.AUTO,
    val port: Port? = null,
    val hosts: List<String> = emptyList(),
    val additionalParams: Additional = Additional(),
) {
    companion object {
        const val PARAMETERS_ID = 1
    }

    /**
     * A null paidTill counts as 0, so it is unpaid; otherwise paid only while paidTill is later
     * than the current epoch milliseconds.
     */
    fun isPaid() = (paidTill ?: 0) > System.currentTimeMillis()

    /**
     * The trojan address and the optional forced per-protocol ports, marked serializable.
     */
    @Serializable
    data class Additional(
        val trojanIP: String = "",
        val forcedWgPort: String? = null,
        val forcedShadowPort: String? = null,
        val forcedOpenVpnPort: String? = null,
        val forcedAwgPort: String? = null,
    )
}
