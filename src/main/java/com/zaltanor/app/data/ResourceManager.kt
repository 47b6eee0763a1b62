/*
 * Declares the lookups callers use for localized strings and string arrays, colors, the app's
 * version text and package name, and the system power service.
 */
package com.zaltanor.app.data

import android.os.PowerManager
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

public interface ResourceManager {

    public fun getString(
        @StringRes id: Int,
    ): String

    public fun getStringArray(
        @ArrayRes id: Int,
    ): Array<String>

    public fun getColor(
        @ColorRes id: Int,
    ): Int

    public val version: String

    public val packageName: String

    public val powerManager: PowerManager
}
