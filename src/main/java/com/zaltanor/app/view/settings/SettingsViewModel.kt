/*
 * Backs the settings screen: user intents pass through SettingsReducer, which builds a new
 * SettingsViewState, and through processSideActions, which handles navigation, preference writes,
 * haptics and update checks. Screen setup starts in obtainScreenArguments, which pushes
 * ViewCreated. That intent makes the reducer read stored flags, theme, locale and protocol, and it
 * starts the package-mode load, which later pushes SetPackages. Several actions work as pairs: a
 * side action writes a SharedPrefsHelper key, and a reducer branch reads that same key or flips
 * the matching state field.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.domain.UpdateManager
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.PackageRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.ThemeUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val packageRepository: PackageRepository,
    private val hapticManager: HapticManager,
    private val updateManager: UpdateManager,
    private val inAppNotificationManager: InAppNotificationManager,
    private val parametersRepository: ParametersRepository
): BaseScreenViewModel<SettingsIntent, SettingsViewState>(SettingsViewState()) {

    /**
     * Each field of the next state is computed from the incoming intent and the previous state.
     */
    override val reducer = SettingsReducer()

    /**
     * Side effects for each intent; intents not matched here, such as ThemeClicked or SetPackages,
     * only affect state through the reducer.
     */
    override fun processSideActions(intent: SettingsIntent, state: SettingsViewState) {
        when (intent) {
            is SettingsIntent.ViewCreated -> {
                // Runs in a coroutine and only pushes SetPackages once the repository read
                // returns, so the package texts fill in after the other ViewCreated fields.
                loadPackagesModeChoice()
            }
            is SettingsIntent.ShowAlwaysOnMessage -> {
                // Shows an in-app message and gives negative haptic feedback together.
                inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.message_always_on_enabled))
                hapticManager.negativeFeedback()
            }
            is SettingsIntent.OtherSettingsClicked -> navigator.navigate(NavigationCommand.OtherSettings)
            is SettingsIntent.PackagesClicked -> navigator.navigate(NavigationCommand.Packages)
            is SettingsIntent.ProtocolsClicked -> navigator.navigate(NavigationCommand.Protocols)
            is SettingsIntent.AdBlockClicked -> navigator.navigate(NavigationCommand.AdBlock)
            is SettingsIntent.ShadowSharingClicked -> navigator.navigate(NavigationCommand.ShadowSharing)
            is SettingsIntent.ApplyLocale -> {
                // The locale must be stored before SelectLanguage is pushed, because
                // reduceCurrentLanguage rereads it from SharedPrefsHelper on that intent.
                SharedPrefsHelper.setString("locale", intent.locale)
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.UpdateLocale)
                // SelectLanguage refreshes currentLanguage and opens the dialog flag; the
                // DismissSelectLanguageDialog pushed next clears it, so the dialog ends up closed
                // with the new language shown.
                pushIntent(SettingsIntent.SelectLanguage)
                pushIntent(SettingsIntent.DismissSelectLanguageDialog)
            }
            is SettingsIntent.NewThemeSelected -> launch {
                // Only persists or broadcasts the mode; the reducer sets state.theme straight from
                // intent.newMode, so the screen does not wait for this call.
                ThemeUtil.updateThemeMode(intent.newMode)
            }
            is SettingsIntent.CheckUpdatesClicked -> {
                // Writes 0 to the stored cancel timestamp before asking UpdateManager to check.
                SharedPrefsHelper.setLong("updates_cancel_ts", 0)
                // The lambda raises the no-updates dialog with positive haptic feedback; when it
                // is invoked is decided by UpdateManager.
                updateManager.checkUpdate({
                    pushIntent(SettingsIntent.ShowNoUpdatesDialog)
                    hapticManager.positiveFeedback()
                })
            }
            is SettingsIntent.BetaUpdatesClicked -> {
                // Comparing with true stores false when the state value is still null.
                SharedPrefsHelper.setBoolean("beta_updates_enabled", state.betaUpdatesEnabled == true)
                updateManager.onBetaModeChanged()
                hapticManager.positiveFeedback()
            }
            is SettingsIntent.LocalAccessClicked -> {
                // Same key that reduceLocalAccessEnabled reads on ViewCreated, so the stored value
                // is what the toggle shows next time.
                SharedPrefsHelper.setBoolean("local_network_access_wg", state.localAccessEnabled == true)
                hapticManager.positiveFeedback()
            }
            else -> {}
        }
    }

    /**
     * Any navigation argument is ignored; each call pushes ViewCreated and so reloads every value
     * read at setup.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(SettingsIntent.ViewCreated)
    }

    /**
     * Reads the package mode on the IO dispatcher, then maps its id to a title and a description
     * before pushing them as one SetPackages intent.
     */
    private fun loadPackagesModeChoice() = launch {
        val mode = withContext(Dispatchers.IO) {
            packageRepository.getPackageMode()
        }

        // Mode ids: 1 = custom list, 2 = except list, 3 = sets, anything else = default
        val modeString =
            when (mode.id) {
                1 -> resourceManager.getString(
                    R.string.packages_picker_item_custom
                )

                2 -> resourceManager.getString(
                    R.string.packages_picker_item_except
                )

                3 -> resourceManager.getString(R.string.packages_picker_item_sets)
                else -> resourceManager.getString(R.string.packages_picker_item_default)
            }

        // Mode 3 has no description text, so the description becomes an empty string; for example,
        // id 1 gives the custom title and custom description.
        val description = when (mode.id) {
            1 -> resourceManager.getString(
                R.string.packages_custom_mode_description
            )

            2 -> resourceManager.getString(
                R.string.packages_except_mode_description
            )

            3 -> ""
            else -> resourceManager.getString(R.string.packages_default_mode_description)
        }

        pushIntent(SettingsIntent.SetPackages(modeString, description))
    }


    /**
     * Inner class so the reduce functions can use resourceManager and parametersRepository.
     */
    inner class SettingsReducer: Reducer() {
        override suspend fun generateUiState(
            intent: SettingsIntent,
            state: SettingsViewState
        ): SettingsViewState {
            // A field changes only for the intents its reduce function names; for all other
            // intents it is copied from the previous state.
            return SettingsViewState(
                packagesText = reducePackagesText(intent, state),
                packagesDescription = reducePackagesDescription(intent, state),
                protocolsText = reduceProtocolsText(intent, state),
                localAccessEnabled = reduceLocalAccessEnabled(intent, state),
                adBlockText = reduceAdBlockText(intent, state),
                showNoUpdatesDialog = reduceNoUpdatesDialog(intent, state),
                betaUpdatesEnabled = reduceBetaUpdatesEnabled(intent, state),
                showThemeDialog = reduceThemeDialog(intent, state),
                theme = reduceTheme(intent, state),
                selectLanguageDialog = reduceSelectLanguageDialog(intent, state),
                currentLanguage = reduceCurrentLanguage(intent, state)
            )
        }

        private fun reducePackagesText(
            intent: SettingsIntent,
            state: SettingsViewState
        ): String {
            return if (intent is SettingsIntent.SetPackages) {
                intent.text
            } else {
                state.packagesText
            }
        }

        private fun reducePackagesDescription(
            intent: SettingsIntent,
            state: SettingsViewState
        ): String {
            return if (intent is SettingsIntent.SetPackages) {
                intent.description
            } else {
                state.packagesDescription
            }
        }

        private fun reduceProtocolsText(
            intent: SettingsIntent,
            state: SettingsViewState
        ): String {
            return if (intent is SettingsIntent.ViewCreated) {
                // runBlocking holds the calling thread until the protocol is read on IO, and only
                // does so for ViewCreated.
                runBlocking(Dispatchers.IO) {
                    parametersRepository.getProtocol().displayName
                }
            } else {
                state.protocolsText
            }
        }

        private fun reduceLocalAccessEnabled(
            intent: SettingsIntent,
            state: SettingsViewState
        ): Boolean? {
            return if (intent is SettingsIntent.ViewCreated) {
                // Defaults to false when the key is absent, so after ViewCreated the field is
                // never null.
                SharedPrefsHelper.getBoolean("local_network_access_wg", false)
            } else if (intent is SettingsIntent.LocalAccessClicked) {
                // Flips the current value; a null (before ViewCreated) stays null, while for
                // example false becomes true.
                state.localAccessEnabled?.not()
            } else {
                state.localAccessEnabled
            }
        }

        private fun reduceAdBlockText(
            intent: SettingsIntent,
            state: SettingsViewState
        ): String {
            return if (intent is SettingsIntent.ViewCreated) {
                // Each blocking category adds its title in the order ads, trackers, malware; for
                // example, ads and malware enabled gives their two titles joined by ", ".
                val adsEnabled = SharedPrefsHelper.getBoolean("block_ads_enabled", false)
                val trackersEnabled = SharedPrefsHelper.getBoolean("block_trackers_enabled", false)
                val malwareEnabled = SharedPrefsHelper.getBoolean("block_malware_enabled", false)

                val adBlocks = mutableListOf<String>()
                if (adsEnabled) adBlocks.add(resourceManager.getString(R.string.block_ads_title))
                if (trackersEnabled) adBlocks.add(resourceManager.getString(R.string.block_trackers_title))
                if (malwareEnabled) adBlocks.add(resourceManager.getString(R.string.block_malware_title))

                // With no category enabled, the not-restricted text is used instead of an empty
                // string.
                if (adBlocks.isEmpty())
                    resourceManager.getString(R.string.settings_block_not_restricted)
                else
                    adBlocks.joinToString(", ")
            } else {
                state.adBlockText
            }
        }

        private fun reduceNoUpdatesDialog(
            intent: SettingsIntent,
            state: SettingsViewState
        ): Boolean {
            // Only ShowNoUpdatesDialog, pushed from the checkUpdate callback, opens this flag;
            // DismissNoUpdatesDialog closes it.
            return when (intent) {
                is SettingsIntent.ShowNoUpdatesDialog -> {
                    true
                }
                is SettingsIntent.DismissNoUpdatesDialog -> {
                    false
                }
                else -> {
                    state.showNoUpdatesDialog
                }
            }
        }

        private fun reduceBetaUpdatesEnabled(
            intent: SettingsIntent,
            state: SettingsViewState
        ): Boolean? {
            return if (intent is SettingsIntent.ViewCreated) {
                SharedPrefsHelper.getBoolean("beta_updates_enabled", false)
            } else if (intent is SettingsIntent.BetaUpdatesClicked) {
                // Same toggle rule as local access: null stays null, and a known value is
                // inverted.
                state.betaUpdatesEnabled?.not()
            } else {
                state.betaUpdatesEnabled
            }
        }

        private fun reduceThemeDialog(
            intent: SettingsIntent,
            state: SettingsViewState
        ): Boolean {
            return when (intent) {
                is SettingsIntent.ThemeClicked -> {
                    true
                }
                is SettingsIntent.DismissThemeDialog, is SettingsIntent.NewThemeSelected -> {
                    false
                }
                else -> {
                    state.showThemeDialog
                }
            }
        }

        private fun reduceTheme(
            intent: SettingsIntent,
            state: SettingsViewState
        ): ThemeMode {
            return if (intent is SettingsIntent.ViewCreated) {
                // Takes the current value of the theme flow once, at setup; later changes only
                // arrive through NewThemeSelected.
                ThemeUtil.themeFlow.value
            } else if (intent is SettingsIntent.NewThemeSelected) {
                intent.newMode
            } else {
                state.theme
            }
        }

        private fun reduceSelectLanguageDialog(
            intent: SettingsIntent,
            state: SettingsViewState
        ): Boolean {
            return when (intent) {
                is SettingsIntent.SelectLanguage -> {
                    true
                }
                is SettingsIntent.DismissSelectLanguageDialog -> {
                    false
                }
                else -> {
                    state.selectLanguageDialog
                }
            }
        }

        private fun reduceCurrentLanguage(
            intent: SettingsIntent,
            state: SettingsViewState
        ): String {
            // Rereading on SelectLanguage picks up the locale that ApplyLocale has just written.
            return if (intent == SettingsIntent.ViewCreated
                || intent is SettingsIntent.SelectLanguage) {
                SharedPrefsHelper.getLocale()
            } else {
                state.currentLanguage
            }
        }
    }

}
