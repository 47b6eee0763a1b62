/*
 * Declares the contract for VPN protocol data: it stores and reads protocols, connection
 * parameters and WireGuard and AWG port lists, and picks recommended and selected ports per
 * protocol.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew

interface ProtocolsRepository {
    suspend fun getProtocols(): List<VpnProtocolNew>
    suspend fun getConnectionParams(): List<ConnectionParam>
    suspend fun getRecommendedProtocol(): VpnProtocolNew
    suspend fun getSelectedPort(type: VpnProtocolNew): Port?
    suspend fun getPorts(type: VpnProtocolNew): List<Port>
    suspend fun writeProtocols(protocols: List<VpnProtocolNew>)
    suspend fun writeConnectionParams(params: List<ConnectionParam>)
    suspend fun writeWireguardPorts(ports: List<Port>)
    suspend fun writeAwgPorts(ports: List<Port>)
    /**
     * Unlike getSelectedPort, which returns a nullable Port, this returns the recommended port as
     * a non-null String.
     */
    suspend fun getRecommendedPort(type: VpnProtocolNew): String
}
