/*
 * Stores app settings in one private SharedPreferences file, with typed get and set wrappers over
 * keys declared here as string constants. Each read or write reopens the file through
 * RsvApplication.get(), so the object keeps no stored state of its own except the in-memory
 * FIRST_USER_SESSION flag. Writes go through apply(), which updates values in memory at once and
 * saves to disk in the background. On top of the wrappers sit reset, which clears the file but
 * carries a fixed set of keys across, lazy locale selection, and a pair of methods that gate
 * repeated requests by storing the next allowed time.
 */
package com.zaltanor.app.util

import android.content.Context
import android.content.SharedPreferences
import com.zaltanor.app.RsvApplication
import java.util.Locale

object SharedPrefsHelper {
    /**
     * Each value is the literal on-disk key, so changing a string, including the upper-case
     * TUN2SOCKS_DNS1 and TUN2SOCKS_DNS2 values, leaves data saved under the old key unreachable.
     */
    const val RECOMMENDED_PROTOCOL = "rec_proto"
    const val RECOMMENDED_LOCATION = "rec_loc"
    const val RECOMMENDED_OVPN_PROTO = "rec_transport"
    const val RECOMMENDED_PORT = "rec_port"
    /**
     * Seven DNS keys cover every non-empty mix of ad, tracker and malware blocking named in them,
     * one key per combination.
     */
    const val DNS_AD_BLOCK = "dns_ad_block"
    const val DNS_TRACKER_BLOCK = "dns_tracker_block"
    const val DNS_MALWARE_BLOCK = "dns_malware_block"
    const val DNS_AD_TRACKER_BLOCK = "dns_ad_tracker_block"
    const val DNS_AD_MALWARE_BLOCK = "dns_ad_malware_block"
    const val DNS_TRACKER_MALWARE_BLOCK = "dns_tracker_malware_block"
    const val DNS_AD_TRACKER_MALWARE_BLOCK = "dns_ad_tracker_malware_block"
    const val DOMAIN = "domain"
    const val SITE_DOMAIN = "site_url"
    const val DEVICES_URL = "clients_url"
    const val LK_URL = "lk_url"
    const val API_DOMAIN = "api_endpoint"
    const val PAY_DOMAIN = "pay_domain"
    const val CHECK_URL = "check_url"
    const val PING_TS = "ping_ts"
    const val PROTOCOLS = "protocols"
    const val WIREGUARD_TEMPLATE = "wireguard_template"
    const val WIREGUARD_CONFIG = "wireguard_config"
    const val AWG_TEMPLATE = "awg_template"
    const val AWG_CONFIG = "awg_config"
    const val OPENCONNECT_PORT = "oc_port"
    const val TROJAN_CONFIG = "trojan_config"
    const val TROJAN_TEMPLATE = "trojan_template"
    const val TROJAN_CERT = "trojan_cert"
    private const val PREF_FILE = "appPreference"
    const val TOKEN = "token"
    const val FIREBASE_TOKEN = "firebase_token"
    const val REFERRAL_CODE = "refcode"
    const val TUN2SOCKS_MTU = "tun2socks_mtu"
    const val TUN2SOCKS_DNS1 = "TUN2SOCKS_DNS1"
    const val TUN2SOCKS_DNS2 = "TUN2SOCKS_DNS2"
    const val CURRENT_PROFILE_NAME = "current_profile_name"
    const val EMAIL = "email"
    const val WEB_TOKEN = "web_token"
    const val SHARING_DISABLED_TEXT = "sharing_disabled_text"
    const val SHARING_ENABLED_TEXT = "sharing_enabled_text"
    const val SHARING_SHADOW_PORT = "sharing_shadow_port"
    const val SHARING_SHADOW_ENABLED = "sharing_shadow_enabled"
    const val LAUNCHED_PROTOCOL = "launched_protocol"
    const val VERSION = "version"

    const val THEME = "theme"

    const val SYSTEM_DARK_THEME = "system_dark_theme"
    const val LOCATIONS_SYNC_TS = "locations_sync_ts"
    const val TS = "ts"
    const val LAST_REQUEST_HOSTS = "last_request_hosts"
    const val LAST_REQUEST_OBFS = "last_request_obfs"
    const val LAST_REQUEST_OBFS_CERT = "last_request_obfs_cert"
    const val LAST_REQUEST_OBFS_PARAMS = "last_request_obfs_params"
    const val LAST_REQUEST_OVPN = "last_request_ovpn"
    const val LAST_REQUEST_WG = "last_request_wg"
    const val LAST_REQUEST_AWG = "last_request_awg"
    const val LAST_REQUEST_WEB_TOKEN = "last_request_web_token"
    const val OPENVPN_LOGIN = "openvpn_login"
    const val OPENVPN_PWD = "openvpn_pwd"
    const val LAST_ROUTE = "last_route"
    const val LOCAL_ACCESS_REDLINK = "local_network_access_wg"
    const val TEST_SERVER = "test_server"

    // вернуть локаль по умолчанию - системную, если русская, либо "en"
    const val LOCALE = "locale"

    const val DEVELOPER_MODE = "developer_mode"

    // этот флаг означает, что "Приёмы на 250+" были выполнены
    // default: false
    const val COMPLETED_MIGRATION = "250_COMPLETED"

    // default 0
    const val CONNECTION_SUCCESS_STAT = "connection_success_stat"

    const val CONNECTION_FAIL_COUNT = "connection_fail_count"

    // Хранится только в памяти, не в настройках
    var FIRST_USER_SESSION: Boolean = true
    const val FIRST_LOCATION_CHANGE = "first_location_change"
    const val FIRST_LOCATIONS_LAUNCH = "first_locations_launch"
    const val FIRST_LAUNCH_APP = "first_launch_app"

    const val QUICK_TILE_IS_ADDED = "quick_tile_is_added"

    // default false
    const val DOMAIN_RESOLVED = "domain_resolved"

    // DNS-over-HTTPS resolvers (host[:port]) separated by commas; empty: the API domain itself
    const val DNS_RESOLVERS = "dns_resolvers"
    const val BLOCK_ADS_ENABLED = "block_ads_enabled"
    const val BLOCK_TRACKERS_ENABLED = "block_trackers_enabled"
    const val BLOCK_MALWARE_ENABLED = "block_malware_enabled"

    const val DEV_NETWORK_LOGGING_ENABLED = "dev_network_logging_enabled"
    const val RECONNECT_ON_NETWORK_CHANGE = "setting_reconnect_on_network_change"
    const val PAUSE_ON_BLACK_SCREEN = "setting_pause_on_black_screen"

    const val TUN2SOCKS_IPV6_ENABLED = "tun2socks_ipv6_enabled"

    const val ABOUT_TEXT = "about_text"
    const val SUPPORT_POPUP_TEXT = "support_popup_text"
    const val SUPPORT_PLACEHOLDER_TEXT = "support_placeholder_text"

    const val BETA_UPDATES_ENABLED = "beta_updates_enabled"
    const val UPDATES_CANCEL_TS = "updates_cancel_ts"
    const val UPDATE_VERSION = "update_version"
    const val BETA_UPDATE_VERSION = "update_version_beta"
    const val UPDATE_DOMAIN = "update_domain"


    /**
     * This is a new lookup on each access, with no cached field, so every helper depends on the
     * application object being available; ThemeUtil reads through it as soon as it is first
     * touched.
     */
    private val preferences: SharedPreferences
        get() = RsvApplication.get().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    /**
     * Returns a fresh Editor on each access, so changes meant to land together must be chained on
     * one editor, as reset does; separate calls here each apply on their own.
     */
    private val editor: SharedPreferences.Editor
        get() = preferences.edit()

    /**
     * Both a missing key and a stored empty string yield defValue, so with defValue "x" a saved ""
     * reads back as "x" and an empty value cannot be told apart from none.
     */
    fun getString(key: String?, defValue: String = ""): String {
        val preferences = preferences
        val value = preferences.getString(key, defValue)
        return if (value.isNullOrEmpty()) defValue else value
    }

    fun removeKey(key: String?) {
        editor.remove(key).apply()
    }

    fun saveApiDomain(domain: String?) {
        setString(API_DOMAIN, domain)
    }

    /**
     * A null value removes the key, after which getString returns its default; saveApiDomain(null)
     * thus makes getResolvedDomain fall back.
     */
    fun setString(key: String?, value: String?) {
        editor.putString(key, value).apply()
    }

    /**
     * Reading a key stored under another type throws ClassCastException, so each key must keep one
     * type across all writers.
     */
    fun getLong(key: String?, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }

    fun setLong(key: String?, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun setBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun setInt(key: String?, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    /**
     * Clears everything except the seven values read first. Reads must happen before clear(), since
     * they come from the same file.
     */
    fun reset() {
        val theme = getString(THEME)
        val isDarkTheme = getBoolean(SYSTEM_DARK_THEME, false)
        val version = getInt(VERSION, 0)
        val apiDomain = getString(API_DOMAIN)
        val stat = getInt(CONNECTION_SUCCESS_STAT, 0)
        val completedMigration = getBoolean(COMPLETED_MIGRATION, false)
        val domainResolved = isDomainResolved()
        // Within one editor, clear() takes effect before the puts no matter the call order.
        // Missing THEME or API_DOMAIN values come back from getString as "" and are rewritten as
        // "", which getString later still treats as absent.
        editor.clear()
            .putString(THEME, theme)
            .putBoolean(SYSTEM_DARK_THEME, isDarkTheme)
            .putInt(VERSION, version)
            .putString(API_DOMAIN, apiDomain)
            .putInt(CONNECTION_SUCCESS_STAT, stat)
            .putBoolean(COMPLETED_MIGRATION, completedMigration)
            .putBoolean(DOMAIN_RESOLVED, domainResolved)
            .apply()
    }

    /**
     * Falls back to SpelledStrings.serverHost() when API_DOMAIN is absent or empty.
     */
    fun getResolvedDomain(): String = getString(API_DOMAIN, SpelledStrings.serverHost())

    /**
     * Whatever is chosen on the first empty read is saved, so later calls return it even after the
     * system language changes, until reset clears LOCALE.
     */
    fun getLocale(): String {
        var lang = getString(LOCALE)
        if (lang.isEmpty()) {
            lang = Locale.getDefault().language
            if (lang != "ru") lang = "en"
            setString(LOCALE, lang)
        }
        return lang
    }

    /**
     * Zero is earlier than any current time, so after this each of these seven keys passes
     * isRequestAllowedByTimestamp at once.
     */
    fun resetLastRequestVpnConfig() {
        setLong(LAST_REQUEST_HOSTS, 0L)
        setLong(LAST_REQUEST_OBFS_PARAMS, 0L)
        setLong(LAST_REQUEST_OBFS_CERT, 0L)
        setLong(LAST_REQUEST_OBFS, 0L)
        setLong(LAST_REQUEST_OVPN, 0L)
        setLong(LAST_REQUEST_AWG, 0L)
        setLong(LAST_REQUEST_WG, 0L)
    }

    fun isDomainResolved(): Boolean {
        return getBoolean(key = DOMAIN_RESOLVED, false)
    }

    fun setDomainResolved(isResolved: Boolean = true) {
        setBoolean(key = DOMAIN_RESOLVED, isResolved)
    }

    // Определяет, пора ли разрешить выполнить повторный запрос
    fun isRequestAllowedByTimestamp(key: String): Boolean {
        // The stored value is the earliest time of the next request, not the time of the last one;
        // a missing key reads as 0 and is allowed.
        val ts = getLong(key, 0L)
        return System.currentTimeMillis() > ts
    }

    /**
     * Устанавливает новое время, в которое можно сделать запрос
     */
    fun setRequestTimestamp(key: String, interval: Long = 60 * 60 * 1000L) {
        // The default interval is 3,600,000 ms, one hour: called at time 1,000,000 it stores
        // 4,600,000, and requests are allowed again once the clock passes that value.
        val ts = System.currentTimeMillis() + interval
        setLong(key, ts)
    }
}
