/*
 * Applies a NewThemeSelected intent's mode through ThemeUtil, and any other intent type fails the
 * cast.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.util.ThemeUtil

suspend fun SettingsTvViewModel.processSideActionsTheme(intent: SettingsTvIntent){
    val mode = (intent as SettingsTvIntent.NewThemeSelected).newMode
    ThemeUtil.updateThemeMode(mode)
}
