/*
 * Suspending extension that only delegates to refreshOtherSettings on the same view model.
 */
package com.zaltanor.app.view.settings

internal suspend fun SettingsTvViewModel.reloadOtherSettings(){
    refreshOtherSettings()
}
