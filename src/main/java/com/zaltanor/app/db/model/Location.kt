/*
 * Room entity for one location, keyed by code, whose JSON keys Gson maps onto fields through
 * SerializedName. latency, nonrecommended and selected are var, so they can be changed on a stored
 * instance. toDisplayedLocation reduces it to a DisplayedLocation.
 */
package com.zaltanor.app.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Because code is the primary key, two Locations with the same code describe one row. The four
 * forced port fields default to null when built in Kotlin without them.
 */
@Entity
data class Location(
        @PrimaryKey
        val code: String,
        val name: String,
        @SerializedName("name_ru")
        val nameRu: String,
        val hosts: List<String>,
        val flag: String,
        val eflag: String,
        var nonrecommended: Boolean,
        @SerializedName("wstunnel_ip")
        val trojanIP: String,
        var latency: Long = 0,
        @SerializedName("port_wg")
        val forcedWgPort: String? = null,
        @SerializedName("port_shadow")
        val forcedShadowPort: String? = null,
        @SerializedName("port_openvpn")
        val forcedOpenVpnPort: String? = null,
        @SerializedName("port_awg")
        val forcedAwgPort: String? = null,
        var selected: Boolean = false
) {
    /**
     * Passes eflag, name, nameRu and code by position, so this order must match
     * DisplayedLocation's constructor. Hosts, ports, latency and flags are dropped.
     */
    fun toDisplayedLocation(): DisplayedLocation {
        return DisplayedLocation(
                eflag,
                name,
                nameRu,
                code
        )
    }
}
