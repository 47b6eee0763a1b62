/*
 * Builds a WireGuard configuration from a stored template and then connects through the Go
 * backend. connect runs the parent's connect first, then picks the port, fills in the endpoint and
 * DNS, and can swap the allowed-IPs section for a local-access value. The result is saved under
 * "wireguard_config" and read back for commonConnect once GoBackend is initialized.
 */
package com.zaltanor.service

import android.content.Context

import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.AdBlockUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.amnezia.awg.GoBackend
import org.amnezia.awg.android.backend.ConnectionTest

class StandardWireguardDelegate @Inject constructor(
    @ApplicationContext val context: Context,
    connectionTest: ConnectionTest,
    val parametersRepository: ParametersRepository,
    private val downloadRepository: DownloadRepository
) : WireguardDelegate(connectionTest, parametersRepository) {

    private suspend fun buildWireguard(hosts: List<String>, forcedPort: String?): Boolean {
        // A forced port takes precedence over the one stored in the repository
        val port =
            withContext(Dispatchers.Default) {
                // Port order is forced port, then repository port, then 0. A forced "51820" gives
                // 51820, and a non-numeric forced value makes toLong throw. With no forced and no
                // stored port, the endpoint becomes "host:0".
                forcedPort?.toLong() ?: parametersRepository.getPort()?.port ?: 0L
            }

        return buildWireguard(hosts, port = "$port")
    }

    private fun buildWireguard(hosts: List<String>, port: String): Boolean {
        var template : String = ""
        var localNetworkAccess : Boolean = false
        var dns: String = ""

        LogUtil.setLog("Building configuration for Redlink")
        template = SharedPrefsHelper.getString("wireguard_template")
        localNetworkAccess =
            SharedPrefsHelper.getBoolean("local_network_access_wg", false)
        // A custom DNS server from AdBlockUtil wins over the DNS parsed from the template.
        dns = AdBlockUtil.readCustomDnsServer()
            ?: extractDNS(template)

        if (localNetworkAccess) {
            val allowedIPs = extractAllowedIPs(template)
            val localAccess = RsvApplication.get().getString(R.string.local_access_redlink)

            template = template.replace(
                allowedIPs,
                localAccess.replace("{DNS}", "$dns/32")
            )
        }

        SharedPrefsHelper.setString(
            "wireguard_config",
            replaceDns(
                template.replace("{ENDPOINT}", "${hosts[0]}:$port"),
                dns
            )
        )
        LogUtil.setLog(
            "RedLink profile built with params: port - ****, localNetworkAccess - $localNetworkAccess"
        )
        return true
    }

    override suspend fun connect(service: IZaltaNorService, splitTunnelMode: Int) {
        // hosts and additionalParams are read only after the parent's connect has run.
        super.connect(service, splitTunnelMode)
        val hosts = this.hosts

        val forcedWgPort = additionalParams.forcedWgPort
        if (!buildWireguard(hosts = hosts, forcedPort = forcedWgPort)) {
            return
        }

        // runBlocking holds this thread until init returns, so commonConnect starts only after it.
        runBlocking(Dispatchers.IO) { GoBackend.init(context) }
        val config = SharedPrefsHelper.getString("wireguard_config")

        commonConnect(config, service)
    }
}
