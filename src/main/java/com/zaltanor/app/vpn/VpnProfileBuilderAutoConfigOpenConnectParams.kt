/*
 * Auto-config hook that hands back storage's connection parameters unchanged.
 */
package com.zaltanor.app.vpn

internal fun VpnProfileBuilder.autoConfigOpenConnectParams() = storage.getConnectionParams()
