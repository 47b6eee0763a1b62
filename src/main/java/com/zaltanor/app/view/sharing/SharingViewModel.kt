/*
 * Drives a screen that turns a stored sharing flag and port, the shadow selection, the device IP
 * address and the live connection into display text and a switch state. Intents reach
 * processSideActions for side effects, while refreshData gathers the current values and pushes a
 * DataParsed intent. SharingReducer then maps each intent and the old state to a new
 * SharingViewState. The ViewCreated handler starts two collectors, for wifi events and VPN state,
 * and each of them calls refreshData again. lastVpnState is shared by those collectors and the
 * mode-change handler, so each refresh uses the latest VPN state seen.
 */
package com.zaltanor.app.view.sharing

import androidx.compose.ui.text.AnnotatedString

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.domain.RestartVpnUseCase
import com.zaltanor.app.model.UiState
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.NetworkUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.parseBold

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltViewModel
class SharingViewModel @Inject constructor(
    private val repository: GeneralRepository,
    private val parametersRepository: ParametersRepository,
    internal val resourceManager: ResourceManager,
    internal val hapticManager: HapticManager,
    internal val inAppNotificationManager: InAppNotificationManager,
    private val restartVpnUseCase: RestartVpnUseCase,
): BaseScreenViewModel<SharingIntent, SharingViewState>(
    SharingViewState()
) {
    override val reducer: SharingReducer =
        SharingReducer()

    /**
     * Holds NOT_CONNECTED until the first VPN state is emitted, and lets the mode-change and wifi
     * refreshes reuse the latest known state.
     */
    private var lastVpnState: UiState = UiState.NOT_CONNECTED

    override fun processSideActions(
        intent: SharingIntent,
        state: SharingViewState
    ) {
        when(intent) {
            is SharingIntent.ModeChangeClicked -> {
                launch {
                    LogUtil.setLog("Sharing: mode change clicked")
                    // A false switchEnabled comes from the last DataParsed being non-clickable, so
                    // the tap is rejected with haptic feedback and a warning, and the stored flag
                    // is left unchanged.
                    if (state.switchEnabled == false) {
                        LogUtil.setLog("Sharing: shadow is not active, show warning")
                        hapticManager.negativeFeedback()
                        inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.settings_choose_shadow_warning))
                        return@launch
                    }
                    LogUtil.setLog("Sharing: set sharing state to ${state.sharingModeEnabled?.not() }")
                    // A null sharingModeEnabled, meaning no data has been parsed yet, falls into
                    // the else branch, so the first tap turns sharing on.
                    if(state.sharingModeEnabled != null && state.sharingModeEnabled == true) {
                        SharedPrefsHelper.setBoolean("sharing_shadow_enabled", false)
                        if (ConnectionCheckUtil.checkConnectionIsActive()) {
                            inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.settings_shadow_sharing_reconnect_needed))
                        }
                    } else {
                        SharedPrefsHelper.setBoolean("sharing_shadow_enabled", true)
                        if (ConnectionCheckUtil.checkConnectionIsActive()) {
                            inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.settings_shadow_sharing_reconnect_needed))
                        }
                    }
                    // Refreshes so that the text and switch reflect the flag just written.
                    refreshData(lastVpnState)
                }
            }
            SharingIntent.ViewCreated -> {
                refreshData(lastVpnState)
                // Each wifi event waits 1000 ms on the IO dispatcher before refreshing, so the IP
                // lookup runs one second after the event.
                launch {
                    globalEventBus.wifiStateObserver.collect {
                        withContext(Dispatchers.IO) {
                            delay(1000)
                        }
                        refreshData(lastVpnState)
                    }
                }
                launch {
                    // Stores the state before refreshing so that later wifi and mode-change
                    // refreshes see it too.
                    parametersRepository.observeVpnState().collect {
                        lastVpnState = it
                        refreshData(it)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Runs in its own coroutine and returns its Job. With the default argument, isClickable is
     * true only when the shadow option is selected.
     */
    fun refreshData(currentVpnState: UiState = UiState.NOT_CONNECTED): Job {
        return launch {
            val isEnabled = SharedPrefsHelper.getBoolean("sharing_shadow_enabled",
                false
            )
            // The fallback passed to getInt is a random port in 20000..20999, for example 20457.
            val port = SharedPrefsHelper.getInt(
                "sharing_shadow_port",
                (20000..20999).random()
            )
            val isShadowActive = repository.isShadowSelected()
            val ipAddress = NetworkUtil.refreshIpAddress()
            val vpnIsActive = ConnectionCheckUtil.checkConnectionIsActive()
            LogUtil.setLog("port - $port, isShadowActive - $isShadowActive, ipAddress - $ipAddress, vpnIsActive - $vpnIsActive")
            // The enabled text needs all four checks: flag on, shadow selected, a non-null IP and
            // an active connection. If any one fails, the disabled text is used instead.
            val text = if (isEnabled && isShadowActive && ipAddress != null && vpnIsActive) {
                //condition is success
                LogUtil.setLog("Sharing conditions success")
                SharedPrefsHelper.getString("sharing_enabled_text").replace(
                    "<IP>", "<b>$ipAddress</b>"
                )
                    .replace(
                        "<socks_port>", "<b>$port</b>"
                    )
                    .replace(
                        "<http_port>", "<b>443</b>"
                    ).parseBold()
            } else {
                //condition is failed
                LogUtil.setLog("Sharing conditions failed")
                SharedPrefsHelper.getString("sharing_disabled_text").parseBold()
            }
            // Ignores the IP and connection checks, so the switch can show on while the disabled
            // text is displayed.
            val sharingModeEnabled = isEnabled && isShadowActive
            // Only the NOT_CONNECTED and CONNECTED states allow toggling; any other UiState makes
            // the switch non-clickable even when the shadow option is selected.
            val isClickable = isShadowActive && (currentVpnState == UiState.NOT_CONNECTED || currentVpnState == UiState.CONNECTED)
            pushIntent(SharingIntent.DataParsed(
                modeEnabled = sharingModeEnabled,
                text = text,
                isClickable = isClickable
            ))
            // The port is stored only while sharing is enabled, so once enabled it stays fixed.
            // While sharing is off, each refresh may show a new random fallback.
            if (isEnabled) {
                SharedPrefsHelper.setInt("sharing_shadow_port",
                    port)
            }
        }
    }

    /**
     * The arguments are ignored; the only effect is starting the screen through ViewCreated.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(SharingIntent.ViewCreated)
    }

    /**
     * Every field is rebuilt on each intent. OnError replaces the error, DataParsed replaces the
     * text, mode and switch fields, and every other intent carries the old values forward.
     * DataParsed never clears an earlier error.
     */
    inner class SharingReducer : Reducer() {

        override suspend fun generateUiState(
            intent: SharingIntent,
            oldState: SharingViewState
        ): SharingViewState {
            return SharingViewState(
                error = reduceError(intent, oldState),
                mainText = reduceMainText(intent, oldState),
                sharingModeEnabled = reduceSharingModeEnabled(intent, oldState),
                switchEnabled = reduceSwitchEnabled(intent, oldState)
            )
        }

        private fun reduceError(
            intent: SharingIntent,
            oldState: SharingViewState
        ): String? {
            return if(intent is SharingIntent.OnError) {
                intent.message
            } else {
                oldState.error
            }
        }

        private fun reduceMainText(
            intent: SharingIntent,
            oldState: SharingViewState
        ): AnnotatedString? {
            return if(intent is SharingIntent.DataParsed) {
                intent.text
            } else {
                oldState.mainText
            }
        }

        private fun reduceSharingModeEnabled(
            intent: SharingIntent,
            oldState: SharingViewState
        ): Boolean? {
            return if(intent is SharingIntent.DataParsed) {
               intent.modeEnabled
            } else {
                oldState.sharingModeEnabled
            }
        }

        private fun reduceSwitchEnabled(
            intent: SharingIntent,
            oldState: SharingViewState
        ): Boolean {
            return if(intent is SharingIntent.DataParsed) {
                intent.isClickable
            } else {
                oldState.switchEnabled
            }
        }
    }
}
