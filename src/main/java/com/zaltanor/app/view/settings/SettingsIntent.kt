/*
 * Lists each user action and lifecycle event the settings screen can send as cases of one sealed
 * class, so a `when` over it must cover every case. Cases that carry input are data classes and
 * the rest are singletons. Several singletons also implement NoReduceState, which lets
 * intent-handling code tell them apart by type.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.navigation.NoReduceState

sealed class SettingsIntent {
    /**
     * Plain objects and data objects are mixed here. A data object also gets a readable toString,
     * while a plain object prints its class name plus a hash.
     */
    object CheckUpdatesClicked: NoReduceState, SettingsIntent()
    data object BetaUpdatesClicked : SettingsIntent()

    data class NewThemeSelected(val newMode: ThemeMode) : SettingsIntent()
    object ShadowSharingClicked : NoReduceState, SettingsIntent()
    object ShowAlwaysOnMessage : NoReduceState, SettingsIntent()
    object AdBlockClicked : NoReduceState, SettingsIntent()

    object PackagesClicked : NoReduceState, SettingsIntent()
    object ProtocolsClicked : NoReduceState, SettingsIntent()
    data class SetPackages(val text: String, val description: String) : SettingsIntent()
    data class ApplyLocale(val locale: String) : SettingsIntent()

    object OtherSettingsClicked : NoReduceState, SettingsIntent()
    data object LocalAccessClicked: SettingsIntent()

    data object ThemeClicked : SettingsIntent()
    data object SelectLanguage : SettingsIntent()
    data object ShowNoUpdatesDialog : SettingsIntent()

    data object DismissThemeDialog : SettingsIntent()
    data object DismissSelectLanguageDialog : SettingsIntent()
    data object DismissNoUpdatesDialog : SettingsIntent()


    data object ViewCreated : SettingsIntent()
}
