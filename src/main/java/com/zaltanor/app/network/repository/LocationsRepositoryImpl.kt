/*
 * Fetches the server's location list, saves it together with the recommended settings, DNS values
 * and connection parameters that come with it, and serves reads of locations and latencies from
 * the DAOs. A call to downloadLocations first checks a timestamp gate, then runs the retrying
 * network fetch on the IO dispatcher and passes the response through saveLocationsDownloaded,
 * which writes each part in a fixed order. SharedPrefsHelper keys are the state shared between the
 * writers here and the readers, such as getRecommendedLocation. Observers learn that a save has
 * finished through the flow returned by getHostsCompletionObserver.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.dao.LatencyDao
import com.zaltanor.app.db.dao.LocationDao
import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Latency
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.network.NetworkManager
import com.zaltanor.app.network.builder.ServerRequest
import com.zaltanor.app.network.model.exceptions.CommonException
import com.zaltanor.app.network.model.exceptions.ServerException
import com.zaltanor.app.network.model.exceptions.UnauthorizedException
import com.zaltanor.app.network.model.response.LocationsBaseResponse
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LocationsRepositoryImpl @Inject constructor(
    private val networkManager: NetworkManager,
    private val authRepository: AuthRepository,
    private val locationDao: LocationDao,
    private val latencyDao: LatencyDao,
    private val parametersRepository: ParametersRepository,
    private val protocolsRepository: ProtocolsRepository
) : LocationsRepository {
    override suspend fun updateLocations(locations: List<Location>) {
        locationDao.updateLocations(locations)
    }

    /**
     * A MutableSharedFlow with default settings has no replay, so a collector that subscribes
     * after an emit never sees that Unit.
     */
    private val hostsCompletedEmitter = MutableSharedFlow<Unit>()

    /**
     * The "last_request_hosts" timestamp is set only when requestLocations returns true. A VPN
     * download that fails returns false and leaves the gate open for the next call, and any thrown
     * exception skips the timestamp as well.
     */
    override suspend fun downloadLocations(pingAllowed: Boolean, isVpnDownload: Boolean) {
        val isAllowedByTimestamp = SharedPrefsHelper.isRequestAllowedByTimestamp("last_request_hosts")
        LogUtil.logRequest("last_request_hosts", isAllowedByTimestamp)
        if (!isAllowedByTimestamp)
            return
        val hasResponse = requestLocations(pingAllowed, isVpnDownload)
        if (hasResponse)
            SharedPrefsHelper.setRequestTimestamp("last_request_hosts")
    }

    /**
     * @return true if the locations have been downloaded and saved, false if the download failed
     * during a VPN download
     */
    private suspend fun requestLocations(pingAllowed: Boolean, isVpnDownload: Boolean): Boolean {
        // The try also covers saveLocationsDownloaded, so save errors follow the same rules as
        // network errors. UnauthorizedException is always rethrown, and other errors are swallowed
        // only when isVpnDownload is true.
        return try {
            val data = withContext(Dispatchers.IO) { requestLocations(isVpnDownload) }
            saveLocationsDownloaded(data, pingAllowed)
            true
        } catch (e: Throwable) {
            LogUtil.debug("Locations has not been successfully downloaded")
            when (e) {
                is UnauthorizedException -> {
                    LogUtil.setLog("Unauthorized")
                    throw e
                }

                else -> {
                    if (isVpnDownload) {
                        return false
                    }
                    throw e
                }
            }
        }
    }

    private suspend fun saveLocationsDownloaded(
        data: LocationsBaseResponse,
        pingAllowed: Boolean
    ) {
        // The emit happens after the connection params are written but before the sync time,
        // check_url, oc_port and domain prefs are stored, so a collector reacting at once can
        // still read the previous values of those four keys.
        saveRecommendedSettings(data)
        saveLocations(data.locations, pingAllowed)
        saveCustomDNS(data)
        saveParams(data.params)
        hostsCompletedEmitter.emit(Unit)
        SharedPrefsHelper.setLong("locations_sync_ts", System.currentTimeMillis())
        SharedPrefsHelper.setString("check_url", data.checkUrl)
        SharedPrefsHelper.setString("oc_port", data.ocPort)
        SharedPrefsHelper.setString("domain", data.domain)
        LogUtil.setLog("Locations have been successfully downloaded")
    }

    private suspend fun saveParams(params: List<ConnectionParam>) {
        withContext(Dispatchers.Default) {
            protocolsRepository.writeConnectionParams(params)
        }
    }

    private suspend fun saveRecommendedSettings(data: LocationsBaseResponse) {
        withContext(Dispatchers.IO) {
            with(data) {
                SharedPrefsHelper.setString(
                    "rec_proto",
                    when {
                        awg -> "AWG"
                        shadow -> "TROJAN"
                        else -> recommendedProtocol
                    }
                )
                SharedPrefsHelper.setString("rec_loc", recommendedLocation)
                SharedPrefsHelper.setString(
                    "rec_port",
                    if (data.awg) data.awgPort else recommendedPort
                )
                SharedPrefsHelper.setString("rec_transport", recommendedOvpnProto)
            }
        }
    }

    private suspend fun saveCustomDNS(data: LocationsBaseResponse) {
        withContext(Dispatchers.IO) {
            // Seven keys are written, one for each non-empty combination of the ad, malware and
            // tracker blocking options.
            SharedPrefsHelper.setString("dns_ad_block", data.dnsAds)
            SharedPrefsHelper.setString("dns_malware_block", data.dnsMalware)
            SharedPrefsHelper.setString("dns_tracker_block", data.dnsTrackers)
            SharedPrefsHelper.setString("dns_ad_malware_block", data.dnsAdsMalware)
            SharedPrefsHelper.setString("dns_ad_tracker_block", data.dnsAdsTrackers)
            SharedPrefsHelper.setString("dns_tracker_malware_block", data.dnsTrackersMalware)
            SharedPrefsHelper.setString(
                "dns_ad_tracker_malware_block",
                data.dnsAdsTrackersMalware
            )
        }
    }

    private suspend fun saveLocations(locations: List<Location>?, pingAllowed: Boolean) {
        // A null list returns before the selected location or the DAO is touched. An empty list
        // makes first() throw NoSuchElementException, which ends up in the catch of the Boolean
        // requestLocations.
        if (locations == null)
            return
        LogUtil.setLog("Received ${locations.size} locations: ${locations.joinToString(", ") { it.code }}")
        val requestAllowedByTimestamp = SharedPrefsHelper.isRequestAllowedByTimestamp("ping_ts")
        // Pinging runs only when all three hold: the system reports no active VPN, the "ping_ts"
        // gate is open, and the caller allowed it. The gate is re-armed before the pings start.
        if (!ConnectionCheckUtil.checkVpnIsActiveBySystem() && requestAllowedByTimestamp && pingAllowed) {
            // Locations are pinged again after 20 minutes at the earliest
            SharedPrefsHelper.setRequestTimestamp("ping_ts", 1200000L)
            getPingStatsForLocations(locations)
        }
        withContext(Dispatchers.IO) {
            // The current selection is kept when a location with the same code is still in the new
            // list; otherwise the first received location is selected. For example, with a current
            // code of "de" and a list [fr, de], "de" stays selected.
            val selectedLocation = locations.find {
                parametersRepository.getLocation()?.code == it.code
            } ?: locations.first()
            parametersRepository.updateLocation(selectedLocation)
            locationDao.updateLocations(locations)
        }
    }

    private fun getPingStatsForLocations(locations: List<Location>) {
        // Each location gets its own coroutine in a new scope that nobody awaits. saveLocations
        // therefore returns while the pings are still running, and their Latency rows are inserted
        // later in any order. Only the first host of each location is pinged.
        for (i in locations.indices) {
            CoroutineScope(Dispatchers.IO).launch {
                val latency = Latency()
                latency.code = locations[i].code
                latency.ping = pingLocation(locations[i].hosts[0])
                latencyDao.insert(latency)
                LogUtil.setLog("Location ${locations[i].code}: ${latency.ping} ms")
            }
        }
    }

    /**
     * @return the round trip time in milliseconds, or 15000 if the host did not answer
     */
    private fun pingLocation(address: String): Long {
        // The time measured includes starting the ping process, not just the network round trip.
        // For example, a start of 1000 and an end of 1045 with exit code 0 give 45.
        val startTime = System.currentTimeMillis()
        val runtime = Runtime.getRuntime()
        // "-c 1" sends one packet and "-W 3" waits up to 3 seconds for it. The call blocks the
        // calling thread until the process exits.
        val ping = runtime.exec(arrayOf("/system/bin/ping", "-c", "1", "-W", "3", address))
        val mPingResult = try {
            ping.waitFor()
        } finally {
            ping.inputStream.close()
            ping.errorStream.close()
            ping.outputStream.close()
            ping.destroy()
        }
        val elapsedTime = System.currentTimeMillis()
        return if (mPingResult == 0) {
            elapsedTime - startTime
        } else {
            15000L
        }
    }

    /**
     * A VPN download gets one attempt and any other download gets two. When an attempt fails
     * outside VPN mode, the code waits 5 seconds, even after the last attempt. If both attempts
     * fail, the second exception is thrown after about 10 seconds of waiting. The loop runs at
     * least once, so the initial CommonException is thrown only if no attempt ran.
     */
    private suspend fun requestLocations(isVpnDownload: Boolean): LocationsBaseResponse {
        var exception: Throwable = CommonException()
        val attempts = if (isVpnDownload) 1 else 2
        var isDownloaded = false
        var attempt = 0
        var data: LocationsBaseResponse? = null
        val token = authRepository.getToken()
        val method = "hosts"
        while (!isDownloaded && attempt < attempts) {
            attempt++
            try {
                val request = ServerRequest.Builder().createRequest(token, method)
                val baseResponse =
                    networkManager.request(request, LocationsBaseResponse::class.java)
                // A non-200 code becomes a ServerException carrying the server's message, and that
                // attempt may be retried.
                if (baseResponse.code != 200) {
                    throw ServerException(baseResponse.data.message ?: "Unknown error")
                }
                val isLogged = baseResponse.data.logged
                // Only an explicit false counts as logged out, and a null value passes. The
                // UnauthorizedException is rethrown at once without further attempts.
                if (isLogged == false) {
                    LogUtil.setLog("Received logged == false in method /${method}")
                    throw UnauthorizedException()
                }
                data = baseResponse.data
                isDownloaded = true
            } catch (ex: Throwable) {
                exception = ex
                if (ex is UnauthorizedException) throw ex
                if (!isVpnDownload) {
                    delay(5000)
                }
            }
        }
        return data ?: throw exception
    }

    override suspend fun getLastConnectedLocations(): List<DisplayedLocation> {
        return locationDao.readLastConnectedLocations()
    }

    override suspend fun readAllLocations(): List<Location> {
        return locationDao.readAll()
    }

    override suspend fun getFullLocation(code: String): Location? {
        return locationDao.readLocation(code)
    }

    override suspend fun getRecommendedLocation(): Location? {
        // "rec_loc" is the key written by saveRecommendedSettings during the last successful
        // download.
        return locationDao.readLocation(SharedPrefsHelper.getString("rec_loc"))
    }

    override suspend fun getLocationLatency(locationCode: String): Long {
        val latency = latencyDao.getLatencyByCode(locationCode)
        // With no stored latency the result is 15000, the same value pingLocation returns for a
        // host that did not answer.
        return latency?.ping ?: 15000L
    }

    override suspend fun locationsNotEmpty(): Boolean {
        return locationDao.getLocationsSize() > 0
    }

    override suspend fun onVpnConnectionStart() {
        // minus removes the earlier entry for this location, so reconnecting moves it to the end:
        // [A, B, C] followed by B gives [A, C, B]. Five entries lose the oldest, so [A, B, C, D]
        // followed by E gives [B, C, D, E]. A null location is counted in the size check before
        // filterNotNull removes it.
        val connectedLocation = parametersRepository.getLocation()
        // Moves the connected location to the end and keeps the list short
        locationDao.readLastConnectedLocations()
            .minus(connectedLocation).plus(connectedLocation)
            .let { if (it.size >= 5) it.drop(1) else it }
            .filterNotNull()
            .let { locationDao.writeLastConnectedLocations(it) }
    }

    /**
     * Callers get a read-only view, so only this repository can emit.
     */
    override fun getHostsCompletionObserver(): SharedFlow<Unit> = hostsCompletedEmitter.asSharedFlow()

}
