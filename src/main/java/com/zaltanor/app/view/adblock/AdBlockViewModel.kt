/*
 * Drives a screen with three on/off switches for ads, trackers and malware, each stored under its
 * own SharedPrefsHelper key. Each intent goes through AdBlockReducer, which builds a new
 * AdBlockViewState field by field, and through processSideActions, which gives haptic feedback,
 * saves the switch and may show an in-app notification. obtainScreenArguments pushes ViewCreated,
 * which loads all three switches from preferences and clears the notification flag. Until then
 * every field is null, and clicks leave it null.
 */
package com.zaltanor.app.view.adblock

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.SharedPrefsHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AdBlockViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val hapticManager: HapticManager,
    private val inAppNotificationManager: InAppNotificationManager,
) : BaseScreenViewModel<AdBlockIntent, AdBlockViewState>(AdBlockViewState()) {
    // The restart hint is shown at most once per screen visit
    private var restartConnectionMessageShown: Boolean = false

    /**
     * Built once per view model; it reads SharedPrefsHelper only for ViewCreated.
     */
    override val reducer: AdBlockReducer = AdBlockReducer()

    /**
     * Each click writes the value its field holds in the state passed here, and a null field is
     * written as false.
     */
    override fun processSideActions(intent: AdBlockIntent, state: AdBlockViewState) {
        when (intent) {
            is AdBlockIntent.AdsClicked -> {
                hapticManager.positiveFeedback()
                SharedPrefsHelper.setBoolean("block_ads_enabled", state.adsEnabled == true)
                // One flag covers all three switches, so turning on ads and then trackers with an
                // active connection shows the notification once. The flag is not set while the
                // connection is inactive, so a later click with an active connection can still
                // show it.
                if (ConnectionCheckUtil.checkConnectionIsActive() && !restartConnectionMessageShown) {
                    inAppNotificationManager.showInAppNotification(
                        resourceManager.getString(
                            R.string.packages_success
                        )
                    )
                    restartConnectionMessageShown = true
                }
            }
            is AdBlockIntent.TrackersClicked -> {
                hapticManager.positiveFeedback()
                SharedPrefsHelper.setBoolean("block_trackers_enabled", state.trackersEnabled == true)
                if (ConnectionCheckUtil.checkConnectionIsActive() && !restartConnectionMessageShown) {
                    inAppNotificationManager.showInAppNotification(
                        resourceManager.getString(
                            R.string.packages_success
                        )
                    )
                    restartConnectionMessageShown = true
                }
            }
            is AdBlockIntent.MalwareClicked -> {
                hapticManager.positiveFeedback()
                SharedPrefsHelper.setBoolean("block_malware_enabled", state.malwareEnabled == true)
                if (ConnectionCheckUtil.checkConnectionIsActive() && !restartConnectionMessageShown) {
                    inAppNotificationManager.showInAppNotification(
                        resourceManager.getString(
                            R.string.packages_success
                        )
                    )
                    restartConnectionMessageShown = true
                }
            }
            is AdBlockIntent.ViewCreated -> {
                // Clearing the flag lets a new visit show the notification again; the reducer
                // reloads the switches for this same intent.
                restartConnectionMessageShown = false
            }
        }
    }

    /**
     * The arguments are ignored, so any navigation into the screen triggers the load and the
     * reset.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(AdBlockIntent.ViewCreated)
    }

    inner class AdBlockReducer : Reducer() {
        /**
         * Builds a fresh state on every call; each helper returns its field unchanged unless the
         * intent targets it or is ViewCreated.
         */
        override suspend fun generateUiState(
            intent: AdBlockIntent,
            state: AdBlockViewState
        ): AdBlockViewState {
            return AdBlockViewState(
                reduceAdsEnabled(intent, state),
                reduceTrackersEnabled(intent, state),
                reduceMalwareEnabled(intent, state)
            )
        }

        private fun reduceTrackersEnabled(intent: AdBlockIntent, state: AdBlockViewState): Boolean? {
            return when (intent) {
                is AdBlockIntent.TrackersClicked -> {
                    // This toggle turns true into false and false into true, but null stays null,
                    // so a click before the preferences are loaded changes nothing.
                    state.trackersEnabled?.not()
                }
                is AdBlockIntent.ViewCreated -> {
                    SharedPrefsHelper.getBoolean("block_trackers_enabled", false)
                }
                else -> {
                    state.trackersEnabled
                }
            }
        }

        private fun reduceAdsEnabled(intent: AdBlockIntent, state: AdBlockViewState): Boolean? {
            return when (intent) {
                is AdBlockIntent.AdsClicked -> {
                    state.adsEnabled?.not()
                }
                is AdBlockIntent.ViewCreated -> {
                    // Each key read here must match the key written in processSideActions, or the
                    // setting is lost on the next visit.
                    SharedPrefsHelper.getBoolean("block_ads_enabled", false)
                }
                else -> {
                    state.adsEnabled
                }
            }
        }

        private fun reduceMalwareEnabled(intent: AdBlockIntent, state: AdBlockViewState): Boolean? {
            return when (intent) {
                is AdBlockIntent.MalwareClicked -> {
                    state.malwareEnabled?.not()
                }
                is AdBlockIntent.ViewCreated -> {
                    SharedPrefsHelper.getBoolean("block_malware_enabled", false)
                }
                else -> {
                    state.malwareEnabled
                }
            }
        }
    }
}
