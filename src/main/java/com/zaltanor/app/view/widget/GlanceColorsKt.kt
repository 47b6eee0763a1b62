/*
 * Maps a theme mode to a dark flag, with SYSTEM following the device's current night setting.
 */
@file:JvmName("GlanceColorsKt")

package com.zaltanor.app.view.widget

import android.content.Context
import android.content.res.Configuration
import com.zaltanor.app.model.ThemeMode

fun isDarkMode(mode: ThemeMode, context: Context): Boolean {
    return when (mode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        ThemeMode.SYSTEM -> {
            // Masking keeps only the night bits, so UI_MODE_NIGHT_NO or UNDEFINED both yield
            // false.
            val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
