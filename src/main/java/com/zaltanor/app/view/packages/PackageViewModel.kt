package com.zaltanor.app.view.packages

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.PackageRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.PackagesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Screen model for choosing which installed packages are affected. processSideActions runs side
 * effects for each intent and PackagesReducer builds the next state; persisted mode id 1 stands
 * for the allowed list, 2 for the disallowed list and 3 for custom sets.
 */
@HiltViewModel
class PackageViewModel @Inject constructor(
    internal val packageRepository: PackageRepository,
    private val resourceManager: ResourceManager,
    private val hapticManager: HapticManager,
    private val inAppNotificationManager: InAppNotificationManager
) : BaseScreenViewModel<PackageIntent, PackageViewState>(PackageViewState()) {

    /**
     * Limits the success notification to one showing per screen entry: ViewCreated resets it, and
     * it is set after the first notification shown while the VPN is active.
     */
    private var restartConnectionMessageShown = false

    override val reducer = PackagesReducer()

    /**
     * reduceMode maps indexes 1, 2 and 3 to INCLUDE, EXCLUDE and CUSTOM, and maps 0 or any other
     * id to ALL.
     */
    enum class Mode { ALL, INCLUDE, EXCLUDE, CUSTOM }

    override fun processSideActions(intent: PackageIntent, state: PackageViewState) {
        when (intent) {
            is PackageIntent.ViewCreated -> {
                restartConnectionMessageShown = false
                loadPackageList()
                loadPackageSets()
            }

            is PackageIntent.NewModeSelected -> {
                hapticManager.positiveFeedback()
                // Blocks the calling thread until the new mode is stored, so the two loads below
                // read the updated mode.
                runBlocking(Dispatchers.IO) {
                    packageRepository.selectPackageMode(intent.index)
                }
                loadPackageList()
                loadPackageSets()
            }

            is PackageIntent.TickChangesDetected -> {
                hapticManager.positiveFeedback()
                // Saves the whole list held in state; its checked flags decide what is stored.
                savePackageList(state.packages)
            }

            is PackageIntent.SetClicked -> {
                navigator.navigate(NavigationCommand.EditSet(intent.set))
            }

            is PackageIntent.CreateNewSet -> {
                createNewSet(intent.name)
            }

            is PackageIntent.SetSelectionToggled -> {
                saveSetSelection(if (intent.checked) intent.set.name else "")
            }

            is PackageIntent.OnError -> {
                // A null message falls back to a fixed text.
                inAppNotificationManager.showInAppNotification(intent.message ?: "Unknown error occurred.")
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Adds a disabled, non-default set of type ALL with no packages. withContext suspends until
     * the write returns, so the reload that follows includes the new set.
     */
    private fun createNewSet(name: String) = launch {
        withContext(Dispatchers.IO) {
            packageRepository.addPackageSet(
                set = PackageSet(
                    name = name,
                    type = PackageSet.ALL,
                    packages = emptyList(),
                    enabled = false,
                    isDefault = false
                )
            )
        }
        loadPackageSets()
    }

    /**
     * Only checked entries are stored. For example, with three packages of which two are checked,
     * the set holds those two names. The reserved name and isDefault = true mark this set as the
     * default allowed list.
     */
    private fun formStoreAllowedPackageSet(list: List<DisplayedPackage>): PackageSet {
        return PackageSet(
            name = "default_allowed_rsv",
            type = PackageSet.ALLOW,
            packages = list.filter { it.checked }.map { it.packageName },
            enabled = false,
            isDefault = true
        )
    }

    /**
     * Mirrors formStoreAllowedPackageSet, but with type DENY and its own reserved name.
     */
    private fun formStoreDisallowedPackageSet(list: List<DisplayedPackage>): PackageSet {
        return PackageSet(
            name = "default_disallowed_rsv",
            type = PackageSet.DENY,
            packages = list.filter { it.checked }.map { it.packageName },
            enabled = false,
            isDefault = true
        )
    }

    /**
     * Reads the device packages off the main thread and sorts them by display name. It then marks
     * those found in the stored list for the current mode and pushes the result with checked
     * entries first.
     */
    private fun loadPackageList() = launch {
        val list = withContext(Dispatchers.Default) {
            PackagesUtil.readDevicePackages().sortedBy { it.displayName }
        }

        val selectedPackageNames = withContext(Dispatchers.IO) {
            // Mode 1 uses the allowed set and mode 2 the disallowed set. A missing set or any
            // other mode leaves nothing checked.
            when (packageRepository.getPackageMode().id) {
                1 -> packageRepository.readAllowedPackageSet()?.packages ?: emptyList()
                2 -> packageRepository.readDisallowedPackageSet()?.packages ?: emptyList()
                else -> emptyList()
            }
        }

        // contains scans the whole selected list for each package.
        list.forEach { packageData ->
            if (selectedPackageNames.contains(packageData.packageName))
                packageData.checked = true
        }

        // The sort is stable, so entries stay alphabetical within each group. For example, [A, B,
        // C] with only C checked becomes [C, A, B].
        pushIntent(PackageIntent.PackagesLoaded(list.sortedByDescending { it.checked }))
    }

    private fun loadPackageSets() = launch {
        val list = withContext(Dispatchers.Default) {
            packageRepository.readCustomSets()
        }

        pushIntent(PackageIntent.SetsLoaded(list))
    }

    private fun savePackageList(packageList: List<DisplayedPackage>) = launch {
        // The mode is read again from the repository, not taken from state.mode.
        val selectedMode = withContext(Dispatchers.IO) { packageRepository.getPackageMode().id }

        try {
            // Any mode other than 1 or 2 returns without saving or notifying.
            when (selectedMode) {
                1 -> withContext(Dispatchers.Default) {
                    packageRepository.updatePackageSet(formStoreAllowedPackageSet(packageList))
                }
                2 -> withContext(Dispatchers.Default) {
                    packageRepository.updatePackageSet(formStoreDisallowedPackageSet(packageList))
                }
                else -> return@launch
            }

            // Tells the user once per screen entry, and only while the system reports the VPN as
            // active.
            if (ConnectionCheckUtil.checkVpnIsActiveBySystem() && !restartConnectionMessageShown) {
                inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.packages_success))
                restartConnectionMessageShown = true
            }
        } catch (e: Throwable) {
            // Failures from the update or the VPN check become an OnError intent. The reducer then
            // clears loading, and processSideActions shows the message.
            pushIntent(PackageIntent.OnError(e.message))
        }
    }

    /**
     * Stores the chosen set name, reloads the sets so their state is current, and then applies the
     * same one-time notification rule as savePackageList.
     */
    private fun saveSetSelection(name: String) = launch {
        withContext(Dispatchers.IO) {
            packageRepository.selectPackageSet(name)
        }
        loadPackageSets()

        if (ConnectionCheckUtil.checkVpnIsActiveBySystem() && !restartConnectionMessageShown) {
            inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.packages_success))
            restartConnectionMessageShown = true
        }
    }

    /**
     * Any arguments are ignored. Each call pushes ViewCreated, which starts both loads and reads
     * the stored mode.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(PackageIntent.ViewCreated)
    }

    inner class PackagesReducer : Reducer() {
        override suspend fun generateUiState(
            intent: PackageIntent,
            state: PackageViewState
        ): PackageViewState {
            // Each field is reduced on its own from the same previous state, so the order of these
            // calls does not matter.
            return PackageViewState(
                loading = reduceLoading(intent, state),
                packages = reducePackages(intent, state),
                mode = reduceMode(intent, state),
                showModeDialog = reduceModeDialog(intent, state),
                sets = reduceSets(intent, state),
                setInChooseActionMode = reduceSetInChooseActionMode(intent, state)
            )
        }

        /**
         * Selecting index 0 gives false and any other index gives true. PackagesLoaded or OnError
         * later sets it back to false.
         */
        private fun reduceLoading(intent: PackageIntent, state: PackageViewState) = when (intent) {
            is PackageIntent.NewModeSelected -> intent.index != 0
            is PackageIntent.PackagesLoaded,
            is PackageIntent.OnError -> false

            else -> state.loading
        }

        private fun reduceMode(intent: PackageIntent, state: PackageViewState) = when (intent) {
            is PackageIntent.NewModeSelected -> when (intent.index) {
                1 -> Mode.INCLUDE
                2 -> Mode.EXCLUDE
                3 -> Mode.CUSTOM
                else -> Mode.ALL
            }

            is PackageIntent.ViewCreated -> runBlocking(Dispatchers.IO) {
                when (packageRepository.getPackageMode().id) {
                    1 -> Mode.INCLUDE
                    2 -> Mode.EXCLUDE
                    3 -> Mode.CUSTOM
                    else -> Mode.ALL
                }
            }

            else -> state.mode
        }

        private fun reduceModeDialog(intent: PackageIntent, state: PackageViewState) =
            when (intent) {
                is PackageIntent.ShowModeDialog -> true
                is PackageIntent.DismissModeDialog,
                is PackageIntent.NewModeSelected -> false

                else -> state.showModeDialog
            }

        private fun reducePackages(
            intent: PackageIntent,
            state: PackageViewState
        ) = when (intent) {
            is PackageIntent.PackagesLoaded -> intent.packages
            is PackageIntent.TickChangesDetected -> state.packages.also {
                // Changes the matching element in place and returns the same list instance. An
                // unknown package name changes nothing.
                it.find { it.packageName == intent.packageName }?.checked = intent.checked
            }

            else -> state.packages
        }

        private fun reduceSets(
            intent: PackageIntent,
            state: PackageViewState
        ) = when (intent) {
            is PackageIntent.SetsLoaded -> intent.sets
            else -> state.sets
        }

        /**
         * Holds the set shown in the choose-action dialog. ShowTvDialog sets it, and a click, a
         * selection toggle or dismissing the dialog clears it.
         */
        private fun reduceSetInChooseActionMode(
            intent: PackageIntent,
            state: PackageViewState
        ) = when (intent) {
            is PackageIntent.ShowTvDialog -> intent.set
            is PackageIntent.SetClicked,
            is PackageIntent.SetSelectionToggled,
            is PackageIntent.DismissTvDialog -> null
            else -> state.setInChooseActionMode
        }
    }
}
