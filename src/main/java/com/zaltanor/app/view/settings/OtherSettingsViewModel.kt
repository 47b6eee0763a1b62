/*
 * Drives the other-settings screen: each intent goes to processSideActions for side effects and to
 * OtherSettingsReducer, which rebuilds the whole view state from the intent and the previous
 * state. Side effects never write state directly; they push follow-up intents such as
 * UpdateSettings or OnError, which the reducer then folds in. Settings are read from shared
 * preferences and the power manager when the view is created, and again one second after each
 * resume. Account deletion runs the repository call on IO, and a successful result is passed to
 * the global event bus to start logout.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltViewModel
class OtherSettingsViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val repository: GeneralRepository,
    private val hapticManager: HapticManager
) : BaseScreenViewModel<OtherSettingsIntent, OtherSettingsViewState>(OtherSettingsViewState()) {

    override val reducer: OtherSettingsReducer = OtherSettingsReducer()

    /**
     * Intents that only open or close dialogs fall through to the else branch here, because the
     * reducer alone handles them.
     */
    override fun processSideActions(intent: OtherSettingsIntent, state: OtherSettingsViewState) {
        when (intent) {
            is OtherSettingsIntent.ViewCreated -> refreshOtherSettings()
            OtherSettingsIntent.OpenDevelopersScreen -> navigator.navigate(NavigationCommand.Developers)
            is OtherSettingsIntent.OnResume -> {
                // Re-read the settings on the main thread after a short delay
                launch(Dispatchers.IO) {
                    // The IO coroutine only does the 1000 ms wait; the settings themselves are
                    // read on Main.
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        refreshOtherSettings()
                    }
                }
            }

            is OtherSettingsIntent.DeleteAccountConfirmed -> {
                hapticManager.positiveFeedback()
                // The reducer also handles this intent, setting loading to true and closing the
                // delete dialog. Only OnError clears loading, so on success it stays true while
                // logout proceeds.
                dropAccount()
            }

            is OtherSettingsIntent.RequestBatteryOptimization -> {
                hapticManager.positiveFeedback()
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.RequestBatteryOptimization)
            }

            else -> Unit
        }
    }

    /**
     * True means this app's package is exempt from battery optimizations.
     */
    private fun checkIfIgnoringBatteryOptimization(): Boolean {
        return resourceManager.powerManager.isIgnoringBatteryOptimizations(resourceManager.packageName)
    }

    /**
     * If the repository call throws, the exception message is pushed as OnError, or "Unknown
     * error" when the message is null. A false result pushes a fixed message instead. Both paths
     * clear loading through the reducer.
     */
    private fun dropAccount(): Job = launch(
        onError = { e ->
            pushIntent(OtherSettingsIntent.OnError(e.message ?: "Unknown error"))
        }
    ) {
        val result = withContext(Dispatchers.IO) {
            repository.dropAccount()
        }
        if (result) {
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LogoutStart(false))
        } else {
            pushIntent(OtherSettingsIntent.OnError("Unable to delete account"))
        }
    }

    private fun refreshOtherSettings() {
        // A missing key reads as false, which keeps the developer entry hidden.
        val isDevMode = SharedPrefsHelper.getBoolean("developer_mode", false)
        val batteryIgnored = checkIfIgnoringBatteryOptimization()
        // Both values reach the view state only through the reducer's UpdateSettings branches,
        // which overwrite the two fields together.
        pushIntent(
            OtherSettingsIntent.UpdateSettings(
                developerVisibility = isDevMode,
                batterySavingIgnored = batteryIgnored
            )
        )
    }

    inner class OtherSettingsReducer : BaseScreenViewModel<OtherSettingsIntent, OtherSettingsViewState>.Reducer() {
        override suspend fun generateUiState(
            intent: OtherSettingsIntent,
            state: OtherSettingsViewState
        ): OtherSettingsViewState {
            // Each field is reduced on its own. An intent that no branch recognises, such as
            // OpenDevelopersScreen, yields a state equal to the previous one.
            return OtherSettingsViewState(
                loading = reduceLoading(intent, state),
                developerVisibility = reduceDeveloperVisibility(intent, state),
                batterySavingIgnored = reduceBatterySavingIgnored(intent, state),
                showBatteryDialog = reduceBatteryDialog(intent, state),
                showDeleteAccountDialog = reduceDeleteAccountDialog(intent, state)
            )
        }

        private fun reduceBatteryDialog(intent: OtherSettingsIntent, state: OtherSettingsViewState): Boolean {
            return when (intent) {
                is OtherSettingsIntent.ShowBatteryDialog -> true
                is OtherSettingsIntent.DismissBatteryDialog -> false
                else -> state.showBatteryDialog
            }
        }

        private fun reduceBatterySavingIgnored(
            intent: OtherSettingsIntent,
            state: OtherSettingsViewState
        ): Boolean? {
            // Null means the settings have not been read yet. Values pushed by
            // refreshOtherSettings are never null, so the first UpdateSettings fixes the field.
            return when (intent) {
                is OtherSettingsIntent.UpdateSettings -> intent.batterySavingIgnored
                else -> state.batterySavingIgnored
            }
        }

        private fun reduceDeleteAccountDialog(intent: OtherSettingsIntent, state: OtherSettingsViewState): Boolean {
            // Confirming closes the dialog in the same step in which reduceLoading turns loading
            // on.
            return when (intent) {
                is OtherSettingsIntent.ShowDeleteAccountDialog -> true
                is OtherSettingsIntent.DismissDeleteAccountDialog, is OtherSettingsIntent.DeleteAccountConfirmed -> false
                else -> state.showDeleteAccountDialog
            }
        }

        private fun reduceDeveloperVisibility(intent: OtherSettingsIntent, state: OtherSettingsViewState): Boolean {
            return when (intent) {
                is OtherSettingsIntent.UpdateSettings -> intent.developerVisibility
                else -> state.developerVisibility
            }
        }

        /**
         * Example: DeleteAccountConfirmed gives true; a later OnError("Unable to delete account")
         * gives false; UpdateSettings arriving in between keeps true.
         */
        private fun reduceLoading(intent: OtherSettingsIntent, state: OtherSettingsViewState): Boolean {
            return when (intent) {
                is OtherSettingsIntent.DeleteAccountConfirmed -> true
                is OtherSettingsIntent.OnError -> false
                else -> state.loading
            }
        }
    }
}
