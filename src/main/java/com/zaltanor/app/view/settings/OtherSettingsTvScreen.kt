/*
 * Renders a TV settings screen with one delete-account entry and a two-step confirmation dialog on
 * top of it. The screen only reads the given SettingsTvViewState and reports SettingsTvIntent
 * values through userAction. Whether the dialog shows comes from state, but which confirmation
 * step is showing is local Compose state.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme

/**
 * Draws the delete-account entry and, while state.showDeleteAccountDialog is true, the
 * confirmation dialog; selecting the entry sends ShowDeleteAccountDialog instead of opening the
 * dialog directly.
 */
@Composable
fun OtherSettingsLayout(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 400.dp panel, centred horizontally by the full-width outer Column.
        Column(
            modifier = Modifier
                .width(400.dp)
                .background(AppTheme.colors.background.general),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            val deleteAccountTitle = stringResource(id = R.string.settings_delete_account_title)
            val deleteAccountTip = stringResource(id = R.string.settings_delete_account_tip)
            SettingsTvBody(
                deleteAccountTitle,
                "",
                deleteAccountTip,
                { userAction(SettingsTvIntent.ShowDeleteAccountDialog) }
            )
        }
    }
    // The dialog is emitted after the outer Column rather than inside the panel.
    if (state.showDeleteAccountDialog) {
        // The first confirmation only unlocks a second one; deletion happens on the second confirm.
        var secondStep by remember { mutableStateOf(false) }
        val title = stringResource(id = R.string.settings_delete_account_title)
        val description = stringResource(id = R.string.settings_delete_account_description)
        val primaryButtonName = androidx.compose.ui.res.stringResource(id = R.string.common_delete)
        // Both steps use the same title, text and button label, so they differ only in what the
        // action does.
        if (secondStep) {
            // Cancel sends DismissDeleteAccountDialog in either step.
            ConfirmationDialog(
                isLoading = state.loading,
                cancel = { userAction(SettingsTvIntent.DismissDeleteAccountDialog) },
                action = { userAction(SettingsTvIntent.DeleteAccountConfirmed) },
                title = title,
                text = description,
                actionText = primaryButtonName,
            )
        } else {
            ConfirmationDialog(
                isLoading = state.loading,
                cancel = { userAction(SettingsTvIntent.DismissDeleteAccountDialog) },
                action = { secondStep = true },
                title = title,
                text = description,
                actionText = primaryButtonName,
            )
        }
    }
}

/**
 * Fills the screen with the general background and passes state and userAction straight to
 * OtherSettingsLayout.
 */
@Composable
fun OtherSettingsTvScreen(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        OtherSettingsLayout(state, userAction)

    }
}
