package com.zaltanor.app.view.protocol

import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew

/**
 * Null selected means the stored protocol is not yet loaded. SetProtocols and SetPorts fill the
 * fields.
 */
data class ProtocolsViewState(
    val ports: List<Port> = emptyList(),
    val protocols: List<VpnProtocolNew> = emptyList(),
    val selected: VpnProtocolNew? = null,
    val portsVisibility: Boolean = false
)
