/*
 * Holds a serializable snapshot of a connection's state, location, protocol, port, hosts and extra
 * settings, with defaults so every field can be omitted.
 */
package com.zaltanor.app.db.model

import com.zaltanor.app.model.UiState
import kotlinx.serialization.Serializable

/**
 * Constructed with no arguments, it reads as NOT_CONNECTED with AUTO protocol, no port and no
 * hosts.
 */
@Serializable
data class ActiveConnectionParameters(
    val state: UiState = UiState.NOT_CONNECTED,
    val location: DisplayedLocation = DisplayedLocation(),
    val protocol: VpnProtocolNew = VpnProtocolNew.AUTO,
    val port: Port? = null,
    val hosts: List<String> = emptyList(),
    val additionalParams: AdditionalParams = AdditionalParams()
) {
    /**
     * Serialized as a nested object; every forced port is an optional string that defaults to
     * null.
     */
    @Serializable
    data class AdditionalParams(
        val trojanIP: String = "",
        val forcedWgPort: String? = null,
        val forcedShadowPort: String? = null,
        val forcedOpenVpnPort: String? = null,
        val forcedAwgPort: String? = null
    )
}
