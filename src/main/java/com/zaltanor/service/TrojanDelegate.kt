/*
 * Builds and tears down a Trojan-based VPN tunnel on Android. connect fills a stored config
 * template, writes it to a file and a preference, and sets up a VpnService.Builder with app split
 * rules, address, DNS and routes. After establishing the tunnel, it hands the config and the
 * tunnel descriptor to the native library and starts a connection tester. Every state change,
 * including those reported by the tester, goes through setState, which maps the integer state to a
 * UiState for the service. connect must assign service and splitTunnelMode before
 * applyApplicationRules, notifyStateChange or disconnect read them.
 */
package com.zaltanor.service

import RedAndroidLibrary.RedAndroidLibrary_2
import RedAndroidLibrary.TranformBack
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.AdBlockUtil
import com.zaltanor.app.util.FileUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.alrerel.igniter.LogHelper
import io.github.alrerel.igniter.TrojanHelper
import io.github.alrerel.igniter.connection.TestConnectionV2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class TrojanDelegate @Inject constructor(
    @ApplicationContext private val context: Context,
    private val download: DownloadRepository,
    parametersRepository: ParametersRepository
) : BaseVpnDelegate(parametersRepository) {

    /**
     * Assigned from builder.establish() in connect; stays null until then, and also when establish
     * returns null.
     */
    private var pfd: ParcelFileDescriptor? = null
    /**
     * Reset to INVALID_PORT by setState whenever the state becomes STOPPING or STOPPED.
     */
    private var tun2socksPort: Long = INVALID_PORT

    /**
     * Holds the last value passed to setState, starting at STATE_NONE.
     */
    private var state: Int = STATE_NONE

    /**
     * The tester reports its states through this callback. Only STARTED also refreshes the
     * notification, because setState alone just updates the service state.
     */
    private val connectionTester = TestConnectionV2(context) { newState ->
        setState(newState)
        if (newState == STARTED) {
            showNotification(UiState.CONNECTED)
        }
    }

    /**
     * Sets STOPPING first, then closes the descriptor on a separate thread so the caller is not
     * blocked. STOPPED and service.destroy() can therefore run before the close finishes. Any
     * exception thrown by the close, including one raised when the descriptor was never set, is
     * only logged.
     */
    fun disconnect() {
        LogUtil.setLog("shutdown RedLink Shadow")
        setState(STOPPING)

         Thread{
             try {
                 pfd!!.close()
                 LogUtil.setLog("Pfd close success")
             } catch (e: Exception) {
                 LogUtil.setLog("Failed to close tunnel: $e")
             }
         }.start()

         connectionTester.onDestroy()
         setState(STOPPED)
         service.destroy()
    }

    /**
     * In mode 1 and in an ALLOW set, the app's own package is added before the selected ones. Any
     * other mode adds nothing, so every app is routed. A NameNotFoundException stops the remaining
     * additions but keeps those already made.
     */
    private fun applyApplicationRules(builder: VpnService.Builder) {
        try {
            // 1: allowed apps only, 2: disallowed apps, 3: current profile set
            when (splitTunnelMode) {
                1 -> {
                    val listAllowed = PackagesUtil.readAllowedPackages()
                    builder.addAllowedApplication(context.packageName)
                    // Include All
                    for (name in listAllowed) builder.addAllowedApplication(name)
                }

                2 -> {
                    // Exclude Applications Selected
                    for (name in PackagesUtil.readDisallowedPackages()) builder.addDisallowedApplication(
                        name
                    )
                }
                3 -> {
                    val currentSet = PackagesUtil.readCurrentSetPackages()
                    // If the set is null, or is neither ALLOW nor DENY, the builder is left
                    // without app restrictions.
                    if (currentSet != null && currentSet.first == PackageSet.ALLOW) {
                        val listAllowed = currentSet.second.toMutableList()
                        builder.addAllowedApplication(context.packageName)
                        // Include all selected applications
                        for (name in listAllowed) builder.addAllowedApplication(name)
                    } else if (currentSet != null && currentSet.first == PackageSet.DENY) {
                        for (name in currentSet.second.toMutableList()) builder.addDisallowedApplication(
                            name
                        )
                    }
                }

            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Substitutes the placeholders, then rewrites every line that mentions local_port with
     * listenPort, whatever value the template held there.
     */
    private suspend fun buildTrojan(trojanIp: String): Boolean {
        LogUtil.setLog("Building configuration for Shadow")
        val sharingEnabled = SharedPrefsHelper.getBoolean("sharing_shadow_enabled", false)
        val configContent = SharedPrefsHelper.getString("trojan_template")
        val pemPath = TrojanHelper.getCertPath()!!
        var listenPort = SharedPrefsHelper.getInt("sharing_shadow_port", 9999)

        val ready = configContent
            .replace("<local_port>", "$listenPort")
            .replace("<server>", trojanIp)
            .replace("<cert>", pemPath)
            .replace("<local_addr>", if (sharingEnabled) "0.0.0.0" else "127.0.0.1")
            .replace("[ReplacePem]", SharedPrefsHelper.getString("trojan_cert"))
            .split("\n").map { if (it.contains("local_port")) "\t\"local_port\": $listenPort,"  else it }
            .joinToString("\n"){
                // Keeps every digit on the line, so "remote_port": "443" becomes "remote_port":
                // 443, with a trailing comma added.
                if (it.contains("remote_port")){
                    val port = it.filter { it.isDigit() }
                    "\t\"remote_port\": ${port.toInt()},"
                }
                else it
            }

        // connect later reads this preference back for redStartTrojanLayer, so buildTrojan must
        // run first.
        SharedPrefsHelper.setString("trojan_config",ready)

        // Returns the result of writeToFile. When it is false, connect skips all setup and leaves
        // the state unchanged.
        return withContext(Dispatchers.IO) {
            return@withContext FileUtil.writeToFile(RsvApplication.get().filesDir, "trojan.cfg", ready)
        }
    }

    /**
     * Uses the ad-block custom DNS when present, otherwise the TUN2SOCKS_DNS1 preference, and
     * falls back to the fixed address when that is null or empty.
     */
    private fun getCustomDns() = AdBlockUtil.readCustomDnsServer() ?: SharedPrefsHelper
        .getString("TUN2SOCKS_DNS1").let {
            if (it.isNullOrEmpty()) "10.254.254.254" else it
        }

    /**
     * Only STARTED maps to CONNECTED. STATE_NONE and STARTING both fall through to CONNECTING.
     */
    private fun notifyStateChange(state: Int) {
        service.updateState(
            when (state) {
                STARTED -> UiState.CONNECTED
                STOPPING, STOPPED -> UiState.NOT_CONNECTED
                else -> UiState.CONNECTING
            }
        )
    }

    private fun setState(state: Int) {
        LogHelper.i(TAG, "setState: $state")
        this.state = state
        if (STOPPED == state || STOPPING == state) {
            tun2socksPort = INVALID_PORT
        }

        notifyStateChange(state)
    }

    /**
     * Order matters: the config is written, the builder is configured and established, the Trojan
     * layer is started, the tunnel is handed over, and the tester is started last.
     */
    override suspend fun connect(service: IZaltaNorService, splitTunnelMode: Int) =
        coroutineScope {
            this@TrojanDelegate.service = service
            this@TrojanDelegate.splitTunnelMode = splitTunnelMode

            val trojanIp = additionalParams.trojanIP
            if (buildTrojan(trojanIp)) {
                LogUtil.setLog("Establishing RedLink Shadow TLS connection")

                setState(STARTING)
                showNotification(UiState.CONNECTING)

                val builder = service.builder()

                // Uses the same key and default as listenPort in buildTrojan, so the port given to
                // the library and to the tester matches the config's local_port.
                val vpnPort = SharedPrefsHelper.getInt("sharing_shadow_port", 9999)
                val bypassLan = SharedPrefsHelper.getBoolean("local_network_access_wg", false)


                applyApplicationRules(builder)
                val net = "192.18.0.1"
                val mask = "30"
                builder.setSession(context.getString(R.string.app_name))
                    .setMtu(9000)
                    .addAddress(net, mask.toInt())
                    .setBlocking(false)
                    .addDnsServer(getCustomDns())

                // With bypassLan set, the routes come from a string resource split on ", " with
                // its last three entries dropped; otherwise a single default route is used. Each
                // entry must have the form address/prefix, or the split at the next line fails.
                val ipMask = if (bypassLan) context.resources.getString(R.string.local_access_redlink).split(", ").dropLast(3) else listOf("0.0.0.0/0")

                ipMask.forEach {
                    val routeList = it.split("/",limit = 2)
                    builder.addRoute(routeList[0], routeList[1].toInt())
                }

                // Adds a /32 route for the DNS server, so it goes through the tunnel even when
                // only the LAN-bypass routes are present.
                builder.addRoute(getCustomDns(),32)

                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    // Reports the currently active network, if one exists, as the tunnel's
                    // underlying network.
                    service.underlyingNetworks(arrayOf(activeNetwork))
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    builder.setMetered(false)
                }

                pfd = builder.establish()

                if (pfd == null) {
                    LogUtil.setLog("Failed to launch tunnel!")
                    disconnect()
                    return@coroutineScope
                }

                LogUtil.setLog("Tunnel has been successfully launched")

                // Each library step has its own try. If the Trojan layer fails to start, setup
                // tears down; a failure in a later step is only printed and later steps still run.
                try {
                    RedAndroidLibrary_2.redStartTrojanLayer(SharedPrefsHelper.getString("trojan_config"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.setLog("Failed to start Shadow layer: $e")
                    disconnect()
                    return@coroutineScope
                }

                // A failure here is only printed and does not stop the next step. The Back
                // instance passed to the library receives the socket descriptors it reports.
                try {
                    val back = Back(service)
                    RedAndroidLibrary_2.redBypassTrojanIp(additionalParams.trojanIP)
                    RedAndroidLibrary_2.redSetLanHttpPort(vpnPort.toString())
                    RedAndroidLibrary_2.redInitTunnel(back)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    pfd?.also {
                        // The descriptor is passed as a Long, together with the same address and
                        // prefix given to builder.addAddress.
                        RedAndroidLibrary_2.tun(it.fd.toLong(), "192.18.0.1/30","192.18.0.2", "192.18.0.2")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Checks the local port. The tester's callback is what eventually moves the state
                // to STARTED.
                connectionTester.startConnectionCheck(vpnPort.toLong())

            }
        }

    /**
     * Receives socket descriptors from the library and passes each one, narrowed to Int, to
     * service.protectSocket.
     */
    inner class Back(private val service: IZaltaNorService) : TranformBack {
        override fun off(value: Long) {
            this.service.protectSocket(value.toInt())
        }
    }

    companion object {
        private const val TAG = "ProxyService"
        /**
         * Marks tun2socksPort as unset.
         */
        private const val INVALID_PORT: Long = -1
        /**
         * Held only until the first setState call.
         */
        const val STATE_NONE: Int = -1
        const val STARTING: Int = 0
        const val STARTED: Int = 1
        const val STOPPING: Int = 2
        const val STOPPED: Int = 3
    }
}
