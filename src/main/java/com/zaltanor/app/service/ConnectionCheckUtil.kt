/*
 * Decides whether the VPN is running by combining two checks. One looks for an up network
 * interface with a tunnel-style name, and the other for a running process named after one of the
 * app's VPN service processes. Both checks must pass.
 */
package com.zaltanor.app.service

import android.app.ActivityManager
import android.content.Context
import com.zaltanor.app.RsvApplication
import java.net.NetworkInterface
import java.util.Collections

object ConnectionCheckUtil {
    private fun checkVpnHasActiveProcess(): Boolean {
        val am = RsvApplication.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses
        for (process in processes) {
            // Process names must match exactly, for either package's service process.
            if (process.processName == "com.zaltanor.app:rsvVpnService" ||
                process.processName == "com.zaltanor.app.standalone:rsvVpnService"
            ) {
                return true
            }
        }
        return false
    }

    fun checkConnectionIsActive(): Boolean {
        return checkVpnIsActiveBySystem() && checkVpnHasActiveProcess()
    }

    fun checkVpnIsActiveBySystem(): Boolean {
        val sb = StringBuilder()
        try {
            for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.isUp) {
                    // Names are joined into one comma-separated string, so the substring tests
                    // below also match names such as tun0.
                    sb.append(nif.name + ",")
                }
            }
        } catch (_: Exception) {
            // A failure to list interfaces counts as no VPN.
            return false
        }
        // Any active tunnel-type interface counts as a running VPN
        return sb.contains("tun") || sb.contains("ppp") || sb.contains("pptp")
    }
}
