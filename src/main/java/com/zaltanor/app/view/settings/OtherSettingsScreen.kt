/*
 * Draws the other-settings screen from an OtherSettingsViewState and turns each user gesture into
 * an OtherSettingsIntent passed to the view model's pushIntent. OtherSettingsScreen gets the view
 * model through Hilt, pushes OnResume on each lifecycle resume, and hands the state and pushIntent
 * to OtherSettingsLayout. Apart from a remembered TV check and the delete dialog's local
 * confirmation stage, everything shown comes from the state. Switch values, loading and whether
 * each dialog is open are only read here, so the view model must change those flags for the UI to
 * change.
 */
package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.ConfirmationSlider
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.util.isRunningOnTv

/**
 * Being a data class, two screens with equal commands compare equal.
 */
@Stable
data class OtherSettingsScreen(
    private val command: NavigationCommand,
) : BaseScreen<OtherSettingsIntent, OtherSettingsViewState, OtherSettingsViewModel>(command) {
    /**
     * The view model is scoped to the given store owner through hiltViewModel(store).
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): OtherSettingsViewModel =
        hiltViewModel(store)

    @Composable
    override fun UpdateState(state: OtherSettingsViewState, viewModel: OtherSettingsViewModel) {
        // Every return to the foreground pushes OnResume; all other lifecycle events are ignored.
        OnLifecycleEvent { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> viewModel.pushIntent(OtherSettingsIntent.OnResume)
                else -> Unit
            }
        }
        BaseScreen(
            state = state,
            viewModel = viewModel,
            titleRes = R.string.settings_other_title,
        ) {
            // pushIntent is the only callback passed down, so the layout never touches the view
            // model itself.
            OtherSettingsLayout(
                state = state,
                userAction = viewModel::pushIntent,
            )
        }
    }
}

@Composable
fun OtherSettingsLayout(
    state: OtherSettingsViewState,
    userAction: (OtherSettingsIntent) -> Unit
) {
    val context = LocalContext.current
    // Remembered with no keys, the TV check runs once when the layout enters composition, not on
    // each recomposition.
    val isTv = remember {
        context.isRunningOnTv()
    }
    Column(
        modifier = Modifier
            .initialFocus()
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // On TV the battery row and the delimiter after it are left out entirely.
        if (!isTv) {
            // Tapping the switch never sets a value here: when batterySavingIgnored is true it
            // opens the info dialog, otherwise it pushes RequestBatteryOptimization.
            SettingsSwitchItem(
                stringResource(R.string.settings_battery_optimize_title),
                stringResource(R.string.settings_battery_optimize_desc),
                state.batterySavingIgnored,
                action = {
                    if (state.batterySavingIgnored == true) {
                        userAction(OtherSettingsIntent.ShowBatteryDialog)
                    } else {
                        userAction(OtherSettingsIntent.RequestBatteryOptimization)
                    }
                }
            )
            SettingsDelimiter()
        }

        // The delete row only opens the dialog; deletion itself needs two more steps inside it.
        SettingsOthersItem(title = stringResource(R.string.settings_delete_account_title),
            subtitle = stringResource(R.string.settings_delete_account_tip),
            value = stringResource(R.string.common_delete),
            action = { userAction(OtherSettingsIntent.ShowDeleteAccountDialog) })

        // The developer entry and its leading delimiter appear only while developerVisibility is
        // true.
        if (state.developerVisibility) {
            SettingsDelimiter()
            SettingsBody(
                stringResource(R.string.settings_developer_mode),
                action = { userAction(OtherSettingsIntent.OpenDevelopersScreen) }
            )
        }

        // This dialog has only a title and an OK button; both OK and a dismiss outside it push
        // DismissBatteryDialog, and it stays open until the state's showBatteryDialog turns false.
        if (state.showBatteryDialog) {
            AlertDialog(
                onDismissRequest = { userAction(OtherSettingsIntent.DismissBatteryDialog) },
                confirmButton = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Button(
                            onClick = { userAction(OtherSettingsIntent.DismissBatteryDialog) },
                            elevation = null,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Transparent,
                                contentColor = AppTheme.colors.text.accent
                            ),
                            contentPadding = PaddingValues(0.dp)
                        ) { Text(stringResource(R.string.ok)) }
                    }
                },
                title = { Text(stringResource(R.string.settings_battery_optimize_title)) }
            )
        }

        // Because confirmationStage is remembered inside this if, it is dropped whenever
        // showDeleteAccountDialog turns false, so the next opening starts again at the
        // Delete/Cancel step.
        if (state.showDeleteAccountDialog) {
            // Second step: the user must confirm the deletion with the slider
            var confirmationStage by remember { mutableStateOf(false) }
            // Every dismiss path both pushes DismissDeleteAccountDialog and resets the local
            // stage, so a later opening never starts at the slider.
            AlertDialog(
                onDismissRequest = {
                    userAction(OtherSettingsIntent.DismissDeleteAccountDialog)
                    confirmationStage = false
                },
                confirmButton = {
                    if (state.loading) {
                        // While loading, a spinner replaces every button, so no further confirm or
                        // cancel can be sent until loading ends.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator(
                                color = AppTheme.colors.general.bad
                            )
                        }
                    } else if (confirmationStage) {
                        // Only finishing the slide sends DeleteAccountConfirmed. For example, a
                        // tap on Delete sets the stage to true, the row is replaced by this
                        // slider, and the slide pushes the intent; a dismiss before sliding pushes
                        // the dismiss intent instead.
                        ConfirmationSlider(
                            action = { userAction(OtherSettingsIntent.DeleteAccountConfirmed) },
                            text = stringResource(R.string.slider_confirm_text)
                        )
                    } else {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The first Delete tap only moves to the slider stage locally; nothing
                            // reaches the view model yet.
                            Button(
                                onClick = { confirmationStage = true },
                                elevation = null,
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.Transparent,
                                    contentColor = AppTheme.colors.text.accent
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) { Text(stringResource(R.string.common_delete)) }
                            Spacer(modifier = Modifier.width(24.dp))
                            // Cancel pushes the dismiss intent and clears the stage, as a dismiss
                            // outside the dialog does.
                            Button(
                                onClick = {
                                    userAction(OtherSettingsIntent.DismissDeleteAccountDialog)
                                    confirmationStage = false
                                },
                                elevation = null,
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.Transparent,
                                    contentColor = AppTheme.colors.text.accent
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) { Text(stringResource(R.string.common_cancel)) }
                        }
                    }
                },
                dismissButton = { },
                title = { Text(stringResource(R.string.settings_delete_account_title)) },
                text = { Text(stringResource(R.string.settings_delete_account_description)) }
            )
        }
    }
}

@Composable
@Preview
fun OtherSettingsPreview() {
    MaterialTheme {
    }
}
