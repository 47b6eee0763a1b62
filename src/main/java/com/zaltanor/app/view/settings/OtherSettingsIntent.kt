/*
 * Sealed set of actions the settings screen sends to its view model: dialog show and dismiss
 * events, a settings update, errors, and lifecycle or navigation signals.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.navigation.NoReduceState

sealed class OtherSettingsIntent {
    data object DeleteAccountConfirmed : OtherSettingsIntent()
    data object DismissDeleteAccountDialog : OtherSettingsIntent()
    data object DismissBatteryDialog : OtherSettingsIntent()
    data class UpdateSettings(val developerVisibility: Boolean, val batterySavingIgnored: Boolean) : OtherSettingsIntent()
    /**
     * retryAction defaults to null, so an error carries an intent to run again only when one is
     * given.
     */
    data class OnError(val message: String, val retryAction: OtherSettingsIntent? = null) : OtherSettingsIntent()
    data object ShowDeleteAccountDialog : OtherSettingsIntent()
    data object ShowBatteryDialog : OtherSettingsIntent()
    /**
     * Only the four plain objects from here down also implement NoReduceState.
     */
    object RequestBatteryOptimization : OtherSettingsIntent(), NoReduceState
    object OpenDevelopersScreen : OtherSettingsIntent(), NoReduceState
    object ViewCreated : OtherSettingsIntent(), NoReduceState
    object OnResume : OtherSettingsIntent(), NoReduceState
}
