/*
 * Room entity and serializable value for one protocol, transport and port combination.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity
@Serializable
class Port(
    val type: VpnProtocolNew = VpnProtocolNew.AUTO,
    val transport: String = "udp",
    val port: Long = -1
) {
    /**
     * Key joins all three, e.g. OPENVPN:443/udp.
     */
    @PrimaryKey
    var id: String = "$type:$port/$transport"
    var name: String = port.toString()
    var selected: Boolean = false
}
