/*
 * Brings up an AmneziaWG userspace tunnel on Android and tears it down again; concrete subclasses
 * supply the raw config text to commonConnect. commonConnect parses the config, waits for peer
 * endpoints to resolve, and builds the VPN interface through the service's VpnService.Builder. It
 * then hands the tunnel descriptor to GoBackend and stores the handle it returns in
 * currentTunnelHandle, which disconnect later reads and resets to -1. Tunnel states reach the UI
 * through setState, and the string helpers at the end cut fields out of config text or replace
 * them.
 */
package com.zaltanor.service

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.system.OsConstants
import android.util.Log
import com.wireguard.android.model.WireguardState
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.AdBlockUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.PackagesUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.amnezia.awg.GoBackend
import org.amnezia.awg.android.backend.BackendException
import org.amnezia.awg.android.backend.ConnectionTest
import org.amnezia.awg.config.Config

abstract class WireguardDelegate(
    private val connectionTest: ConnectionTest,
    parametersRepository: ParametersRepository
) : BaseVpnDelegate(parametersRepository) {

    companion object {
        private const val TAG = "WireGuard/GoBackend"
        private const val DNS_RESOLUTION_RETRIES = 10
    }

    /**
     * Backend tunnel handle, or -1 when no tunnel is up; disconnect treats only -1 as already
     * down.
     */
    private var currentTunnelHandle: Int = -1

    class WireguardException(reason: String) : Exception("Wireguard connection failed: $reason")

    /**
     * Applies the app split-tunnel setting: mode 1 routes only the allowed list through the
     * tunnel, mode 2 routes everything except the disallowed list, and mode 3 uses the current
     * package set; any other mode adds nothing.
     */
    private fun addAllowedApplications(builder: VpnService.Builder) {
        try {
            when (splitTunnelMode) {
                2 -> {
                    val disallowedPackages = PackagesUtil.readDisallowedPackages()
                    for (pack in disallowedPackages) {
                        builder.addDisallowedApplication(pack)
                    }
                }

                1 -> {
                    val allowedPackages = PackagesUtil.readAllowedPackages()
                    for (pack in allowedPackages) {
                        builder.addAllowedApplication(pack)
                    }
                }

                3 -> {
                    val pair = PackagesUtil.readCurrentSetPackages()
                    // With no current set, or an empty one, the builder is left untouched and
                    // every app uses the tunnel.
                    if (pair != null) {
                        if (pair.second.isNotEmpty()) {
                            // 0: only the listed packages use the tunnel, 1: all except the listed packages
                            if (pair.first == PackageSet.ALLOW) {
                                for (pack in pair.second) {
                                    builder.addAllowedApplication(pack)
                                }
                            } else if (pair.first == PackageSet.DENY) {
                                for (pack in pair.second) {
                                    builder.addDisallowedApplication(pack)
                                }
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                }
                else -> {}
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun removeNotification() {
        MainScope().launch {
            try {
                val mNotificationManager =
                    RsvApplication.get()
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Cancel runs on the main dispatcher, and any failure is only logged so that
                // teardown can continue.
                mNotificationManager.cancel(-809921680)
            } catch (e: Throwable) {
                LogUtil.setLog("Unable to delete notification: " + e.message)
            }
        }
    }

    /**
     * Uses an identity check; every state other than CONNECTED and DISCONNECTED is shown as
     * CONNECTING.
     */
    private fun setState(newState: WireguardState) {
        val service = this.service
        service.updateState(
            when {
                newState === WireguardState.CONNECTED -> UiState.CONNECTED
                newState === WireguardState.DISCONNECTED -> UiState.NOT_CONNECTED
                else -> UiState.CONNECTING
            },
        )
    }

    @Suppress("ThrowableNotThrown")
    protected suspend fun commonConnect(configRaw: String, service: IZaltaNorService) {
        val config = Config.parse(configRaw.byteInputStream())

        // A non-null result from prepare means the user has not yet granted VPN consent.
        if (service.prepare() != null) {
            throw BackendException(BackendException.Reason.VPN_NOT_AUTHORIZED)
        }
        setState(WireguardState.CONNECTING)
        showNotification(UiState.CONNECTING)
        // Wait until every peer endpoint resolves, checking again after each delay
        var i = 0
        // The counter only advances when some endpoint is still unresolved, so there are at most
        // nine one-second waits. For example, a host still unresolved at i = 9 throws
        // DNS_RESOLUTION_FAILURE instead of waiting again. Peers without an endpoint are ignored,
        // and the loop breaks once every endpoint resolves.
        retry@ while (i < DNS_RESOLUTION_RETRIES) {
            for (peer in config.peers) {
                val endpoint = peer.endpoint.orElse(null)
                if (endpoint == null || endpoint.resolved.orElse(null) != null) {
                    continue
                }
                if (i >= DNS_RESOLUTION_RETRIES - 1) {
                    throw BackendException(
                        BackendException.Reason.DNS_RESOLUTION_FAILURE,
                        endpoint.host,
                    )
                }
                Log.w(
                    TAG,
                    "DNS host \"${endpoint.host}\" failed to resolve; trying again",
                )
                delay(1000)
                i++
                continue@retry
            }
            break
        }
        val awgConfig = config.toAwgUserspaceString()

        service.builder().apply {
            setSession("Redlink")
            // Disallow excluded applications
            config.`interface`.excludedApplications.forEach { addDisallowedApplication(it) }
            // Allow included applications
            config.`interface`.includedApplications.forEach { addAllowedApplication(it) }
            // Setup addressing
            config.`interface`.addresses.forEach { addAddress(it.address, it.mask) }
            // Setup dns servers
            val customDns = AdBlockUtil.readCustomDnsServer()
            // A custom DNS server replaces every DNS server from the config, and null or blank
            // config entries are skipped.
            if (customDns == null) {
                config.`interface`.dnsServers.forEach {
                    val hostAddress = it?.hostAddress?.let { add ->
                        add
                    } ?: ""
                    if (hostAddress.isNotEmpty()) {
                        addDnsServer(hostAddress)
                    }
                }
            } else {
                addDnsServer(customDns)
            }
            // Setup dns search domains
            config.`interface`.dnsSearchDomains.forEach { addSearchDomain(it) }
            // Runs after the config's own included and excluded application lists have been added
            // to the same builder.
            addAllowedApplications(this)
            // Setup addresses to send into the tunnel
            var hasDefaultRoute = false
            config.peers.forEach { peer ->
                peer.allowedIps.forEach {
                    if (it.mask == 0) {
                        hasDefaultRoute = true
                    }
                    addRoute(it.address, it.mask)
                }
            }
            if (!hasDefaultRoute || config.peers.size != 1) {
                allowFamily(OsConstants.AF_INET)
                allowFamily(OsConstants.AF_INET6)
            }
            // Setup MTU
            setMtu(config.`interface`.mtu.orElse(1280))
            // Report the VPN network as unmetered
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setMetered(false)
            }
            // Null lets the system use its default network underneath the VPN.
            setUnderlyingNetworks(null)
            setBlocking(true)

        }.establish()
            ?.use { tun ->
                Log.d(TAG, "Go backend ${GoBackend.awgVersion()}")
                // detachFd hands the raw descriptor to the backend, so closing the
                // ParcelFileDescriptor in use does not close the tunnel. A null result from
                // establish becomes TUN_CREATION_ERROR.
                currentTunnelHandle = GoBackend.awgTurnOn("Redlink", tun.detachFd(), awgConfig)
            } ?: throw BackendException(BackendException.Reason.TUN_CREATION_ERROR)

        // A negative handle is the backend's error code and is passed on in the exception.
        if (currentTunnelHandle < 0) {
            throw BackendException(
                BackendException.Reason.GO_ACTIVATION_ERROR_CODE,
                currentTunnelHandle,
            )
        }
        // Protect the tunnel's sockets
        service.protectSocket(GoBackend.awgGetSocketV4(currentTunnelHandle))
        // Protecting both backend sockets keeps the tunnel's own encrypted traffic from being
        // routed back into the tunnel.
        service.protectSocket(GoBackend.awgGetSocketV6(currentTunnelHandle))
        // CONNECTED is only reported once the connection test calls back, not as soon as the
        // tunnel comes up.
        connectionTest.startConnectionResultChecking(currentTunnelHandle) {
            showNotification(UiState.CONNECTED)
            setState(WireguardState.CONNECTED)
        }
    }

    fun disconnect()
    {
        if (currentTunnelHandle == -1) {
            Log.w(TAG, "Tunnel already down")
            return
        }

        val handleToClose = currentTunnelHandle
        // Clearing the handle before turning the tunnel off makes a second call return early.
        currentTunnelHandle = -1
        setState(WireguardState.DISCONNECTED)
        GoBackend.awgTurnOff(handleToClose)

        removeNotification()
        service.destroy()
    }

    protected fun extractAllowedIPs(config: String): String {
        return config
            .substringAfter("AllowedIPs = ")
            .substringBefore("\nEndpoint")
    }

    protected fun extractDNS(config: String): String {
        return config
            .substringAfter("DNS = ")
            .substringBefore("\nMTU")
            .split(", ")
            .joinToString(", ")
    }

    protected fun replaceDns(config: String, newDns: String): String {
        return config.replace(
            config.substringAfter("DNS").substringBefore("\nMTU"),
            " = $newDns",
        )
    }
}
