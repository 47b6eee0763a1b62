/*
 * Converts raw tunnel states, Trojan integer codes or WireguardState values, into the app's UI
 * status. The "stopped_by_user" preference, true when unset, decides whether a down tunnel shows
 * as CONNECTING or NOT_CONNECTED.
 */
package com.zaltanor.app.vpn

import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.vpn.UIState.Status.NOT_CONNECTED
import com.wireguard.android.model.WireguardState

data class UIState(val status: Status = NOT_CONNECTED) {

    enum class Status {
        NOT_CONNECTED, CONNECTING, CONNECTED, DOWNLOADING
    }

    companion object {
        /**
         * Codes -1, 2 and 3 depend on the stopped flag, code 1 is CONNECTED, and any other code,
         * for example 0, also maps to CONNECTED.
         */
        fun fromTrojan(state: Int) : UIState {
            val stoppedByUser = SharedPrefsHelper.getBoolean("stopped_by_user", true)
            return when(state) {
                -1 -> if (!stoppedByUser) UIState(Status.CONNECTING) else UIState(NOT_CONNECTED)
                1 -> UIState(Status.CONNECTED)
                2 -> if (!stoppedByUser) UIState(Status.CONNECTING) else UIState(NOT_CONNECTED)
                3 -> if (!stoppedByUser) UIState(Status.CONNECTING) else UIState(NOT_CONNECTED)
                else -> UIState(Status.CONNECTED)
            }
        }

        fun fromWireguard(state: WireguardState) : UIState {
            val stoppedByUser = SharedPrefsHelper.getBoolean("stopped_by_user", true)
            return when(state) {
                WireguardState.DISCONNECTED -> if (!stoppedByUser) UIState(Status.CONNECTING) else UIState(NOT_CONNECTED)
                WireguardState.CONNECTED -> UIState(Status.CONNECTED)
                // Unlike the Trojan codes, Wireguard CONNECTING maps to CONNECTING whatever the
                // stopped flag says.
                WireguardState.CONNECTING -> UIState(Status.CONNECTING)
            }
        }
    }
}
