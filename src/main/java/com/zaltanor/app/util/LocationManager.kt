/*
 * Downloads the location list and connection settings, writes them to Storage and shared
 * preferences, then announces the change on the global event bus. downloadLocations drives a fixed
 * sequence: recommended settings, locations with an optional ping round, custom DNS values,
 * connection params, and finally the protocol list and OpenVPN port selection. Ping rounds run
 * only when the system reports no active VPN and more than 20 minutes have passed since the last
 * round. Preference keys such as "ping_ts", "locations_sync_ts" and "current_vpn_protocol" carry
 * state between calls.
 */
package com.zaltanor.app.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.Latency
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocol
import com.zaltanor.app.db.storage.Storage
import com.zaltanor.app.network.model.response.LocationsBaseResponse
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.vpn.ConnectionCheckService

import java.util.LinkedList

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationManager @Inject constructor(
    private val repository: DownloadRepository,
    private val storage: Storage,
    private val context: Context,
    private val globalEventBus: GlobalEventBus
) {
    /**
     * 1200000 ms is 20 minutes, and the default of 0 makes the first call true. Example: a last
     * ping 19 minutes ago gives 1140000, which is not greater, so the result is false.
     */
    private fun isPingAllowedByTimestamp(): Boolean {
        val lastPing = SharedPrefsHelper.getLong("ping_ts", 0L)
        val currentTs = System.currentTimeMillis()
        return (currentTs - lastPing > 1200000L)
    }

    /**
     * Starts one IO coroutine per location and pings each location's first host, so every location
     * needs at least one host. coroutineScope waits for all children, and a failure in one child
     * cancels the others.
     */
    private suspend fun getPingStatsForLocations(context: Context, list: List<Location>) {
        return coroutineScope {
            list.indices.map { index ->
                async(Dispatchers.IO) {
                    val latency = Latency()
                    latency.code = list[index].code
                    // pingLocation blocks its thread for up to about 10 seconds, which is why each
                    // child runs on the IO dispatcher.
                    latency.ping = pingLocation(list[index].hosts[0])
                    storage.writeLatency(latency)
                    LiveDataReceivers.notifyLocationLatencyReceived.emit(latency.code)
                    LogUtil.setLog("Location ${list[index].code}: ${latency.ping} ms")
                }
            }
        }.awaitAll().run { }
    }

    /**
     * A null list skips everything, including pinging. The locations are stored before any ping
     * starts.
     */
    private suspend fun saveLocations(context: Context, list: List<Location>?) {
        list?.let {
            LogUtil.setLog("Received ${it.size} locations: ${it.joinToString(", ") { it.code }}")
            withContext(Dispatchers.IO) {
                storage.updateLocations(it)
            }
            // While the system reports an active VPN, "ping_ts" is left unchanged, so a later call
            // with the VPN off may still ping.
            if (!ConnectionCheckService.checkVpnIsActiveBySystem()) {
                val pingAllowedByTs = isPingAllowedByTimestamp()
                if (pingAllowedByTs) {
                    // The timestamp is written before pinging starts, so a round that fails or is
                    // cancelled still blocks the next one for 20 minutes.
                    SharedPrefsHelper.setLong("ping_ts", System.currentTimeMillis())
                    getPingStatsForLocations(context, it)
                }
            }
        }
    }

    private suspend fun saveParams(list: List<ConnectionParam>) {
        withContext(Dispatchers.Default) {
            storage.writeConnectionParams(list)
        }
    }

    /**
     * Builds a fixed protocol list with "Auto" at index 0, creates one OpenVPN port per connection
     * param, and marks exactly one port as selected.
     */
    private suspend fun updateVpnProtocols(list: List<ConnectionParam>, context: Context) {
        val protocolList = ArrayList<VpnProtocol>()
        val openVpnPorts = LinkedList<Port>()
        val vpnProtoAuto = VpnProtocol().apply {
            this.name = "Auto"
            this.type = "auto"
        }
        protocolList.add(vpnProtoAuto)
        val vpnProtoRedLink = VpnProtocol().apply {
            this.name = "RedLink"
            this.type = VpnProtocol.Type.WIREGUARD.toProtocolTypeString()
        }
        protocolList.add(vpnProtoRedLink)
        val vpnProtoRedLinkShadow = VpnProtocol().apply {
            this.name = "RedLink Shadow"
            this.type = VpnProtocol.Type.TROJAN.toProtocolTypeString()
        }
        protocolList.add(vpnProtoRedLinkShadow)
        val vpnProtoAnyConnect = VpnProtocol().apply {
            this.name = "OpenConnect"
            this.type = VpnProtocol.Type.OPENCONNECT.toProtocolTypeString()
        }
        protocolList.add(vpnProtoAnyConnect)
        val vpnProtoOpenVpn = VpnProtocol().apply {
            this.name = "OpenVPN"
            this.type = VpnProtocol.Type.OPENVPN.toProtocolTypeString()
        }
        protocolList.add(vpnProtoOpenVpn)
        list.forEach { connParam ->
            openVpnPorts.add(
                Port(
                    VpnProtocol.Type.OPENVPN,
                    connParam.proto,
                    connParam.port
                )
            )
        }
        withContext(Dispatchers.Default) {
            val selectedPort = storage.readSelectedByType(VpnProtocol.Type.OPENVPN)
            val selectedOpenVpn = if (selectedPort != null) {
                // Keeps the earlier selection if a port with the same unique value still exists,
                // otherwise falls back to the first port. With an empty params list, first()
                // throws NoSuchElementException. downloadLocations logs it, and the protocol list
                // and later preference updates are not written.
                openVpnPorts.find { it.unique == selectedPort.unique } ?: openVpnPorts.first()
            } else {
                openVpnPorts.first()
            }
            selectedOpenVpn.selected = true
            storage.writeOpenVpnPorts(openVpnPorts)
        }
        withContext(Dispatchers.Default) {
            storage.writeProtocols(protocolList)
        }
        val savedSelectedVpnProto = SharedPrefsHelper.getString(
            "current_vpn_protocol",
            ""
        )
        // The default is written only when nothing is saved, so an existing choice survives
        // re-downloads. On a fresh install the default is "Auto".
        if (savedSelectedVpnProto.isEmpty()) {
            SharedPrefsHelper.setString("current_vpn_protocol", protocolList[0].name)
        }
    }

    /**
     * When response.shadow is true, the recommended protocol is stored as the trojan type string,
     * whatever recommendedProtocol says.
     */
    private suspend fun saveRecommendedSettings(response: LocationsBaseResponse) {
        withContext(Dispatchers.IO) {
            SharedPrefsHelper.setString(
                "rec_proto",
                if (response.shadow) VpnProtocol.Type.TROJAN.toProtocolTypeString()
                else response.recommendedProtocol
            )
            SharedPrefsHelper.setString(
                "rec_loc",
                response.recommendedLocation
            )
            SharedPrefsHelper.setString(
                "rec_port",
                response.recommendedPort
            )
            SharedPrefsHelper.setString(
                "rec_transport",
                response.recommendedOvpnProto
            )
        }
    }

    private suspend fun saveCustomDNS(response: LocationsBaseResponse) {
        // Stores the seven DNS variants under fixed keys. The trailing Unit makes the block's
        // result match the function's Unit return.
        return withContext(Dispatchers.IO) {
            SharedPrefsHelper.setString(
                "dns_ad_block", response.dnsAds
            )
            SharedPrefsHelper.setString(
                "dns_malware_block", response.dnsMalware
            )
            SharedPrefsHelper.setString(
                "dns_tracker_block", response.dnsTrackers
            )
            SharedPrefsHelper.setString(
                "dns_ad_malware_block", response.dnsAdsMalware
            )
            SharedPrefsHelper.setString(
                "dns_ad_tracker_block", response.dnsAdsTrackers
            )
            SharedPrefsHelper.setString(
                "dns_tracker_malware_block", response.dnsTrackersMalware
            )
            SharedPrefsHelper.setString(
                "dns_ad_tracker_malware_block", response.dnsAdsTrackersMalware
            )
            Unit
        }
    }

    // Repeats a single ping until one succeeds or 10 seconds pass; 15000 ms marks an unreachable host.
    private fun pingLocation(host: String): Long {
        // The flag is set by a main-looper callback after 10000 ms. The loop reads it only between
        // attempts, so the total time can pass 10 seconds by up to one ping's duration.
        var isBreakByTimeout = false
        Handler(Looper.getMainLooper()).postDelayed({
            isBreakByTimeout = true
        }, 10000L)
        while (!isBreakByTimeout) {
            val startTime = System.currentTimeMillis()
            // "-c 1" sends a single echo request, and exit status 0 means a reply arrived. The
            // measured time includes starting the process, not only the network round trip.
            val process = Runtime.getRuntime().exec(arrayOf("/system/bin/ping", "-c", "1", host))
            val status = process.waitFor()
            process.destroy()
            val endTime = System.currentTimeMillis()
            if (status == 0) {
                // Example: a start of 1000 and an end of 1045 return 45 ms.
                return (endTime - startTime)
            }
        }
        return 15000L
    }

    suspend fun downloadLocations(force: Boolean) {
        if (!force) {
            val lastTs = SharedPrefsHelper.getLong("locations_sync_ts", 0L)
            val currentTs = System.currentTimeMillis()
        }
        try {
            // If the download throws, control jumps to the catch, and nothing stored earlier is
            // changed.
            val locations = withContext(Dispatchers.IO) {
                repository.downloadLocations()
            }
            // The steps run one after another. A failure in a later step leaves the earlier writes
            // in place, while "locations_sync_ts" and the event are only produced after every step
            // succeeds.
            saveRecommendedSettings(locations)
            saveLocations(context, locations.locations)
            saveCustomDNS(locations)
            // saveParams and updateVpnProtocols both use the same params, and the port selection
            // reads Storage.
            saveParams(locations.params)
            updateVpnProtocols(locations.params, context)
            SharedPrefsHelper.setLong("locations_sync_ts", System.currentTimeMillis())
            SharedPrefsHelper.setString("check_url", locations.checkUrl)
            SharedPrefsHelper.setString("oc_port", locations.ocPort)
            SharedPrefsHelper.setString("domain", locations.domain)
            // Listeners are notified only after all data and preferences have been written.
            globalEventBus.sendEvent(GlobalEventBus.Event(GlobalEventBus.Event.Type.EVENT_LOCATION_CHANGED))
            LogUtil.setLog("Locations have been successfully downloaded")
        } catch (e: Throwable) {
            // Rethrowing keeps cancellation working, so a cancelled caller is not logged as a
            // download error.
            if (e is CancellationException) throw e
            // Other failures are logged and swallowed, so callers see only cancellation.
            LogUtil.setLog("Error while downloading locations: ${e.message}")
        }
    }
}
