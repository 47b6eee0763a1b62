/*
 * Auto-config hook that returns the current location from storage, or null.
 */
package com.zaltanor.app.vpn

import com.zaltanor.app.db.model.Location

internal fun VpnProfileBuilder.autoConfigLocation(): Location? = storage.getCurrentLocation()
