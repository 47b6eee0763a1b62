/*
 * Drives the VPN protocol and port picker screen: each intent goes through processSideActions for
 * effects and through ProtocolsReducer to build the next ProtocolsViewState. Loading coroutines
 * read the saved protocol and the lists on the IO dispatcher, then push SetProtocols or SetPorts,
 * and the reducer copies these into state. Picking a protocol or port writes to the repositories
 * first, then pushes a refresh intent, so the screen reloads from storage instead of patching
 * state. obtainScreenArguments starts the cycle by pushing ViewCreated.
 */
package com.zaltanor.app.view.protocol

import android.util.Log
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.domain.RestartVpnUseCase
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ProtocolsRepository
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.view.protocol.ProtocolsIntent.PortPicked
import com.zaltanor.app.view.protocol.ProtocolsIntent.ProtocolPicked
import com.zaltanor.app.view.protocol.ProtocolsIntent.RefreshPorts
import com.zaltanor.app.view.protocol.ProtocolsIntent.RefreshProtocols
import com.zaltanor.app.view.protocol.ProtocolsIntent.SetPorts
import com.zaltanor.app.view.protocol.ProtocolsIntent.SetProtocols
import com.zaltanor.app.view.protocol.ProtocolsIntent.ViewCreated
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@HiltViewModel
class ProtocolsViewModel @Inject constructor(
    private val hapticManager: HapticManager,
    private val parametersRepository: ParametersRepository,
    private val protocolsRepository: ProtocolsRepository,
    private val restartVpnUseCase: RestartVpnUseCase,
) : BaseScreenViewModel<ProtocolsIntent, ProtocolsViewState>(ProtocolsViewState()) {

    override val reducer = ProtocolsReducer()

    override fun processSideActions(intent: ProtocolsIntent, state: ProtocolsViewState) {
        when (intent) {
            // Refreshing protocols also reloads ports, because the port list is fetched for
            // whichever protocol is currently saved.
            RefreshProtocols, is ViewCreated -> {
                Log.e("RACE_RSV", "ViewCreated received")
                loadProtocols()
                loadPorts()
            }

            is ProtocolPicked -> {
                hapticManager.positiveFeedback()
                protocolPicked(intent.protocol)
            }

            RefreshPorts -> loadPorts()
            is PortPicked -> {
                hapticManager.positiveFeedback()
                // Only ports of the picked port's type are kept, and in that subset exactly the
                // one with the matching id becomes selected. For example, with ports 1, 2 and 3 of
                // one type, picking 2 gives false, true, false. filter makes a new list but keeps
                // the same Port objects, so the current state's ports are changed in place.
                val ports = state.ports.filter { it.type == intent.port.type }
                ports.forEach { it.selected = it.id == intent.port.id }
                portPicked(ports, intent.port.type)
            }

            else -> Unit
        }
    }

    /**
     * The protocol is read first because getPorts takes it as input, so these two IO steps must
     * stay in this order.
     */
    private fun loadPorts() = launch {

        val vpnProtocol = withContext(Dispatchers.IO) {
            parametersRepository.getProtocol()
        }

        val ports = withContext(Dispatchers.IO) {
            protocolsRepository.getPorts(vpnProtocol)
        }

        pushIntent(SetPorts(ports))
    }

    /**
     * Both reads finish before one SetProtocols is pushed, so the list and the selection reach the
     * reducer together.
     */
    private fun loadProtocols() = launch {
        val protocols = withContext(Dispatchers.IO) {
            protocolsRepository.getProtocols()
        }
        val selected = withContext(Dispatchers.IO) {
            parametersRepository.getProtocol()
        }
        pushIntent(SetProtocols(protocols, selected))
    }

    inner class ProtocolsReducer : Reducer() {
        override suspend fun generateUiState(
            intent: ProtocolsIntent,
            state: ProtocolsViewState,
        ): ProtocolsViewState {
            // Each reduce step takes new data only from its matching intent type and otherwise
            // keeps the previous value, so intents such as ViewCreated or PortPicked produce an
            // unchanged state.
            val portsVisibility = reducePortsVisibility(intent, state)
            val ports = reducePorts(intent, state)
            val protocols = reduceProtocols(intent, state)
            val selected = reduceSelectedProtocol(intent, state)

            return ProtocolsViewState(ports, protocols, selected, portsVisibility)
        }

        private fun reducePorts(intent: ProtocolsIntent, state: ProtocolsViewState) =
            if (intent is SetPorts) intent.ports else state.ports

        // Ports can only be chosen for WireGuard and AWG
        private fun reducePortsVisibility(intent: ProtocolsIntent, state: ProtocolsViewState) =
            if (intent is SetProtocols) {
                // Visibility is recomputed only on SetProtocols, by reading the saved protocol
                // again and blocking the reducer until the IO read returns. It is true only for
                // WIREGUARD or AWG.
                val selectedProtocol = runBlocking(Dispatchers.IO) {
                    parametersRepository.getProtocol()
                }
                listOf(VpnProtocolNew.WIREGUARD, VpnProtocolNew.AWG).contains(selectedProtocol)
            } else state.portsVisibility

        private fun reduceProtocols(intent: ProtocolsIntent, state: ProtocolsViewState) =
            if (intent is SetProtocols) intent.protocols else state.protocols

        private fun reduceSelectedProtocol(intent: ProtocolsIntent, state: ProtocolsViewState) =
            if (intent is SetProtocols) intent.selected else state.selected

    }

    private fun portPicked(
        ports: List<Port>,
        type: VpnProtocolNew,
    ) = launch {
        // Ports of any other type are not written, but updatePort and the refresh below still run.
        withContext(Dispatchers.IO) {
            when (type) {
                VpnProtocolNew.WIREGUARD -> protocolsRepository.writeWireguardPorts(ports)
                VpnProtocolNew.AWG -> protocolsRepository.writeAwgPorts(ports)
                else -> Unit
            }
        }

        parametersRepository.updatePort()

        pushIntent(RefreshPorts)
    }

    /**
     * Refreshing after the update makes the shown selection come from what was stored.
     */
    private fun protocolPicked(protocol: VpnProtocolNew) = launch {
        withContext(Dispatchers.IO) {
            parametersRepository.updateProtocol(protocol)
        }
        pushIntent(RefreshProtocols)
    }

    /**
     * The arguments are ignored; this only triggers the first load.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(ViewCreated)
    }

}
