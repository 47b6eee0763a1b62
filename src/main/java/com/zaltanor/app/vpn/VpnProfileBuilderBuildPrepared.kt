/*
 * Reads the stored protocol and routes to the matching builder, which reports back through the
 * listener. Storage reads run inside withContext on the IO or Default dispatchers. An "auto" type
 * hands off to buildAutoConfig, and a missing location or empty host list reports a failure code.
 */
package com.zaltanor.app.vpn

import com.zaltanor.app.R
import com.zaltanor.app.db.model.VpnProtocol
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.toProtocolType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VpnProfileBuilder.buildPrepared(
    onPreparedListener: VpnProfileBuilder.OnPreparedListener
){
    // When no protocol is stored, this returns without any listener callback.
    val vpnProtocol = withContext(Dispatchers.IO) {
        storage.getCurrentVpnProtocol()
    } ?: return

    // The type is compared as a raw string, so "auto" never reaches the when below.
    if (vpnProtocol.type == "auto") {
        buildAutoConfig(onPreparedListener)
        return
    }

    val location = withContext(Dispatchers.Default) {
        storage.getCurrentLocation()
    } ?: run {
        onPreparedListener.onFailure(R.string.error_config_no_location_code)
        return
    }

    val ocParams = withContext(Dispatchers.Default) {
        storage.getConnectionParams()
    }
    val domains = location.hosts
    if (domains.isEmpty()) {
        onPreparedListener.onFailure(R.string.error_config_no_hosts)
        return
    }

    LogUtil.setLog("Location is being connected to: ${location.code}")
    // The type is saved only after the location and hosts pass their checks.
    SharedPrefsHelper.setString(
        "launched_protocol",
        vpnProtocol.type
    )

    // Any other type falls to the empty branch and leaves the listener uncalled.
    when (vpnProtocol.type.toProtocolType()) {
        VpnProtocol.Type.OPENCONNECT -> buildOC(
            location.code,
            domains,
            ocParams,
            onPreparedListener
        )

        VpnProtocol.Type.WIREGUARD -> buildWireguard(
            domains,
            onPreparedListener
        )

        VpnProtocol.Type.OPENVPN -> buildOpenVpn(
            location.code,
            domains,
            onPreparedListener
        )

        // Trojan uses trojanIP instead of the host list, yet the hosts must still be non-empty to
        // get here.
        VpnProtocol.Type.TROJAN -> buildTrojan(
            location.trojanIP,
            onPreparedListener
        )
        else -> { /* No action needed */ }
    }
}
