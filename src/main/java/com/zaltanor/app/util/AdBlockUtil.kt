/*
 * Picks a custom DNS server string from shared preferences according to which of three blocking
 * toggles (ads, trackers, malware) are on. Each on/off combination of the toggles maps to its own
 * stored preference key.
 */
package com.zaltanor.app.util

object AdBlockUtil {

    @JvmStatic
    fun readCustomDnsServer(): String? {
        var customDnsServer: String? = null
        val isAdEnabled = SharedPrefsHelper.getBoolean("block_ads_enabled", false)
        val isTrackersEnabled =
            SharedPrefsHelper.getBoolean("block_trackers_enabled", false)
        val isMalwareEnabled =
            SharedPrefsHelper.getBoolean("block_malware_enabled", false)
        // Each branch tests all three flags, so the seven branches cover every combination except
        // all off. With all three false nothing matches, and the method returns null. Example: ads
        // off, trackers on and malware on reads dns_tracker_malware_block.
        if (isAdEnabled && !isTrackersEnabled && !isMalwareEnabled) {
            customDnsServer = SharedPrefsHelper.getString("dns_ad_block")
        } else if (isAdEnabled && isTrackersEnabled && !isMalwareEnabled) {
            customDnsServer = SharedPrefsHelper.getString("dns_ad_tracker_block")
        } else if (!isAdEnabled && isTrackersEnabled && !isMalwareEnabled) {
            customDnsServer = SharedPrefsHelper.getString("dns_tracker_block")
        } else if (!isAdEnabled && isTrackersEnabled && isMalwareEnabled) {
            customDnsServer = SharedPrefsHelper.getString("dns_tracker_malware_block")
        } else if (isAdEnabled && !isTrackersEnabled && isMalwareEnabled) {
            customDnsServer = SharedPrefsHelper.getString("dns_ad_malware_block")
        } else if (!isAdEnabled && !isTrackersEnabled && isMalwareEnabled) {
            customDnsServer = SharedPrefsHelper.getString("dns_malware_block")
        } else if (isAdEnabled && isTrackersEnabled && isMalwareEnabled) {
            customDnsServer =
                SharedPrefsHelper.getString("dns_ad_tracker_malware_block")
        }
        return customDnsServer
    }
}
