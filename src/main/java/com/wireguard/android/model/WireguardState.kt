/*
 * Defines three connection states, maps a backend tunnel state onto them, and declares a listener
 * receiving a state with a tunnel name.
 */
package com.wireguard.android.model

import com.wireguard.android.backend.Tunnel

enum class WireguardState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED;


    interface Listener {

        fun updateState(state: WireguardState?, name: String?)
        
    }


    companion object {
        /**
         * Only UP maps to CONNECTED, and every other backend state maps to DISCONNECTED, so
         * CONNECTING never comes from here.
         */
        fun from(state: Tunnel.State): WireguardState = when (state) {
            Tunnel.State.UP -> CONNECTED
            else -> DISCONNECTED
        }

    }

}
