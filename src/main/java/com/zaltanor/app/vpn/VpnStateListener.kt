/*
 * Declares the calls for checking, toggling, connecting, disconnecting and reconnecting, plus
 * shared string keys for requests and extras.
 */
package com.zaltanor.app.vpn

interface VpnStateListener {
    companion object {
        const val REQUEST_STATE = "request_state"
        const val RELOAD_VPN_STATE = "reload_vpn_state"
        const val FROM_APP = "from_app"
    }

    fun hasConnection(): Boolean

    fun hasConnectionBySystem(): Boolean

    fun switchButtonClicked()

    fun connect()

    fun disconnect(reconnect: Boolean = false, onComplete: (() -> Unit)? = null)

    fun reconnect(forced: Boolean = false)
}
