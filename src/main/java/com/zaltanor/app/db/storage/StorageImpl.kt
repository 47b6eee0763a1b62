/*
 * Stores and reads the app's data for the Storage interface, using the injected database plus
 * string values kept through SharedPrefsHelper. Most methods forward to a single DAO call. The
 * port, connection-parameter and location writers delete the old rows before inserting, so each
 * call replaces what was stored. Package modes are created on demand: the first getPackageMode
 * call that finds none writes four modes and selects id 0. Recommended values come from
 * preferences and fall back to stored ports or protocols when the preference string is empty.
 */
package com.zaltanor.app.db.storage

import com.zaltanor.app.R
import com.zaltanor.app.db.RsvDatabase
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
import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.util.SharedPrefsHelper
import javax.inject.Inject

class StorageImpl @Inject constructor(private val database: RsvDatabase) : Storage {

    init {
        // Runs on every construction and passes this same database to PackagesUtil.
        PackagesUtil.init(database)
    }


    /**
     * Writes all four modes as unselected, then selects id 0. The selection must come after the
     * insert so that row 0 already exists when it is marked selected.
     */
    private suspend fun createPackageModes() {
        writePackageModes(
            listOf(
                PackageMode(
                    id = 0,
                    label = R.string.packages_picker_item_default,
                    isSelected = false
                ),
                PackageMode(
                    id = 1,
                    label = R.string.packages_picker_item_custom,
                    isSelected = false
                ),
                PackageMode(
                    id = 2,
                    label = R.string.packages_picker_item_except,
                    isSelected = false
                ),
                PackageMode(
                    id = 3,
                    label = R.string.packages_picker_item_sets,
                    isSelected = false
                )
            )
        )
        selectPackageMode(0)
    }

    /**
     * Builds in memory the same row that createPackageModes leaves selected, so getPackageMode can
     * return it without reading it back.
     */
    private fun defaultPackageMode(): PackageMode {
        return PackageMode(
            id = 0,
            label = R.string.packages_picker_item_default,
            isSelected = true
        )
    }

    override fun addPackageSet(set: PackageSet) {
        database.packageSetDao.write(set)
    }

    override fun clearUserInfo() {
        database.clearAllTables()
    }

    override fun deleteSet(packageSet: PackageSet) {
        database.packageSetDao.delete(packageSet.name)
    }

    override fun flushOldPackages() {
        database.allowedPackagesDao.deleteAll()
        database.disallowedPackagesDao.deleteAll()
    }

    override fun getActivePackageSet(): PackageSet? {
        return database.packageSetDao.readActiveSet()
    }

    override fun getConnectionParams(): List<ConnectionParam> {
        return database.connectionParamDao.readAll()
    }

    override suspend fun getFullLocation(code: String): Location? {
        return database.locationDao.readLocation(code)
    }

    override fun getLocationLatency(locationCode: String): Long {
        val latency = database.latencyDao.getLatencyByCode(locationCode)
        // A location with no latency row gets 15000, so it sorts after any measured location whose
        // ping is below that value.
        return latency?.ping ?: 15000L
    }

    override suspend fun getPackageMode(): PackageMode {
        val packageMode = database.packageSetDao.currentPackageMode

        if (packageMode != null) {
            return packageMode
        }

        // Only reached when no current mode is stored; afterwards the stored mode 0 and the
        // returned default match.
        createPackageModes()
        return defaultPackageMode()
    }

    override fun getPorts(type: VpnProtocolNew): List<Port> {
        return database.portsDao.readByType(type)
    }

    override fun getProtocols(): List<VpnProtocolNew> {
        // If any entry fails valueOf, the whole result becomes an empty list rather than a partial
        // one.
        return runCatching {
            SharedPrefsHelper.getString("protocols")
                .split(",").map { VpnProtocolNew.valueOf(it) }
        }.getOrDefault(listOf())
    }

    override suspend fun getRecommendedLocation(): Location {
        val code = SharedPrefsHelper.getString("rec_loc")
        // The !! throws if the stored code has no matching location.
        return database.locationDao.readLocation(code)!!
    }

    override fun getRecommendedOpenvpnTransport(): String {
        val transport = SharedPrefsHelper.getString("rec_transport")
        return transport.ifEmpty {
            // An empty preference falls back to the first stored OpenVPN port's transport. This
            // throws if no OpenVPN ports are stored.
            database.portsDao.readByType(VpnProtocolNew.OPENVPN)[0].transport
        }
    }

    override fun getRecommendedPort(type: VpnProtocolNew): String {
        val port = SharedPrefsHelper.getString("rec_port")
        // One "rec_port" value is shared by every protocol type; the per-type lookup is used only
        // when it is empty.
        return port.ifEmpty {
            database.portsDao.readByType(type)[0].port.toString()
        }
    }

    override suspend fun getRecommendedProtocol(): VpnProtocolNew {
        // The stored name is upper-cased before valueOf, and an unknown name throws. The fallback
        // takes the second protocol written by writeProtocols, so at least two must be stored.
        return SharedPrefsHelper.getString("rec_proto").takeIf { it.isNotEmpty() }
            ?.let { VpnProtocolNew.valueOf(it.uppercase()) }
            ?: getProtocols()[1]
    }

    override fun locationsNotEmpty(): Boolean {
        return database.locationDao.locationsAmount > 0
    }

    override fun readAllLocations(): List<Location> {
        return database.locationDao.readAll()
    }

    override fun readAllMessages(): List<Message> {
        return database.messagesDao.readAll()
    }

    override fun readAllowedPackageSet(): PackageSet? {
        return database.packageSetDao.readDefaultSet("default_allowed_rsv")
    }

    override fun readAllowedPackages(): List<AllowedPackage> {
        return database.allowedPackagesDao.readAll()
    }

    override fun readCustomSets(): List<PackageSet> {
        return database.packageSetDao.readAll().filter { !it.isDefault }
    }


    override fun readDisallowedPackageSet(): PackageSet? {
        return database.packageSetDao.readDefaultSet("default_disallowed_rsv")
    }

    override fun readDisallowedPackages(): List<DisallowedPackage> {
        return database.disallowedPackagesDao.readAll()
    }

    override fun readMessagesSorted(): List<Message> {
        // Messages are ordered by id, highest first.
        return database.messagesDao.readAll().sortedByDescending { it.id }
    }

    override fun saveMessages(messages: List<Message>) {
        database.messagesDao.insert(messages)
    }

    override fun selectPackageMode(id: Int) {
        database.packageSetDao.selectPackageMode(id)
    }

    override fun selectPackageSet(selectedName: String) {
        database.packageSetDao.updateSelection(selectedName)
    }

    override suspend fun updateLocations(locations: List<Location>) {
        with(database.locationDao) {
            deleteAll()
            // Each location's latency is replaced by the stored value or 15000, then the list is
            // sorted ascending. For example, pings 80, none and 40 are stored as 40, 80, 15000.
            insertAll(
                locations.map { it.copy(latency = getLocationLatency(it.code)) }
                    .sortedBy { it.latency })
        }
    }

    override fun updatePackageSet(packageSet: PackageSet) {
        // The update is done as a delete by name followed by a write, so the new set fully
        // replaces any set with that name.
        database.packageSetDao.delete(packageSet.name)
        database.packageSetDao.write(packageSet)
    }

    override fun writeAwgPorts(ports: List<Port>) {
        // Only AWG rows are cleared, so ports of the other protocols stay stored.
        database.portsDao.deleteByType(VpnProtocolNew.AWG)
        database.portsDao.insert(ports)
    }

    override fun writeConnectionParams(params: List<ConnectionParam>) {
        with(database.connectionParamDao) {
            deleteAll()
            insert(params)
        }
    }

    override fun writeLatency(latency: Latency) {
        database.latencyDao.insert(latency)
    }

    override fun writeOpenVpnPorts(ports: List<Port>) {
        database.portsDao.deleteByType(VpnProtocolNew.OPENVPN)
        database.portsDao.insert(ports)
    }

    override suspend fun writePackageModes(list: List<PackageMode>) {
        database.packageSetDao.insertPackageModes(list)
    }

    override fun writeProtocols(protocols: List<VpnProtocolNew>) {
        // Enum names are joined with commas in list order; getProtocols splits them back in the
        // same order.
        SharedPrefsHelper.setString("protocols",
            protocols.joinToString(separator = ",") { it.name })
    }

    override fun writeWireguardPorts(ports: List<Port>) {
        database.portsDao.deleteByType(VpnProtocolNew.WIREGUARD)
        database.portsDao.insert(ports)
    }
}
