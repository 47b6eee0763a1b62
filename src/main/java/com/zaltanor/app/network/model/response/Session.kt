/*
 * Describes one session with its id, name and last activity time, and maps the JSON platform code
 * to a platform that carries an icon.
 */
package com.zaltanor.app.network.model.response

import com.google.gson.annotations.SerializedName
import com.zaltanor.app.R
import kotlinx.serialization.Serializable

@Serializable
data class Session(
    val id: String,
    val platform: String,
    @SerializedName("platform_code") val platformCode: Platform,
    @SerializedName("last_activity") val lastActivity: Long,
    val name: String?,
) {
    /**
     * Each constant holds a drawable resource id used as its icon, and several platforms share the
     * same icon.
     */
    @Serializable
    enum class Platform(val icon: Int){
        @SerializedName("T_ANDROID") ANDROID(R.drawable.ic_android),
        @SerializedName("T_IOS") IOS(R.drawable.ic_apple),
        @SerializedName("T_WIN") WINDOWS(R.drawable.ic_windows),
        @SerializedName("T_MAC") MAC_OS(R.drawable.ic_macos),
        @SerializedName("T_LINUX") LINUX(R.drawable.ic_linux),
        /**
         * Shares the Apple icon with IOS, just as ANDROID_TV shares the Android icon.
         */
        @SerializedName("T_APPLE_TV") APPLE_TV(R.drawable.ic_apple),
        @SerializedName("T_ANDROID_TV") ANDROID_TV(R.drawable.ic_android),
        @SerializedName("T_PLUGIN") PLUGIN(R.drawable.ic_puzzle),
        /**
         * Unlike the other constants, its JSON name is lowercase and has no T_ prefix.
         */
        @SerializedName("wg") WG(R.drawable.ic_router)
    }
}
