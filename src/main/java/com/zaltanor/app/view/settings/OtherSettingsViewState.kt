/*
 * Immutable snapshot of the screen; batterySavingIgnored stays null until settings are first read.
 */
package com.zaltanor.app.view.settings

data class OtherSettingsViewState(
    val loading: Boolean = false,
    val developerVisibility: Boolean = false,
    val batterySavingIgnored: Boolean? = null,
    val showBatteryDialog: Boolean = false,
    val showDeleteAccountDialog: Boolean = false
)
