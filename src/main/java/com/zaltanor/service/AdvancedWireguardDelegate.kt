/*
 * Builds an AmneziaWG configuration from a stored template and then connects with it. connect
 * first lets the base class record the service and split-tunnel mode. It then resolves the port,
 * and buildAwg fills the template's allowed IPs, endpoint and DNS. The result is written to the
 * "awg_config" preference, which connect reads back after GoBackend.init. The build must therefore
 * finish before that read.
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

class AdvancedWireguardDelegate @Inject constructor(
    @ApplicationContext val context: Context,
    connectionTest: ConnectionTest,
    val parametersRepository: ParametersRepository,
    private val downloadRepository: DownloadRepository
) : WireguardDelegate(
    connectionTest = connectionTest,
    parametersRepository = parametersRepository
) {
    private suspend fun buildAwgWithPort(hosts: List<String>, forcedPort: String?): Boolean {
        val port =
            withContext(Dispatchers.Default) {
                // A forced port string takes precedence and is parsed with toLong, which throws on
                // non-numeric text. Without one, the stored port is used, or 0 when none is
                // stored. For example, forcedPort "51820" gives 51820, and null with no stored
                // port gives "0".
                forcedPort?.toLong() ?: (parametersRepository.getPort()?.port ?: 0L)
            }
        return buildAwg(hosts, port.toString())
    }

    private fun buildAwg(hosts : List<String>, port: String): Boolean {
        LogUtil.setLog("Building configuration for RedLink Shadow Random")

        val awgTemplate = SharedPrefsHelper.getString("awg_template")

        val localNetworkAccess = SharedPrefsHelper.getBoolean("local_network_access_wg", false)
        // A custom DNS server from the ad-block settings overrides the DNS found in the template.
        val dns =
            AdBlockUtil.readCustomDnsServer()
                ?: extractDNS(awgTemplate)

        val updatedIPRules =
            if (localNetworkAccess) {
                val allowedIPs = extractAllowedIPs(awgTemplate)
                val localIPRules =
                    RsvApplication
                        .get()
                        .getString(R.string.local_access_redlink)
                        .replace("{DNS}", "$dns/32")

                awgTemplate.replace(allowedIPs, localIPRules)
            } else {
                awgTemplate
            }

        // Only the first host is used, and an empty host list throws here. For example, hosts
        // ["h1"] and port "443" give "h1:443".
        val modifiedDns = updatedIPRules.replace("{ENDPOINT}", "${hosts[0]}:${port}")
        val updatedDns = replaceDns(modifiedDns, dns)

        // This is the value connect reads back under the same key.
        SharedPrefsHelper.setString("awg_config", updatedDns)

        LogUtil.setLog("RedLink Shadow Random profile built with params: port - ****, localNetworkAccess - $localNetworkAccess")
        return true
    }

    override suspend fun connect(service: IZaltaNorService, splitTunnelMode: Int) {
        // Must run first so that service and splitTunnelMode are set before anything uses them.
        super.connect(service, splitTunnelMode)

        if (!buildAwgWithPort(
                hosts,
                additionalParams.forcedAwgPort
            )
        ) return

        // Blocks the calling thread until backend initialisation completes, so commonConnect never
        // starts before it.
        runBlocking(Dispatchers.IO) {
            GoBackend.init(context)
        }

        val config = SharedPrefsHelper.getString("awg_config")
        commonConnect(config, service)
    }
}
