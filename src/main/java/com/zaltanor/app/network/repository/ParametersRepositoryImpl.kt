/*
 * Keeps a single stored connection-parameters record as the source of truth for location, port,
 * protocol, VPN state and subscription, reading and writing it through the DAOs on suspend calls.
 * One-shot getters fall back to defaults when no record exists, while observers derive location,
 * state and widget data from one de-duplicated stream of the record. Updates write through the
 * DAO, so observers see each change.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.dao.LocationDao
import com.zaltanor.app.db.dao.ParametersDao
import com.zaltanor.app.db.dao.PortsDao
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.model.UiState
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.view.widget.WidgetData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ParametersRepositoryImpl @Inject constructor(
    private val parametersDao: ParametersDao,
    private val authRepository: AuthRepository,
    private val portsDao: PortsDao,
    private val locationDao: LocationDao
) : ParametersRepository {

    /**
     * The other one-shot getters read through this call, so they also run on the IO dispatcher and
     * yield null or a default when no row exists.
     */
    override suspend fun getParameters(): Parameters? =
        withContext(Dispatchers.IO) { parametersDao.getParameters() }

    override suspend fun getLocation(): DisplayedLocation? = getParameters()?.location

    override suspend fun getPort(): Port? = getParameters()?.port

    override suspend fun getProtocol(): VpnProtocolNew = getParameters()?.protocol ?: VpnProtocolNew.AUTO

    /**
     * A null record makes the non-null assertion throw inside runCatching, which logs the record
     * and reports NOT_CONNECTED.
     */
    override suspend fun getVpnState() = parametersDao.getParameters().let { params -> params.runCatching { this!!.state }.getOrElse {
       LogUtil.debug("params: $params"); UiState.NOT_CONNECTED } }

    override suspend fun initialInsert(data: Parameters) {
        LogUtil.setLog("Initial Parameters insert")
        parametersDao.initialInsert(data)
    }

    override fun observeLastConnectedLocations() : Flow<List<DisplayedLocation>> = locationDao.observeLastConnectedLocations()

    /**
     * Emissions whose location is null are dropped, so collectors only ever receive a set
     * location.
     */
    override fun observeLocation(): Flow<DisplayedLocation> = observeParameters().map { it.location }.filterNotNull()

    /**
     * Consecutive equal records are suppressed, so the derived flows skip writes that change
     * nothing.
     */
    override fun observeParameters(): Flow<Parameters> = parametersDao.observeParameters().distinctUntilChanged()

    override fun observeVpnState(): Flow<UiState> = observeParameters().filterNotNull().map { it.state }

    override fun observeWidgetParams(): Flow<WidgetData> = observeParameters().filterNotNull().map { params ->
        WidgetData(
            state = params.state,
            location = params.location,
            isPaid = System.currentTimeMillis() < (params.paidTill?: 0),
            isAuthorized = authRepository.isAuthorized()
        )
    }

    override suspend fun updateCredentials(email: String, appId: String) = parametersDao.updateCredentials(email, appId)

    override suspend fun updateLocation(location: Location) {
        // Starts from a default Parameters when nothing is stored, and replaces the whole
        // additional block with the location's forced ports and trojan IP.
        parametersDao.update((getParameters() ?: Parameters()).copy(location = location.toDisplayedLocation(), hosts = location.hosts,
            additionalParams = location.run {
                Parameters.Additional(trojanIP = trojanIP,
                    forcedWgPort = forcedWgPort,
                    forcedShadowPort = forcedShadowPort,
                    forcedOpenVpnPort = forcedOpenVpnPort,
                    forcedAwgPort = forcedAwgPort
                )
            }
        ))
    }

    override suspend fun updatePort(port: Port?) {
        if (port != null) {
            parametersDao.updatePort(port)
        } else runCatching {
            // Any failure in the lookup or the write is swallowed, so the stored port stays as it
            // was.
            parametersDao.updatePort(portsDao.readSelectedByType(getProtocol()))
        }
    }

    /**
     * The protocol is written first because the port fallback reads it back through getProtocol.
     */
    override suspend fun updateProtocol(protocol: VpnProtocolNew) { parametersDao.updateProtocol(protocol); updatePort() }

    override suspend fun updateSubscription(paidTill: Long) = parametersDao.updatePaidTill(paidTill)

    override suspend fun updateVpnState(state: UiState) = parametersDao.updateVpnState(state)
}
