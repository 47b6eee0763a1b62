/*
 * Room entity for one stored VPN protocol row, keyed by its name. It carries a type string, a
 * port, a proto string and a checked flag.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class VpnProtocol {
    @PrimaryKey
    var name: String = ""

    var type: String = ""

    var port: Long = -1L

    var proto: String = ""

    var checked: Boolean = false

    enum class Type {
        OPENVPN, OPENCONNECT, WIREGUARD, TROJAN, AUTO;

        /**
         * Maps each enum value to a lowercase string. TROJAN maps to "shadow" instead of its own
         * name.
         */
        fun toProtocolTypeString(): String = when (this) {
            WIREGUARD -> "wireguard"
            OPENVPN -> "openvpn"
            OPENCONNECT -> "openconnect"
            TROJAN -> "shadow"
            AUTO -> "auto"
        }
    }
}
