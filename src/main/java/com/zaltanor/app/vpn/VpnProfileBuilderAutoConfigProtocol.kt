/*
 * Auto-config hook that returns storage's recommended protocol, or null.
 */
package com.zaltanor.app.vpn

import com.zaltanor.app.db.model.VpnProtocol

internal fun VpnProfileBuilder.autoConfigProtocol(): VpnProtocol? {
    return storage.getRecommendedProtocol()
}
