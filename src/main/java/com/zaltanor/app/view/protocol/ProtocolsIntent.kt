/*
 * Closed set of intents for choosing a protocol and port: lifecycle and refresh signals, loaded
 * lists, and user picks.
 */
package com.zaltanor.app.view.protocol

import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.navigation.NoReduceState

sealed class ProtocolsIntent {

    object ViewCreated : ProtocolsIntent(), NoReduceState
    object RefreshProtocols : ProtocolsIntent(), NoReduceState
    object RefreshPorts : ProtocolsIntent(), NoReduceState

    /**
     * SetProtocols and SetPorts are the only intents not marked NoReduceState; this one pairs the
     * list with its current choice.
     */
    data class SetProtocols(
        val protocols: List<VpnProtocolNew>,
        val selected: VpnProtocolNew
    ) : ProtocolsIntent()

    data class SetPorts(
        val ports: List<Port>
    ) : ProtocolsIntent()


    data class ProtocolPicked(val protocol: VpnProtocolNew) :
        ProtocolsIntent(), NoReduceState

    data class PortPicked(val port: Port) :
        ProtocolsIntent(), NoReduceState
}
