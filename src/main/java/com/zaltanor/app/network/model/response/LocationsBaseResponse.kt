/*
 * Holds the locations payload parsed from JSON: connection parameters, locations, an optional
 * domain, the server's recommended location, protocol and ports, two flags, a check URL and DNS
 * values. Gson maps snake_case keys to properties through SerializedName, and properties without
 * the annotation use their own names as keys.
 */
package com.zaltanor.app.network.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.zaltanor.app.db.model.ConnectionParam
import com.zaltanor.app.db.model.Location

/**
 * Ports and recommendations arrive as nullable strings. The seven dns properties give one value
 * for each combination of ad, tracker and malware blocking.
 */
@StabilityInferred(parameters = 0)
data class LocationsBaseResponse(
    val params: List<ConnectionParam>,
    val locations: List<Location>,
    val domain: String?,
    @SerializedName("recommended_location") val recommendedLocation: String?,
    @SerializedName("recommended_protocol") val recommendedProtocol: String?,
    @SerializedName("recommended_port") val recommendedPort: String?,
    @SerializedName("recommended_ovpn_proto") val recommendedOvpnProto: String?,
    @SerializedName("openconnect_port") val ocPort: String?,
    val shadow: Boolean,
    @SerializedName("shadow_awg") val awg: Boolean,
    @SerializedName("awg_port") val awgPort: String?,
    @SerializedName("check_url") val checkUrl: String,
    @SerializedName("dns_ad_block") val dnsAds: String,
    @SerializedName("dns_ad_malware_block") val dnsAdsMalware: String,
    @SerializedName("dns_ad_tracker_block") val dnsAdsTrackers: String,
    @SerializedName("dns_ad_tracker_malware_block") val dnsAdsTrackersMalware: String,
    @SerializedName("dns_tracker_block") val dnsTrackers: String,
    @SerializedName("dns_tracker_malware_block") val dnsTrackersMalware: String,
    @SerializedName("dns_malware_block") val dnsMalware: String
): BaseResponse()
