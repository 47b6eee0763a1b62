/*
 * Holds the developer screen state and handles its intents in two parts. DeveloperReducer builds
 * each new DeveloperViewState field by field from the intent and the previous state, reading
 * stored preferences only on ViewCreated. processSideActions writes the toggled flags back through
 * SharedPrefsHelper and shows a restart notice, or clears the logs. ViewCreated is pushed when
 * screen arguments are obtained, so the first real values come from preferences and later toggles
 * flip them in memory.
 */
package com.zaltanor.app.view.devmode

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DeveloperViewModel
    /**
     * Hilt injects the notification and resource managers. The state starts from
     * DeveloperViewState() defaults until ViewCreated loads the stored values.
     */
    @Inject
    constructor(
        private val inAppNotificationManager: InAppNotificationManager,
        private val resourceManager: ResourceManager,
    ) : BaseScreenViewModel<DeveloperIntent, DeveloperViewState>(
            initialState = DeveloperViewState(),
        ) {
        override val reducer = DeveloperReducer()

        // Runs effects for an intent using the state it is given. Both toggles persist that
        // state's flag under their preference key and show the need-to-restart message, while
        // ViewCreated falls to the empty else branch.
        override fun processSideActions(
            intent: DeveloperIntent,
            state: DeveloperViewState,
        ) {
            when (intent) {
                is DeveloperIntent.SwitchDomain -> {
                    // test_server is the same key reduceDevApiEnabled reads on ViewCreated, so the
                    // two keys must stay identical.
                    SharedPrefsHelper.setBoolean("test_server", state.devApiEnabled)
                    inAppNotificationManager.showInAppNotification(
                        resourceManager.getString(R.string.common_need_to_restart),
                    )
                }

                is DeveloperIntent.SwitchNetworkLogging -> {
                    // dev_network_logging_enabled must match the key reduceNetworkLoggingEnabled
                    // reads on ViewCreated.
                    SharedPrefsHelper.setBoolean("dev_network_logging_enabled", state.networkLoggingEnabled)
                    inAppNotificationManager.showInAppNotification(
                        resourceManager.getString(R.string.common_need_to_restart),
                    )
                }

                is DeveloperIntent.ClearLogs -> LogUtil.clearLog()

                else -> {
                    // nothing
                }
            }
        }

        // The args are ignored. Pushing ViewCreated is what makes the reducer load all three
        // fields from preferences.
        override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
            pushIntent(DeveloperIntent.ViewCreated)
        }

        inner class DeveloperReducer : BaseScreenViewModel<DeveloperIntent, DeveloperViewState>.Reducer() {
            /**
             * Every field is recomputed for every intent. An intent that a field does not handle
             * falls to that field's else branch and keeps the previous value.
             */
            override suspend fun generateUiState(
                intent: DeveloperIntent,
                state: DeveloperViewState,
            ): DeveloperViewState =
                DeveloperViewState(
                    devApiEnabled = reduceDevApiEnabled(intent, state),
                    firebaseToken = reduceFirebaseToken(intent, state),
                    networkLoggingEnabled = reduceNetworkLoggingEnabled(intent, state),
                )

            /**
             * Example: ViewCreated reads test_server, or false if it is absent. A later
             * SwitchDomain on false gives true, while ClearLogs or SwitchNetworkLogging leave the
             * value unchanged.
             */
            private fun reduceDevApiEnabled(
                intent: DeveloperIntent,
                state: DeveloperViewState,
            ): Boolean =
                when (intent) {
                    is DeveloperIntent.ViewCreated ->
                        SharedPrefsHelper.getBoolean("test_server", false)

                    is DeveloperIntent.SwitchDomain -> state.devApiEnabled.not()

                    else -> state.devApiEnabled
                }

            /**
             * An unset token reads as "", and only ViewCreated refreshes it.
             */
            private fun reduceFirebaseToken(
                intent: DeveloperIntent,
                state: DeveloperViewState,
            ): String =
                when (intent) {
                    is DeveloperIntent.ViewCreated ->
                        SharedPrefsHelper.getString("firebase_token")

                    else -> state.firebaseToken
                }

            /**
             * Same shape as reduceDevApiEnabled for dev_network_logging_enabled. For example, a
             * stored true stays true until SwitchNetworkLogging turns it to false.
             */
            private fun reduceNetworkLoggingEnabled(
                intent: DeveloperIntent,
                state: DeveloperViewState,
            ): Boolean =
                when (intent) {
                    is DeveloperIntent.ViewCreated ->
                        SharedPrefsHelper.getBoolean("dev_network_logging_enabled", false)

                    is DeveloperIntent.SwitchNetworkLogging -> state.networkLoggingEnabled.not()

                    else -> state.networkLoggingEnabled
                }
        }
    }
