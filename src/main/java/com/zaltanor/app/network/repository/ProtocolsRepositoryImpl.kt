/*
 * Keeps VPN protocol settings in two places: ports and connection parameters go through the DAOs,
 * while the protocol list and the recommended port and protocol go in shared preferences. The
 * protocol list is saved as comma-joined enum names and parsed back from that form. The
 * recommended getters prefer a saved preference value and otherwise fall back to DAO data or the
 * stored list.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.dao.ConnectionParamDao
import com.zaltanor.app.db.dao.PortsDao
import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import javax.inject.Inject

class ProtocolsRepositoryImpl @Inject constructor(
    private val portsDao: PortsDao,
    private val connectionParamDao: ConnectionParamDao
) : ProtocolsRepository {
    override suspend fun getConnectionParams() = connectionParamDao.readAll()
    override suspend fun getPorts(type: VpnProtocolNew): List<Port> =
        portsDao.readByType(type)

    /**
     * Any entry that is not an enum constant name makes the whole result empty, not just that
     * entry.
     */
    override suspend fun getProtocols(): List<VpnProtocolNew> =
        runCatching {
            SharedPrefsHelper.getString("protocols").split(",").map { VpnProtocolNew.valueOf(it) }
        }.getOrElse { emptyList<VpnProtocolNew>() }

    /**
     * A non-empty saved "rec_port" wins; otherwise the first port of that type is used, e.g. ports
     * 443 and 51820 give "443", and no ports give "".
     */
    override suspend fun getRecommendedPort(type: VpnProtocolNew): String {
        SharedPrefsHelper.getString("rec_port").takeIf { it.isNotEmpty() }?.let {
            return it
        }
        return portsDao.readByType(type).getOrNull(0)?.port?.toString() ?: ""
    }

    override suspend fun getRecommendedProtocol(): VpnProtocolNew {
        val savedRecProt = SharedPrefsHelper.getString("rec_proto").ifEmpty { null }
        if (savedRecProt == null) {
            LogUtil.debug("[DEBUG] recommendedProtocol default WireGuard")
            // Falls back to the second stored protocol, or WireGuard when fewer than two are stored.
            return getProtocols().getOrNull(1) ?: VpnProtocolNew.WIREGUARD
        }
        LogUtil.debug("[DEBUG] recommendedProtocol: $savedRecProt")
        // The saved value is upper-cased before lookup, so "wireguard" matches WIREGUARD; a name
        // with no matching constant throws IllegalArgumentException.
        return VpnProtocolNew.valueOf(savedRecProt.uppercase())
    }

    override suspend fun getSelectedPort(type: VpnProtocolNew): Port? =
        portsDao.readSelectedByType(type)

    override suspend fun writeAwgPorts(ports: List<Port>) {
        portsDao.updatePorts(ports, VpnProtocolNew.AWG)
    }

    override suspend fun writeConnectionParams(params: List<ConnectionParam>) {
        // Deleting before inserting leaves exactly the given list stored.
        connectionParamDao.deleteAll()
        connectionParamDao.insert(params)
    }

    override suspend fun writeProtocols(protocols: List<VpnProtocolNew>) {
        // Stores the enum names joined by commas, the format that getProtocols splits and parses.
        SharedPrefsHelper.setString("protocols", protocols.joinToString(",") { it.name })
    }

    override suspend fun writeWireguardPorts(ports: List<Port>) {
        portsDao.updatePorts(ports, VpnProtocolNew.WIREGUARD)
    }
}
