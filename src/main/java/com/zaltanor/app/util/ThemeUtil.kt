/*
 * Keeps the selected ThemeMode in a StateFlow seeded from the THEME preference when the object is
 * first accessed, and saves each change to preferences before emitting it. Callers either collect
 * themeFlow or sample its current value; the two isDarkMode variants differ only for SYSTEM, where
 * one returns null and the other reads the night-mode bits of the context configuration.
 */
package com.zaltanor.app.util

import android.content.Context
import android.content.res.Configuration
import com.zaltanor.app.model.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object ThemeUtil {
    /**
     * valueOf throws IllegalArgumentException if the stored text is not an exact enum name; a
     * missing or empty value becomes SYSTEM through getString.
     */
    private val _themeModeEmitter = MutableStateFlow(
        ThemeMode.valueOf(
            SharedPrefsHelper.getString(
                key = SharedPrefsHelper.THEME,
                defValue = ThemeMode.SYSTEM.name
            )
        )
    )

    val themeFlow = _themeModeEmitter.asStateFlow()
    fun isDarkMode(): Boolean? {
        return when(themeFlow.value) {
            ThemeMode.SYSTEM ->
                null
            ThemeMode.LIGHT ->
                false
            ThemeMode.DARK ->
                true
        }
    }

    /**
     * Определяет темная ли тема (не учитывая реактивный Flow)
     */
    fun isDarkMode(context: Context): Boolean {
        return when(themeFlow.value) {
            ThemeMode.SYSTEM -> {
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
            }
            ThemeMode.LIGHT ->
                false
            ThemeMode.DARK ->
                true
        }
    }

    /**
     * For SYSTEM the flag comes from the SYSTEM_DARK_THEME preference, not from the live
     * configuration.
     */
    fun appendThemeFlag(sb: StringBuilder): StringBuilder {
        when (themeFlow.value) {
            ThemeMode.SYSTEM -> {
                sb.append(
                    if (SharedPrefsHelper.getBoolean(key = SharedPrefsHelper.SYSTEM_DARK_THEME, false))
                        "&theme=dark"
                    else
                        "&theme=light"
                )
            }

            ThemeMode.LIGHT -> {
                sb.append("&theme=light")
            }

            ThemeMode.DARK -> {
                sb.append("&theme=dark")
            }
        }

        return sb
    }

    suspend fun updateThemeMode(mode: ThemeMode) {
        SharedPrefsHelper.setString(key = SharedPrefsHelper.THEME, mode.name)
        _themeModeEmitter.emit(mode)
    }
}
