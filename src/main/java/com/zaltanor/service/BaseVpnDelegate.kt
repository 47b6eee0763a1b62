/*
 * Base for VPN delegates. It loads the active connection parameters once, blocking, when the
 * object is constructed. It exposes them through getters that fall back to defaults when no
 * parameters are stored. connect records the service and split-tunnel mode. showNotification needs
 * that service, so connect must run first.
 */
package com.zaltanor.service

import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.ParametersRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

open class BaseVpnDelegate(
    private val parametersRepository: ParametersRepository
) {
    /**
     * Reading this before connect has run throws UninitializedPropertyAccessException.
     */
    protected lateinit var service: IZaltaNorService
    protected var splitTunnelMode = 0

    /**
     * Read once on the constructing thread, so parameters changed later are not seen by this
     * instance.
     */
    private val activeConnectionParameters =
        runBlocking(Dispatchers.IO) {
            parametersRepository.getParameters()
        }

    protected val scope = CoroutineScope(Dispatchers.Default)

    open suspend fun connect(service: IZaltaNorService, splitTunnelMode: Int = 0) {
        this.service = service
        this.splitTunnelMode = splitTunnelMode
    }

    protected val additionalParams get() = activeConnectionParameters?.additionalParams ?: Parameters.Additional()

    protected val hosts get() = activeConnectionParameters?.hosts ?: emptyList()

    protected val location get() = activeConnectionParameters?.location ?: DisplayedLocation()

    protected val port: Port? get() = activeConnectionParameters?.port

    /**
     * Blocks the caller until the notification call returns and labels it with the current
     * location name.
     */
    protected fun showNotification(state: UiState) =
        runBlocking(Dispatchers.Default) {
            service.notify(state, location.name)
        }
}
