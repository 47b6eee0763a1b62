/*
 * Handles an incoming broadcast by setting the "stopped_by_user" preference and then
 * disconnecting, so UIState later maps the down tunnel to NOT_CONNECTED rather than CONNECTING.
 */
package com.zaltanor.app.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShutdownReceiver : BroadcastReceiver() {

    @Inject
    lateinit var vpnStateListener: VpnStateListener

    override fun onReceive(context: Context, intent: Intent) {
        SharedPrefsHelper.setBoolean("stopped_by_user", true)
        vpnStateListener.disconnect()
    }
}
