/*
 * Asks storage for the recommended port of the protocol's type, after converting it with
 * toProtocolType.
 */
package com.zaltanor.app.vpn

import com.zaltanor.app.db.model.VpnProtocol
import com.zaltanor.app.util.toProtocolType

internal fun VpnProfileBuilder.autoConfigPort(protocol: VpnProtocol): String =
    storage.getRecommendedPort(protocol.type.toProtocolType())
