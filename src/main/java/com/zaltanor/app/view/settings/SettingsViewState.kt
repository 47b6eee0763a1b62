/*
 * Holds one immutable snapshot of the settings screen, whose defaults mean empty texts, hidden
 * dialogs and the system theme.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.model.ThemeMode

data class SettingsViewState (
    val packagesText: String = "",
    val packagesDescription: String = "",
    val protocolsText: String = "",
    val localAccessEnabled: Boolean? = null,
    val adBlockText: String = "",
    val showNoUpdatesDialog: Boolean = false,
    val betaUpdatesEnabled: Boolean? = null,
    val showThemeDialog: Boolean = false,
    val theme: ThemeMode = ThemeMode.SYSTEM,
    val selectLanguageDialog: Boolean = false,
    val currentLanguage: String = ""
)
