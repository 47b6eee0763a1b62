/*
 * Declares the contract for the single stored parameters record. It pairs Flow observers, for VPN
 * state, current location, recent locations, all parameters and widget data, with suspending
 * getters and updaters for credentials, subscription, protocol, port and location.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.model.UiState
import com.zaltanor.app.view.widget.WidgetData
import kotlinx.coroutines.flow.Flow

interface ParametersRepository {
    /**
     * Stores the starting record that the observers and getters read from.
     */
    suspend fun initialInsert(data: Parameters)
    fun observeVpnState(): Flow<UiState>
    fun observeLocation(): Flow<DisplayedLocation>
    fun observeLastConnectedLocations(): Flow<List<DisplayedLocation>>
    fun observeParameters(): Flow<Parameters>
    suspend fun updateCredentials(email: String, appId: String)
    /**
     * paidTill is a Long, so the subscription end is passed in as a single number.
     */
    suspend fun updateSubscription(paidTill: Long)
    suspend fun updateVpnState(state: UiState)
    suspend fun getProtocol(): VpnProtocolNew
    suspend fun getLocation(): DisplayedLocation?
    suspend fun updateLocation(location: Location)
    suspend fun getPort(): Port?
    suspend fun updateProtocol(protocol: VpnProtocolNew)
    /**
     * The port defaults to null, so a call with no argument stores no port.
     */
    suspend fun updatePort(port: Port? = null)
    suspend fun getVpnState(): UiState
    /**
     * Nullable, so callers must handle the case where no parameters record exists yet.
     */
    suspend fun getParameters(): Parameters?
    fun observeWidgetParams(): Flow<WidgetData>
}
