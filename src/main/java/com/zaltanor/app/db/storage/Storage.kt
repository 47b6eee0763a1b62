/*
 * Declares the storage contract for the app's data layer. It covers messages, locations and their
 * latencies, package sets and modes, ports, connection parameters, user info, protocols and
 * recommended settings. The suspend members must be called from a coroutine. The other members are
 * plain calls, and their threading is up to each implementation.
 */
package com.zaltanor.app.db.storage

import com.zaltanor.app.db.model.AllowedPackage
import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.DisallowedPackage
import com.zaltanor.app.db.model.Latency
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.db.model.Message
import com.zaltanor.app.db.model.PackageMode
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew

interface Storage {

    // messages
    fun readMessagesSorted(): List<Message>
    fun readAllMessages(): List<Message>
    fun saveMessages(messages: List<Message>)

    // locations and pings
    fun readAllLocations(): List<Location>
    /**
     * Nullable, so callers must handle a code that has no stored location.
     */
    suspend fun getFullLocation(code: String): Location?
    suspend fun updateLocations(locations: List<Location>)
    fun locationsNotEmpty(): Boolean
    fun writeLatency(latency: Latency)
    /**
     * Looks the latency up by location code and returns it as a Long.
     */
    fun getLocationLatency(locationCode: String): Long

    // package sets
    suspend fun getPackageMode(): PackageMode
    fun getActivePackageSet(): PackageSet?
    suspend fun writePackageModes(list: List<PackageMode>)
    fun flushOldPackages()
    fun readCustomSets(): List<PackageSet>
    fun selectPackageMode(id: Int)
    fun selectPackageSet(selectedName: String)
    fun addPackageSet(set: PackageSet)
    fun deleteSet(packageSet: PackageSet)
    fun updatePackageSet(packageSet: PackageSet)
    fun readDisallowedPackages(): List<DisallowedPackage>
    fun readAllowedPackages(): List<AllowedPackage>
    fun readDisallowedPackageSet(): PackageSet?
    fun readAllowedPackageSet(): PackageSet?

    // ports
    fun writeWireguardPorts(ports: List<Port>)
    fun writeOpenVpnPorts(ports: List<Port>)
    fun writeAwgPorts(ports: List<Port>)

    fun writeConnectionParams(params: List<ConnectionParam>)
    fun getConnectionParams(): List<ConnectionParam>

    // managing user info
    fun clearUserInfo()

    // protocols
    fun getProtocols(): List<VpnProtocolNew>
    fun writeProtocols(protocols: List<VpnProtocolNew>)
    /**
     * Takes a protocol value, unlike the per-protocol write methods, so one call reads whichever
     * port list the caller needs.
     */
    fun getPorts(type: VpnProtocolNew): List<Port>

    // settings
    suspend fun getRecommendedLocation(): Location
    /**
     * Unlike getRecommendedLocation, this may return null, so callers need a fallback protocol.
     */
    suspend fun getRecommendedProtocol(): VpnProtocolNew?
    fun getRecommendedPort(type: VpnProtocolNew): String
    fun getRecommendedOpenvpnTransport(): String
}
