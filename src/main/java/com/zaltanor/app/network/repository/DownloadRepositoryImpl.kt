/*
 * Fetches VPN settings from the server and caches them in shared preferences, files and the ports
 * store, with each request held back by a per-tag cooldown timestamp. downloadAllVpnConfigs starts
 * five cooldown wrappers at once on the IO dispatcher and blocks until all of them finish. Each
 * wrapper checks its tag, calls a download helper that turns any Throwable into false, and records
 * the timestamp only on success. WireGuard-type downloads save a template and rebuild the port
 * list with one entry selected before passing it to ProtocolsRepository. The web-token request
 * uses the same cooldown pattern and also passes a value to setRequestTimestamp.
 */
package com.zaltanor.app.network.repository

import android.util.Log
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.dao.PortsDao
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.network.NetworkManager
import com.zaltanor.app.network.builder.ServerRequest
import com.zaltanor.app.network.model.exceptions.CommonException
import com.zaltanor.app.network.model.response.WebTokenResponse
import com.zaltanor.app.network.model.response.WireguardConfigResponse
import com.zaltanor.app.network.model.response.dns.Tun2SocksResponse
import com.zaltanor.app.util.FileUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DownloadRepositoryImpl @Inject constructor(
    private val portsDao: PortsDao,
    private val networkManager: NetworkManager,
    private val authRepository: AuthRepository,
    private val protocolsRepository: ProtocolsRepository,
) : DownloadRepository {
    /**
     * Exposed only as a read-only SharedFlow through getHostsCompletionObserver; with the default
     * MutableSharedFlow arguments there is no replay, so a late subscriber receives no earlier
     * values.
     */
    private val hostsCompletedEmitter = MutableSharedFlow<Unit>()

    /**
     * Returns Unit, so a failed download is visible only through the missing timestamp, which
     * leaves the next call free to retry.
     */
    private suspend fun downloadAwgConfig() {
        val lastRequestTag = "last_request_awg"
        val cooldownPassed = SharedPrefsHelper.isRequestAllowedByTimestamp(lastRequestTag)
        LogUtil.logRequest(lastRequestTag, cooldownPassed)
        if (!cooldownPassed) return

        if (downloadWireguardConfig(VpnProtocolNew.AWG)) {
            SharedPrefsHelper.setRequestTimestamp(lastRequestTag)
        }
    }

    private suspend fun downloadObfsCert(): Boolean {
        val lastRequestTag = "last_request_obfs_cert"
        val cooldownPassed = SharedPrefsHelper.isRequestAllowedByTimestamp(lastRequestTag)
        LogUtil.logRequest(lastRequestTag, cooldownPassed)
        // A cooldown skip returns true, so callers cannot tell a skip from a successful download;
        // only a failed download yields false.
        if (!cooldownPassed) return true

        if (downloadTrojanCertificate()) {
            SharedPrefsHelper.setRequestTimestamp(lastRequestTag)
            return true
        }

        return false
    }

    private suspend fun downloadObfsConfig(): Boolean {
        val lastRequestTag = "last_request_obfs"
        val cooldownPassed = SharedPrefsHelper.isRequestAllowedByTimestamp(lastRequestTag)
        LogUtil.logRequest(lastRequestTag, cooldownPassed)
        if (!cooldownPassed) return true

        if (downloadTrojanTemplate()) {
            SharedPrefsHelper.setRequestTimestamp(lastRequestTag)
            return true
        }

        return false
    }

    private suspend fun downloadObfsParams(): Boolean {
        val lastRequestTag = "last_request_obfs_params"
        val cooldownPassed = SharedPrefsHelper.isRequestAllowedByTimestamp(lastRequestTag)
        LogUtil.logRequest(lastRequestTag, cooldownPassed)
        if (!cooldownPassed) return true

        if (downloadTun2SocksParams()) {
            SharedPrefsHelper.setRequestTimestamp(lastRequestTag)
            return true
        }

        return false
    }

    private suspend fun downloadTrojanCertificate(): Boolean {
        return try {
            logDownloadRequest(VpnProtocolNew.TROJAN)
            val token = authRepository.getToken()
            val request =
                ServerRequest.Builder().createRequest(token, "obfs/cert")
            val raw = networkManager.requestRaw(request)

            // The certificate goes both to ca.pem in the app files directory and to the
            // trojan_cert preference; if the file write throws, the preference is not updated and
            // the helper returns false.
            FileUtil.writeToFile(RsvApplication.get().filesDir, "ca.pem", raw)
            SharedPrefsHelper.setString("trojan_cert", raw)

            true
        } catch (e: Throwable) {
            logErrorDownloadConfig(VpnProtocolNew.TROJAN)
            false
        }
    }

    private suspend fun downloadTrojanTemplate(): Boolean {
        return try {
            logDownloadRequest(VpnProtocolNew.TROJAN)
            val token = authRepository.getToken()
            val request =
                ServerRequest.Builder().createRequest(token, "obfs")
            val raw = networkManager.requestRaw(request)
            SharedPrefsHelper.setString("trojan_template", raw)
            true
        } catch (e: Throwable) {
            logErrorDownloadConfig(VpnProtocolNew.TROJAN)
            false
        }
    }

    private suspend fun downloadTun2SocksParams(): Boolean {
        return try {
            // Logs under the TROJAN label like the other two obfs helpers, so log lines alone do
            // not show which of the three requests ran.
            logDownloadRequest(VpnProtocolNew.TROJAN)
            val token = authRepository.getToken()
            val request =
                ServerRequest.Builder().createRequest(token, "obfs/t2s")
            val response = networkManager.request(request, Tun2SocksResponse::class.java)

            // The four settings are written one after another, so an exception partway through
            // keeps the values already saved and the helper returns false.
            with(response.data) {
                SharedPrefsHelper.setBoolean("tun2socks_ipv6_enabled", enableIPv6)
                SharedPrefsHelper.setInt("tun2socks_mtu", mtu)
                SharedPrefsHelper.setString("TUN2SOCKS_DNS1", dns1)
                SharedPrefsHelper.setString("TUN2SOCKS_DNS2", dns2)
            }

            true
        } catch (e: Throwable) {
            logErrorDownloadConfig(VpnProtocolNew.TROJAN)
            false
        }
    }

    private suspend fun downloadWgConfig() {
        val lastRequestTag = "last_request_wg"
        val cooldownPassed = SharedPrefsHelper.isRequestAllowedByTimestamp(lastRequestTag)
        LogUtil.logRequest(lastRequestTag, cooldownPassed)
        if (!cooldownPassed) return

        if (downloadWireguardConfig(VpnProtocolNew.WIREGUARD)) {
            SharedPrefsHelper.setRequestTimestamp(lastRequestTag)
        }
    }

    private suspend fun downloadWireguardConfig(protocol: VpnProtocolNew): Boolean {
        try {
            logDownloadRequest(protocol)
            val token = authRepository.getToken()
            // A protocol for which neither isAwg nor isWg holds throws CommonException, which the
            // catch below turns into an error log and a false result.
            val endPoint =
                when {
                    protocol.isAwg() -> "awg"
                    protocol.isWg() -> "wg"
                    else -> throw CommonException()
                }
            val request =
                ServerRequest.Builder().createRequest(token, endPoint)
            val response = networkManager.request(request, WireguardConfigResponse::class.java)

            // An invalid template returns before anything is written, so the stored template and
            // ports stay as they were.
            if (!isValidWgTemplate(response.data.template)) {
                return false
            }

            SharedPrefsHelper.setString(
                if (protocol.isAwg()) "awg_template" else "wireguard_template",
                response.data.template
            )

            val ports = response.data.ports

            // If the port list is empty, first() throws NoSuchElementException, which is caught
            // below and returns false; the template saved above stays in place and no ports are
            // written.
            withContext(Dispatchers.Default) {
                val protocolPorts = LinkedList<Port>()
                for (port in ports) {
                    val newPort = Port(protocol, "udp", port.toLong())
                    protocolPorts.add(newPort)
                }

                // Keep the previously selected port if it is still offered, otherwise select the first one
                val selectedPort = portsDao.readSelectedByType(protocol)
                // The match is by id, not object identity, because every entry in the new list is
                // a freshly built object; a stored selection that no longer matches falls back to
                // the first port.
                val firstPort = selectedPort?.let { selected -> protocolPorts.find { it.id == selected.id } }
                    ?: protocolPorts.first()
                // Exactly one entry in the new list is flagged here before the list is stored.
                firstPort.selected = true

                if (protocol.isAwg()) {
                    protocolsRepository.writeAwgPorts(protocolPorts)
                } else if (protocol.isWg()) {
                    protocolsRepository.writeWireguardPorts(protocolPorts)
                }
            }
        } catch (e: Throwable) {
            logErrorDownloadConfig(protocol)
            return false
        }

        return true
    }

    private suspend fun getWebToken(): Boolean {
        // The token is read outside the try, so an exception from getToken reaches
        // requestWebToken's caller instead of becoming false.
        val token = authRepository.getToken()

        try {
            val request = ServerRequest.Builder().createRequest(token, "web-token")
            val response = networkManager.request(request, WebTokenResponse::class.java)

            SharedPrefsHelper.setString("web_token", response.data.token)

            // The token is stored before the error flag is checked, so an error response still
            // overwrites web_token while the method reports false.
            return !response.data.error
        } catch (e: Throwable) {
            LogUtil.setLog("[ERROR] get web_token request")
            return false
        }
    }

    /**
     * Null and empty are logged separately, but both make the template invalid.
     */
    private fun isValidWgTemplate(templateContent: String?): Boolean {
        if (templateContent == null) {
            LogUtil.setLog("[ERROR] wg template is NULL")
        } else if (templateContent.isEmpty()) {
            LogUtil.setLog("[ERROR] wg template is EMPTY")
        }

        return !(templateContent.isNullOrEmpty())
    }

    /**
     * counter defaults to 1 and no caller here passes another value; the line goes to Log.e with
     * the current thread name whatever the outcome.
     */
    private fun logDownloadRequest(protocol: VpnProtocolNew, counter: Int = 1) {
        val type = protocol.name.lowercase()
        Log.e("${type}Config req", "Retry #$counter : ${Thread.currentThread().name}")
    }

    private fun logErrorDownloadConfig(protocol: VpnProtocolNew) {
        LogUtil.setLog("[ERROR] download config for $protocol")
    }

    override suspend fun downloadAllVpnConfigs() {
        // runBlocking holds the calling thread until all five children finish, and each async
        // child inherits the IO dispatcher. The download helpers catch Throwable, so one failed
        // request does not cancel the others.
        runBlocking(Dispatchers.IO) {
            LogUtil.setLog("Download all vpn configs started")

            val jobs =
                listOf(
                    async { downloadWgConfig() },
                    async { downloadAwgConfig() },
                    async { downloadObfsConfig() },
                    async { downloadObfsCert() },
                    async { downloadObfsParams() }
                )
            // The list that awaitAll returns is not read, so the Boolean results of the obfs
            // wrappers are discarded.
            jobs.awaitAll()

            LogUtil.setLog("Download all vpn configs finished")
        }
    }

    override suspend fun downloadFile(
        url: String,
        dest: String,
        onUpdate: (Int) -> Unit
    ) {
        // url, dest and the onUpdate callback are passed to NetworkManager unchanged.
        networkManager.downloadFile(url, dest, onUpdate)
    }

    override fun getHostsCompletionObserver(): SharedFlow<Unit> = hostsCompletedEmitter.asSharedFlow()

    override suspend fun requestWebToken() {
        val lastRequestTag = "last_request_web_token"
        val cooldownPassed = SharedPrefsHelper.isRequestAllowedByTimestamp(lastRequestTag)
        LogUtil.logRequest(lastRequestTag, cooldownPassed)
        if (!cooldownPassed) return

        if (getWebToken()) {
            // The timestamp is set only when getWebToken returns true, so after an error response
            // or an exception the next call is not held back by a new timestamp.
            SharedPrefsHelper.setRequestTimestamp(lastRequestTag, 86400000L)
        }
    }
}
