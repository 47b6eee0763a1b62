/*
 * Marks the stop as user-initiated before disconnecting, so ConnectionCheckService's next check
 * sees the flag and does not reconnect.
 */
package com.zaltanor.app.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class OnBootReceiver: Hilt_OnBootReceiver() {

    @Inject
    lateinit var vpnStateListener: VpnStateListener

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects vpnStateListener here, so this call must run first.
        super.onReceive(context, intent)
        SharedPrefsHelper.setBoolean("stopped_by_user", true)
        vpnStateListener.disconnect()
    }
}
