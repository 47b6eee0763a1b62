/*
 * Declares the suspending contract for location data: it loads and stores the location list,
 * measures latency per location code, and picks recommended and recently connected entries. It
 * also exposes a shared stream that signals when host work has finished.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Location
import kotlinx.coroutines.flow.SharedFlow

interface LocationsRepository {
    suspend fun getLocationLatency(locationCode: String): Long
    suspend fun getRecommendedLocation(): Location?
    suspend fun getFullLocation(code: String): Location?
    suspend fun onVpnConnectionStart()
    suspend fun getLastConnectedLocations(): List<DisplayedLocation>
    suspend fun locationsNotEmpty(): Boolean
    /**
     * Both flags default to false, so a bare call downloads without pinging and not as a VPN-time
     * download.
     */
    suspend fun downloadLocations(pingAllowed: Boolean = false, isVpnDownload: Boolean = false)
    suspend fun readAllLocations(): List<Location>
    suspend fun updateLocations(locations: List<Location>)
    /**
     * Not suspending, so callers can collect it from anywhere; it emits Unit, meaning each signal
     * carries no data.
     */
    fun getHostsCompletionObserver(): SharedFlow<Unit>
}
