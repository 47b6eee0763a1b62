package com.zaltanor.app.db.model

/**
 * Enum class representing different VPN protocols.
 */
enum class VpnProtocolNew(val displayName: String) {
    /**
     * Saved by constant name, not displayName, so renaming a constant breaks rows already stored.
     */
    OPENVPN("OpenVPN"),
    OPENCONNECT("OpenConnect"),
    WIREGUARD("RedLink"),
    AWG("RedLink Shadow Random"),
    TROJAN("RedLink Shadow TLS"),
    AUTO("Auto");

    // Helper function to check if the protocol is AWG
    fun isAwg(): Boolean = this == AWG

    // Helper function to check if the protocol is WireGuard
    fun isWg(): Boolean = this == WIREGUARD
}
