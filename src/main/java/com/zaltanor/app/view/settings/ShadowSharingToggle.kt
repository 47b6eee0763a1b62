/*
 * Handles a click on the shadow sharing switch. When switchEnabled is false, it gives negative
 * haptic feedback and a warning notification and changes nothing. When it is true, it inverts the
 * stored sharing_shadow_enabled flag and shows a reconnect notice if a connection is active. It
 * then refreshes the view model.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.R
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper

internal suspend fun SettingsTvViewState.shadowSharingToggle(viewModel: SettingsTvViewModel) {
    LogUtil.setLog("Sharing: mode change clicked")
    when(switchEnabled){
        false -> {
            LogUtil.setLog("Sharing: shadow is not active, show warning")
            viewModel.hapticManager.negativeFeedback()
            viewModel.inAppNotificationManager.showInAppNotification(
                viewModel.resourceManager.getString(R.string.settings_choose_shadow_warning)
            )
        }
        true -> {
            LogUtil.setLog("Sharing: set sharing state to ${sharingModeEnabled?.not()}")
            // A null sharingModeEnabled falls through to the else branch, so sharing is turned on.
            if (sharingModeEnabled == true) {
                SharedPrefsHelper.setBoolean("sharing_shadow_enabled", false)
            } else {
                SharedPrefsHelper.setBoolean("sharing_shadow_enabled", true)
            }
            //отправить нотификашку о необходимости реконнекта при переключении
            if (ConnectionCheckUtil.checkConnectionIsActive())
                viewModel.inAppNotificationManager.showInAppNotification(
                    viewModel.resourceManager.getString(R.string.settings_shadow_sharing_reconnect_needed)
                )
            viewModel.refreshData()
        }
    }
}
