/*
 * Runs the TV settings screen as an intent-driven state machine. Each pushed SettingsTvIntent goes
 * to SettingsReducer, which builds a whole new SettingsTvViewState field by field from the intent
 * and the previous state. It also goes to processSideActions, which writes preferences, calls
 * repositories on background dispatchers and pushes follow-up intents such as SetProtocols,
 * SetPorts, PackagesLoaded, SetsLoaded, DataParsed and UpdateSettings. The reducer then folds
 * those intents back into state. ViewCreated, pushed from obtainScreenArguments, starts the loads
 * and replaces the wifi and VPN collectors, and several flows end by pushing a Refresh intent that
 * reloads what they changed.
 */
package com.zaltanor.app.view.settings

import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.domain.UpdateManager
import com.zaltanor.app.model.UiState
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.PackageRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ProtocolsRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.NetworkUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.parseBold
import com.zaltanor.app.view.packages.DisplayedPackage
import com.zaltanor.app.view.settings.SettingsTvIntent.*
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.stream.Collectors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingsTvViewModel @Inject constructor(
    internal val resourceManager: ResourceManager,
    internal val packageRepository: PackageRepository,
    internal val protocolsRepository: ProtocolsRepository,
    internal val hapticManager: HapticManager,
    private val updateManager: UpdateManager,
    internal val inAppNotificationManager: InAppNotificationManager,
    internal val parametersRepository: ParametersRepository,
    internal val repository: GeneralRepository,
) : BaseScreenViewModel<SettingsTvIntent, SettingsTvViewState>(SettingsTvViewState()) {
    /**
     * Makes the packages_success notification appear at most once per ViewCreated. The trackers,
     * ads, malware, set-selection and package-save paths all check and set it, and ViewCreated
     * resets it to false.
     */
    private var restartConnectionMessageShown = false

    /**
     * Collectors started on ViewCreated; the handles are kept so the next ViewCreated can cancel
     * them before starting new ones.
     */
    private var wifiStateJob: Job? = null
    private var vpnStateJob: Job? = null

    /**
     * Every intent reaches this reducer, so any new state field needs a matching reduce function
     * in generateUiState.
     */
    override val reducer: SettingsReducer = SettingsReducer()

    /**
     * Handles effects for an intent; anything it loads comes back as a new pushed intent rather
     * than a direct state change.
     */
    override fun processSideActions(
        intent: SettingsTvIntent,
        state: SettingsTvViewState
    ) {
        when (intent) {
            ViewCreated -> {
                // Each of these launches its own job, so their result intents can arrive in any
                // order.
                loadPackagesModeChoice()
                Log.e("RACE_RSV", "ViewCreated received")
                loadProtocols()
                loadPorts()
                refreshData()
                // Each ViewCreated replaces the collectors for wifi and VPN state. Both
                // re-run refreshData.
                wifiStateJob?.cancel()
                wifiStateJob = launch {
                    globalEventBus.wifiStateObserver.collect { refreshData() }
                }
                vpnStateJob?.cancel()
                vpnStateJob = launch {
                    parametersRepository.observeVpnState()
                        .collect { vpnState ->
                            refreshData(vpnState)
                        }
                }
                refreshOtherSettings()
                // Resets the once-per-screen limit on the restart notification.
                restartConnectionMessageShown = false
                loadPackageList()
                loadPackageSets()
            }
            CheckUpdatesClicked -> {
                // Clears updates_cancel_ts to 0 before asking updateManager to check, so the check
                // does not start from an earlier cancel time.
                SharedPrefsHelper.setLong("updates_cancel_ts", 0L)
                // The lambda is the only place ShowNoUpdatesDialog is pushed here; the reducer
                // turns that intent into showNoUpdatesDialog = true.
                updateManager.checkUpdate {
                    pushIntent(ShowNoUpdatesDialog)
                    hapticManager.positiveFeedback()
                }
            }
            LocalAccessClicked -> {
                // Writes the value state.localAccessEnabled holds in the state handed to this
                // method; the reducer flips that field on the same intent.
                SharedPrefsHelper.setBoolean("local_network_access_wg", state.localAccessEnabled == true)
                hapticManager.positiveFeedback()
            }
            BetaUpdatesClicked -> {
                // Stores the beta flag before onBetaModeChanged runs, so the update manager can
                // read the stored value.
                SharedPrefsHelper.setBoolean("beta_updates_enabled", state.betaUpdatesEnabled == true)
                updateManager.onBetaModeChanged()
                hapticManager.positiveFeedback()
            }
            ShowAlwaysOnMessage -> {
                inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.message_always_on_enabled))
                hapticManager.negativeFeedback()
            }
            is NewThemeSelected -> launch { processSideActionsTheme(intent) }
            is ApplyLocale -> {
                SharedPrefsHelper.setString("locale", intent.locale)
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.UpdateLocale)
                // After the locale is stored and UpdateLocale is broadcast, the user is sent to
                // Home rather than kept on this screen.
                navigator.navigate(NavigationCommand.Home)
            }
            // Pushed after a protocol write. It reloads ports as well, because the port list
            // depends on the selected protocol.
            SettingsTvIntent.RefreshProtocols -> {
                Log.e("RACE_RSV", "ViewCreated received")
                loadProtocols()
                loadPorts()
            }
            SettingsTvIntent.RefreshPorts -> loadPorts()
            is SettingsTvIntent.ProtocolPicked -> {
                hapticManager.positiveFeedback()
                protocolPicked(intent.protocol)
            }
            is SettingsTvIntent.PortPicked -> {
                hapticManager.positiveFeedback()
                // Mutates the Port objects held in state so that only the picked id is marked
                // selected within that type. For example, ids 3, 5 and 7 with 5 picked leave only
                // 5 selected. The same filtered list is then written.
                state.ports.filter { it.type == intent.port.type }
                    .forEach { it.selected = it.id == intent.port.id }
                portPicked(state.ports.filter { it.type == intent.port.type }, intent.port.type)
            }
            TrackersClicked -> {
                hapticManager.positiveFeedback()
                val isEnabled = state.trackersEnabled == true
                SharedPrefsHelper.setBoolean("block_trackers_enabled", isEnabled)
                // The notice appears only when a connection is active and has not yet been shown
                // on this screen; the same rule is used by the ads and malware toggles below.
                if (ConnectionCheckUtil.checkConnectionIsActive() && !restartConnectionMessageShown) {
                    inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.packages_success))
                    restartConnectionMessageShown = true
                }
            }
            AdsClicked -> {
                hapticManager.positiveFeedback()
                val isEnabled = state.adsEnabled == true
                SharedPrefsHelper.setBoolean("block_ads_enabled", isEnabled)
                if (ConnectionCheckUtil.checkConnectionIsActive() && !restartConnectionMessageShown) {
                    inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.packages_success))
                    restartConnectionMessageShown = true
                }
            }
            MalwareClicked -> {
                hapticManager.positiveFeedback()
                val isEnabled = state.malwareEnabled == true
                SharedPrefsHelper.setBoolean("block_malware_enabled", isEnabled)
                if (ConnectionCheckUtil.checkConnectionIsActive() && !restartConnectionMessageShown) {
                    inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.packages_success))
                    restartConnectionMessageShown = true
                }
            }
            ModeChangeClicked -> {
                launch {
                    // Stores the inverse of the current sharing flag, then refreshData recomputes
                    // the sharing text and switch from the stored value.
                    SharedPrefsHelper.setBoolean("sharing_shadow_enabled", state.sharingModeEnabled != true)
                    refreshData()
                }
            }
            OpenDevelopersScreen -> navigator.navigate(NavigationCommand.Developers)
            OnResume -> {
                // Waits one second off the main thread, then re-reads the developer flag and
                // battery-optimization state on Main.
                launch(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        refreshOtherSettings()
                    }
                }
            }
            DeleteAccountConfirmed -> {
                hapticManager.positiveFeedback()
                dropAccount()
            }
            RequestBatteryOptimization -> {
                hapticManager.positiveFeedback()
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.RequestBatteryOptimization)
            }
            is NewModeSelected -> {
                hapticManager.positiveFeedback()
                // Blocks until the new mode is written, so the two reloads below start only after
                // the write is done.
                runBlocking(Dispatchers.IO) {
                    packageRepository.selectPackageMode(intent.index)
                }
                loadPackageList()
                loadPackageSets()
            }
            is TickChangesDetected -> {
                hapticManager.positiveFeedback()
                // By the time this runs, reducePackages has set the checked flag on the matching
                // package in this same list.
                savePackageList(state.packages)
            }
            is SetClicked -> navigator.navigate(NavigationCommand.EditSet(intent.set))
            is CreateNewSet -> createNewSet(intent.name)
            is SetSelectionToggled -> saveSetSelection(if (intent.checked) intent.set.name else "")
            is OnError -> inAppNotificationManager.showInAppNotification(intent.message ?: "Unknown error occurred.")
            else -> {}
        }
    }

    /**
     * Many reduce functions called here are declared on the view model rather than inside this
     * class; the inner class reaches them through its outer instance.
     */
    inner class SettingsReducer : Reducer() {
        /**
         * Arguments are positional, so their order must match the SettingsTvViewState constructor
         * parameters exactly. Each reducer either derives a value from the intent or carries the
         * previous one forward.
         */
        override suspend fun generateUiState(
            intent: SettingsTvIntent,
            state: SettingsTvViewState
        ): SettingsTvViewState = SettingsTvViewState(
            reducePackagesText(intent, state),
            reducePackagesDescription(intent, state),
            reduceProtocolsText(intent, state),
            reduceLocalAccessEnabled(intent, state),
            reduceAdBlockText(intent, state),
            reduceNoUpdatesDialog(intent, state),
            reduceBetaUpdatesEnabled(intent, state),
            reduceSelectedTabIndex(intent, state),
            reduceCurrent(intent, state),
            reducePorts(intent, state),
            reduceProtocols(intent, state),
            reduceSelectedProtocol(intent, state),
            reducePortsVisibility(intent, state),
            reduceAdsEnabled(intent, state),
            reduceTrackersEnabled(intent, state),
            reduceMalwareEnabled(intent, state),
            reduceError(intent, state),
            reduceMainText(intent, state),
            reduceSharingModeEnabled(intent, state),
            reduceSwitchEnabled(intent, state),
            reduceLoading(intent, state),
            reduceDeveloperVisibility(intent, state),
            reduceBatterySavingIgnored(intent, state),
            reduceBatteryDialog(intent, state),
            reduceDeleteAccountDialog(intent, state),
            reducePackages(intent, state),
            reduceMode(intent, state),
            reduceModeDialog(intent, state),
            reduceSets(intent, state),
        )

        private fun reducePackagesText(intent: SettingsTvIntent, state: SettingsTvViewState): String =
            if (intent is SetPackages) intent.text else state.packagesText

        private fun reducePackagesDescription(
            intent: SettingsTvIntent,
            state: SettingsTvViewState
        ): String =
            if (intent is SetPackages) intent.description else state.packagesDescription

        private fun reduceLocalAccessEnabled(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean? {
            return when (intent) {
                // On ViewCreated the stored preference replaces whatever the state held; a later
                // click flips the value, and a null value stays null.
                ViewCreated -> SharedPrefsHelper.getBoolean("local_network_access_wg", false)
                LocalAccessClicked -> state.localAccessEnabled?.not()
                else -> state.localAccessEnabled
            }
        }

        private fun reduceProtocolsText(intent: SettingsTvIntent, state: SettingsTvViewState): String =
            if (intent is ViewCreated) runBlocking(Dispatchers.IO) {
                ProtocolDisplayNameLoader(this@SettingsTvViewModel)()
            } else state.protocolsText

        private fun reduceAdBlockText(intent: SettingsTvIntent, state: SettingsTvViewState): String {
            // The summary is rebuilt only on ViewCreated, so toggling a blocker does not change
            // this text until the next ViewCreated.
            return if (intent is ViewCreated) {
                val adsEnabled = SharedPrefsHelper.getBoolean("block_ads_enabled", false)
                val trackersEnabled = SharedPrefsHelper.getBoolean("block_trackers_enabled", false)
                val malwareEnabled = SharedPrefsHelper.getBoolean("block_malware_enabled", false)
                val parts = mutableListOf<String>()
                if (adsEnabled) parts.add(resourceManager.getString(R.string.block_ads_title))
                if (trackersEnabled) parts.add(resourceManager.getString(R.string.block_trackers_title))
                if (malwareEnabled) parts.add(resourceManager.getString(R.string.block_malware_title))
                // With ads and malware on, this gives the ads and malware titles joined by a comma
                // and space. With nothing on, it gives the not-restricted string.
                if (parts.isEmpty()) resourceManager.getString(R.string.settings_block_not_restricted)
                else parts.joinToString(", ")
            } else {
                state.adBlockText
            }
        }

        private fun reduceNoUpdatesDialog(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean {
            return when (intent) {
                ShowNoUpdatesDialog -> true
                DismissNoUpdatesDialog -> false
                else -> state.showNoUpdatesDialog
            }
        }

        private fun reduceBetaUpdatesEnabled(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean? {
            return when (intent) {
                ViewCreated -> SharedPrefsHelper.getBoolean("beta_updates_enabled", false)
                BetaUpdatesClicked -> state.betaUpdatesEnabled?.not()
                else -> state.betaUpdatesEnabled
            }
        }

        private fun reduceCurrent(intent: SettingsTvIntent, state: SettingsTvViewState): String =
            if (intent == ViewCreated) SharedPrefsHelper.getLocale() else state.current

        private fun reducePorts(intent: SettingsTvIntent, state: SettingsTvViewState): List<Port> =
            if (intent is SetPorts) intent.ports else state.ports

        private fun reduceProtocols(intent: SettingsTvIntent, state: SettingsTvViewState): List<VpnProtocolNew> =
            if (intent is SetProtocols) intent.protocols else state.protocols

        private fun reduceSelectedProtocol(intent: SettingsTvIntent, state: SettingsTvViewState): VpnProtocolNew? =
            if (intent is SetProtocols) intent.selected else state.selected

        private fun reducePortsVisibility(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean =
            if (intent is SetProtocols) runBlocking(Dispatchers.IO) { SelectedProtocolForPorts(this@SettingsTvViewModel)() }
                .let { listOf(VpnProtocolNew.WIREGUARD, VpnProtocolNew.AWG).contains(it) } else state.portsVisibility
    }

    /**
     * These three blocker flags follow the same rule: preference on ViewCreated, negation on their
     * own click, and otherwise unchanged.
     */
    private fun reduceAdsEnabled(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean? =
        if (intent is ViewCreated) SharedPrefsHelper.getBoolean("block_ads_enabled", false)
        else if (intent is AdsClicked) state.adsEnabled?.not() else state.adsEnabled

    private fun reduceTrackersEnabled(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean? =
        if (intent is ViewCreated) SharedPrefsHelper.getBoolean("block_trackers_enabled", false)
        else if (intent is TrackersClicked) state.trackersEnabled?.not() else state.trackersEnabled

    private fun reduceMalwareEnabled(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean? =
        if (intent is ViewCreated) SharedPrefsHelper.getBoolean("block_malware_enabled", false)
        else if (intent is MalwareClicked) state.malwareEnabled?.not() else state.malwareEnabled

    private fun reduceError(intent: SettingsTvIntent, state: SettingsTvViewState): String? =
        if (intent is OnError) intent.message else state.error

    private fun reduceMainText(intent: SettingsTvIntent, state: SettingsTvViewState): AnnotatedString? =
        if (intent is DataParsed) intent.text else state.mainText

    private fun reduceSharingModeEnabled(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean? =
        if (intent is DataParsed) intent.modeEnabled else state.sharingModeEnabled

    private fun reduceSwitchEnabled(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean =
        if (intent is DataParsed) intent.isClickable else state.switchEnabled

    /**
     * NewModeSelected with index 1 or 2 turns loading on, while index 0 leaves it off.
     * PackagesLoaded or OnError turn it off again, and DeleteAccountConfirmed turns it on until an
     * error arrives.
     */
    private fun reduceLoading(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean =
        if (intent is PackagesLoaded) false
        else if (intent is NewModeSelected) {
            intent.index != 0
        } else if (intent is OnError) {
            false
        } else if (intent is DeleteAccountConfirmed) {
            true
        } else {
            state.loading
        }

    private fun reduceDeveloperVisibility(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean =
        if (intent is UpdateSettings) intent.developerVisibility else state.developerVisibility

    private fun reduceBatterySavingIgnored(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean? =
        if (intent is UpdateSettings) intent.batterySavingIgnored else state.batterySavingIgnored

    private fun reduceBatteryDialog(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean =
        if (intent is ShowBatteryDialog) true else if (intent is DismissBatteryDialog) false else state.showBatteryDialog

    private fun reduceDeleteAccountDialog(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean =
        if (intent is ShowDeleteAccountDialog || intent is DeleteAccountConfirmed) {
            true
        } else if (intent is DismissDeleteAccountDialog) {
            false
        } else {
            state.showDeleteAccountDialog
        }

    private fun reducePackages(intent: SettingsTvIntent, state: SettingsTvViewState): List<DisplayedPackage> {
        return when {
            intent is PackagesLoaded -> intent.packages
            // Sets checked on the first package with that name, inside the existing list, and
            // returns the same list object. If no package matches, nothing changes.
            intent is TickChangesDetected -> state.packages.apply {
                this.firstOrNull { it.packageName == intent.packageName }?.checked = intent.checked
            }
            else -> state.packages
        }
    }

    private fun reduceMode(intent: SettingsTvIntent, state: SettingsTvViewState): SplitTunnelingMode {
        return when {
            // Selection index 1 maps to INCLUDE, 2 to EXCLUDE, and any other index to ALL.
            intent is NewModeSelected -> when(intent.index) {
                1 -> SplitTunnelingMode.INCLUDE
                2 -> SplitTunnelingMode.EXCLUDE
                else -> SplitTunnelingMode.ALL
            }
            // Blocks on IO to read the stored mode id. An id of 3, shown as the sets choice in
            // loadPackagesModeChoice, maps to ALL here.
            intent is ViewCreated -> runBlocking(Dispatchers.IO) {
                packageRepository.getPackageMode().id
            }.let {
                when(it) {
                    1 -> SplitTunnelingMode.INCLUDE
                    2 -> SplitTunnelingMode.EXCLUDE
                    else -> SplitTunnelingMode.ALL
                }
            }
            else -> state.mode
        }
    }

    private fun reduceSets(intent: SettingsTvIntent, state: SettingsTvViewState): List<PackageSet> {
        return when {
            intent is SetsLoaded -> intent.sets
            else -> state.sets
        }
    }

    private fun reduceModeDialog(intent: SettingsTvIntent, state: SettingsTvViewState): Boolean =
        when {
            intent is ShowModeDialog -> true
            intent is DismissModeDialog -> false
            // Picking a mode also closes the mode dialog.
            intent is NewModeSelected -> false
            else -> state.showModeDialog
        }

    /**
     * Each tab intent sets a fixed index from 0 to 6; all other intents keep the current tab.
     */
    private fun reduceSelectedTabIndex(intent: SettingsTvIntent, state: SettingsTvViewState): Int {
        return when {
            intent is LanguageClicked -> 0
            intent is ProtocolsClicked -> 1
            intent is PackagesClicked -> 2
            intent is LocalAccessTabClicked -> 3
            intent is AdBlockClicked -> 4
            intent is SharingClicked -> 5
            intent is OtherSettingsClicked -> 6
            else -> state.selectedTabIndex
        }
    }

    private fun checkIfIgnoringBatteryOptimization(): Boolean {
        // Asks the system PowerManager whether this app's package is exempt from battery
        // optimizations.
        return resourceManager.powerManager.isIgnoringBatteryOptimizations(resourceManager.packageName)
    }

    /**
     * Writes the selection on IO, reloads the sets, and then shows the restart notice once if the
     * system reports an active VPN.
     */
    private fun saveSetSelection(set: String): Job = launch {
        withContext(Dispatchers.IO) {
            selectPackageSet(set)
        }
        loadPackageSets()
        if (ConnectionCheckUtil.checkVpnIsActiveBySystem() && !restartConnectionMessageShown) {
            inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.packages_success))
            restartConnectionMessageShown = true
        }
    }

    /**
     * A thrown exception reaches the onError handler and becomes an OnError intent. A false result
     * from AccountDropper also becomes an OnError intent.
     */
    private fun dropAccount(): Job = launch(onError = { pushIntent(OnError(it.message ?: "Unknown error")) }) {
        if (withContext(Dispatchers.IO) { AccountDropper(this@SettingsTvViewModel)() }) {
            pushIntent(DismissDeleteAccountDialog)
            // On success the dialog is closed first, then a logout is started through the event
            // bus.
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LogoutStart(false))
        } else pushIntent(OnError("Unable to delete account"))
    }

    /**
     * Turns the stored mode id into picker text and a description. Ids 1, 2 and 3 get their own
     * strings, and 3 has an empty description. Any other id uses the default strings.
     */
    private fun loadPackagesModeChoice(): Job = launch {
        val packagesMode = withContext(Dispatchers.IO) {
            packageRepository.getPackageMode().id
        }
        pushIntent(
            SetPackages(
                text = when (packagesMode) {
                    1 -> resourceManager.getString(R.string.packages_picker_item_custom)
                    2 -> resourceManager.getString(R.string.packages_picker_item_except)
                    3 -> resourceManager.getString(R.string.packages_picker_item_sets)
                    else -> resourceManager.getString(R.string.packages_picker_item_default)
                },
                description = when (packagesMode) {
                    1 -> resourceManager.getString(R.string.packages_custom_mode_description)
                    2 -> resourceManager.getString(R.string.packages_except_mode_description)
                    3 -> ""
                    else -> resourceManager.getString(R.string.packages_default_mode_description)
                }
            )
        )
    }

    /**
     * Reads the list first and the selection second, then pushes both in one intent so the reducer
     * updates protocols, selected and port visibility together.
     */
    private fun loadProtocols(): Job = launch {
        val protocols = withContext(Dispatchers.IO) {loadProtocolsProtocols() }
        val selected = withContext(Dispatchers.IO) { loadProtocolsSelected() }
        pushIntent(SetProtocols(protocols, selected))
    }

    private fun loadPorts(): Job = launch {
        // The port list is loaded for the protocol read just before it.
        val selected = withContext(Dispatchers.IO) { loadPortsProtocol() }
        val ports = withContext(Dispatchers.IO) { loadPortsPorts(selected) }
        pushIntent(SetPorts(ports))
    }

    private fun loadPackageList(): Job = launch {
        val packageList = withContext(Dispatchers.Default) {
            // Builds the package list on the Default dispatcher and the selected names on IO;
            // packages whose name is in the selection are marked checked in place.
            DisplayedPackagesLoader()()
        }
        val selectedPackages = withContext(Dispatchers.IO) {
            SelectedPackageNamesLoader(this@SettingsTvViewModel)()
        }
        packageList.forEach { pck ->
            if (pck.packageName in selectedPackages) pck.checked = true
        }
        // sortedWith is stable, so checked packages move to the front and each group keeps its
        // loaded order. For example, [a, b*, c, d*] becomes [b*, d*, a, c].
        pushIntent(PackagesLoaded(packageList.sortedWith(compareByDescending { it.checked })))
    }

    private fun loadPackageSets(): Job = launch {
        // The loaded sets reach state only through the SetsLoaded intent.
        val sets = withContext(Dispatchers.Default) { PackageSetsLoader(this@SettingsTvViewModel)() }
        pushIntent(SetsLoaded(sets))
    }

    private fun portPicked(ports: List<Port>, protocolNew: VpnProtocolNew): Job =
        launch {
            withContext(Dispatchers.IO) {
                portPickedWrite(protocolNew, ports)
            }
            // updatePort runs after the IO write has finished; RefreshPorts then reloads the list
            // from storage.
            parametersRepository.updatePort()
            pushIntent(RefreshPorts)
        }

    private fun protocolPicked(protocol: VpnProtocolNew): Job = launch {
        withContext(Dispatchers.IO) {
            updateProtocolSelection(protocol)
        }
        // RefreshProtocols reloads both protocols and ports after the write.
        pushIntent(RefreshProtocols)
    }

    private fun createNewSet(name: String): Job = launch {
        withContext(Dispatchers.IO) {
            NewPackageSetCreator(this@SettingsTvViewModel, name)()
        }
        // Reloads sets only after the creator has finished on IO, so the new set is included.
        loadPackageSets()
    }

    private fun savePackageList(packages: List<DisplayedPackage>): Job = launch {
        // The mode is read outside the try block, so only failures in the save step become
        // OnError.
        val packagesMode = withContext(Dispatchers.IO) { packageRepository.getPackageMode().id }
        try {
            when (packagesMode) {
                1 -> withContext(Dispatchers.Default) {
                    saveAllowedPackageSet(packages)
                }
                2 -> withContext(Dispatchers.Default) {
                    saveDisallowedPackageSet(packages)
                }
                else -> return@launch
            }
            // Checks the system-level VPN state, unlike the blocker toggles, which use
            // checkConnectionIsActive.
            if (ConnectionCheckUtil.checkVpnIsActiveBySystem() && !restartConnectionMessageShown) {
                inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.packages_success))
                restartConnectionMessageShown = true
            }
        } catch (e: Throwable) {
            pushIntent(OnError(e.message))
        }
    }

    // Checked packages form the set of apps routed through the VPN
    internal fun formStoreAllowedPackageSet(packages: List<DisplayedPackage>): PackageSet {
        // A parallel stream built from a List keeps the list's order when collected with
        // Collectors.toList.
        val packageNames = packages.parallelStream()
            .filter { it.checked }
            .map { it.packageName }
            .collect(Collectors.toList())
        return PackageSet("default_allowed_rsv", PackageSet.ALLOW, packageNames, false, true)
    }

    // Checked packages form the set of apps excluded from the VPN
    internal fun formStoreDisallowedPackageSet(packages: List<DisplayedPackage>): PackageSet {
        val packageNames = packages.parallelStream()
            .filter { it.checked }
            .map { it.packageName }
            .collect(Collectors.toList())
        return PackageSet("default_disallowed_rsv", PackageSet.DENY, packageNames, false, true)
    }

    /**
     * Runs on the calling thread; ViewCreated calls it directly, and OnResume calls it on Main
     * after its delay.
     */
    internal fun refreshOtherSettings() {
        val developerVisibility = SharedPrefsHelper.getBoolean("developer_mode", false)
        val ignoring = checkIfIgnoringBatteryOptimization()
        pushIntent(
            UpdateSettings(
                developerVisibility = developerVisibility,
                batterySavingIgnored = ignoring
            )
        )
    }

    /**
     * Callers that pass no VPN state, such as the wifi collector and ModeChangeClicked, get
     * NOT_CONNECTED.
     */
    internal fun refreshData(vpnState: UiState = UiState.NOT_CONNECTED) = launch {
        val sharingEnabled = SharedPrefsHelper.getBoolean("sharing_shadow_enabled", false)
        // Uses the stored port if there is one. Otherwise it draws a random port from 20000 to
        // 20999, and that draw is saved only when sharing is enabled, so a new draw can happen on
        // each call until then.
        val shadowPort = SharedPrefsHelper.getInt("sharing_shadow_port",
            (20000..20999).random())
        val isShadowActive = repository.isShadowSelected()
        val ipAddress = NetworkUtil.refreshIpAddress()
        val vpnIsActive = ConnectionCheckUtil.checkConnectionIsActive()
        LogUtil.setLog("port - $shadowPort, isShadowActive - $isShadowActive, ipAddress - $ipAddress, vpnIsActive - $vpnIsActive")
        // Sharing counts as on only when the preference is set and the repository reports shadow
        // selected.
        val sharingModeEnabled = sharingEnabled && isShadowActive
        // The enabled template is used only with sharing on, a known IP and an active connection.
        // Its IP and port placeholders are wrapped in b tags, and parseBold turns them into an
        // AnnotatedString.
        val sharingText = if (sharingModeEnabled && ipAddress != null && vpnIsActive) {
            LogUtil.setLog("Sharing conditions success")
            SharedPrefsHelper.getString("sharing_enabled_text")
                .replace("<IP>", "<b>$ipAddress</b>")
                .replace("<socks_port>", "<b>$shadowPort</b>")
                .replace("<http_port>", "<b>443</b>")
        } else {
            LogUtil.setLog("Sharing conditions failed")
            SharedPrefsHelper.getString("sharing_disabled_text")
        }.parseBold()
        // The switch needs shadow selected and a settled VPN state. For example, CONNECTED enables
        // it, while any state other than NOT_CONNECTED or CONNECTED disables it.
        val switchEnabled = isShadowActive && (vpnState == UiState.NOT_CONNECTED || vpnState == UiState.CONNECTED)
        pushIntent(SettingsTvIntent.DataParsed(sharingModeEnabled, sharingText, switchEnabled))
        // Port is saved only if shadow sharing is enabled
        if (sharingEnabled) SharedPrefsHelper.setInt("sharing_shadow_port", shadowPort)
    }

    /**
     * The arguments are ignored; each call pushes ViewCreated, which triggers a full reload.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(ViewCreated)
    }

    /**
     * The state's mode field takes one of these values, mapped from stored mode ids 1 and 2, with
     * every other id mapped to ALL.
     */
    enum class SplitTunnelingMode {
        ALL, INCLUDE, EXCLUDE
    }
}
