/*
 * Tunnel settings read from JSON: whether IPv6 is enabled, the MTU and two DNS server strings.
 */
package com.zaltanor.app.network.model.response.dns

import com.google.gson.annotations.SerializedName

data class Tun2SocksResponse(
    @SerializedName("enable_ipv6") val enableIPv6: Boolean,
    val mtu: Int,
    val dns1: String = "",
    val dns2: String = "",
)
