/*
 * Holds shared string and integer constants, including keys and action names. It also has helpers
 * that compare the build's BuildConfig.FLAVOR against fixed flavor names.
 */
package com.zaltanor.app.util

import com.zaltanor.app.BuildConfig

const val TAG = "WireGuard/TunnelManager"

const val USER_NOTIFICATION_ID = 100

const val EVENT = "event"
const val OPEN_PAYMENTS = "open_payments"
const val UPDATE_DOMAIN = "update_domain"
const val DOMAIN = "domain"
const val PAID_TILL = "paid_till"
const val URL = "url"
const val UPDATE_URLS = "update_urls"
const val UPDATE_HASH = "c3ab3a0d9ed3c8b060c183dd79c4db1e"
const val LOGOUT = "logout"
const val SUPPORT_MESSAGE = "supportMessage"
const val TEXT = "text"
const val TEXT_MESSAGE = "textMessage"
const val TITLE = "title"
const val REFRESH_SUBSCRIPTION = "refresh_subscription"
const val REFRESH_LOCATIONS = "refresh_locations"
const val STOP_VPN = "stop_vpn"
const val START_SERVICE = "de.blinkt.openvpn.START_SERVICE"
const val ACTION_VPN_STATUS = "de.blinkt.openvpn.VPN_STATUS"

private const val FlavorStore = "store"
private const val FlavorStoreTv = "storeTv"
private const val FlavorApk = "apk"

/**
 * Returns true for either the store or the storeTv flavor, while isApkFlavor matches only apk. Any
 * other flavor makes both helpers return false.
 */
fun isStoreFlavor(): Boolean = FlavorStore == BuildConfig.FLAVOR || BuildConfig.FLAVOR == FlavorStoreTv
fun isApkFlavor(): Boolean = FlavorApk == BuildConfig.FLAVOR
