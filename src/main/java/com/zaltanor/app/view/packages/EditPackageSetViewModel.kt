/*
 * Backs a screen that edits a package set: it lists the device's installed packages with the set's
 * members ticked, and writes ticks or mode changes back through the repository. Each intent pushed
 * into the base view model goes to processSideActions, which starts coroutines to load, save or
 * delete, and to EditSetReducer, which builds the next view state from the old one. The screen
 * starts when obtainScreenArguments finds an EditSet command and pushes ViewCreated. That stores
 * the set, turns loading on and starts loading packages, whose results come back as a
 * PackagesLoaded intent.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.PackageRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.PackagesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.stream.Collectors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class EditPackageSetViewModel @Inject constructor(
    private val packageRepository: PackageRepository,
    private val resourceManager: ResourceManager,
    private val inAppNotificationManager: InAppNotificationManager,
) : BaseScreenViewModel<EditPackageSetIntent, EditPackageSetViewState>(EditPackageSetViewState()) {

    /**
     * Set after the first success notice, so later saves or the delete don't repeat it for this
     * view model instance.
     */
    private var restartConnectionMessageShown = false

    override val reducer: EditSetReducer = EditSetReducer()

    /**
     * Stored in the set as type 0, 1 and 2 in this order; savePackageList and reduceMode must keep
     * that mapping in step.
     */
    enum class Mode {
        INCLUDE,
        EXCLUDE,
        ALL
    }

    /**
     * Runs the effects of each intent, while every state change comes from the reducer.
     */
    override fun processSideActions(
        intent: EditPackageSetIntent,
        state: EditPackageSetViewState
    ) {
        when (intent) {
            is EditPackageSetIntent.ViewCreated -> {
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.SetScreenTitle(intent.set.name))
                loadPackageList(intent.set)
            }

            is EditPackageSetIntent.DeleteSet -> {
                state.set?.let { deleteSet(it) }
            }

            is EditPackageSetIntent.NewModeSelected -> {
                // Saves the current ticks under the newly chosen mode; nothing is saved until
                // ViewCreated has stored a set.
                state.set?.let { savePackageList(state.packages, intent.mode, it) }
            }

            is EditPackageSetIntent.PackagesLoaded, EditPackageSetIntent.DismissDeleteDialog,
            EditPackageSetIntent.DismissModeDialog, EditPackageSetIntent.ShowDeleteDialog,
            EditPackageSetIntent.ShowModeDialog -> {
                // Handled by the reducer only
            }

            is EditPackageSetIntent.OnError -> {
                // An error without a message falls back to a fixed text.
                inAppNotificationManager.showInAppNotification(intent.message ?: "Unknown error occurred.")
            }

            is EditPackageSetIntent.TickChangesDetected -> {
                // Every single tick change triggers a save of the whole list with the current
                // mode.
                state.set?.let { savePackageList(state.packages, state.mode, it) }
            }
        }
    }

    /**
     * Deletes off the main thread and leaves the screen only after the delete has returned.
     */
    private fun deleteSet(set: PackageSet) = launch {
        withContext(Dispatchers.IO) {
            packageRepository.deleteSet(set)
        }

        if (ConnectionCheckUtil.checkVpnIsActiveBySystem() && !restartConnectionMessageShown) {
            inAppNotificationManager.showInAppNotification(
                text = resourceManager.getString(R.string.packages_success)
            )
            restartConnectionMessageShown = true
        }

        backPress()
    }

    /**
     * Sorts by display name first, then ticks the set's members, then sorts again to move ticked
     * entries up. That second sort is stable, so each group keeps its alphabetical order: for
     * names A, B, C with only C in the set, the result is C, A, B.
     */
    private fun loadPackageList(currentSet: PackageSet) = launch {
        val list = withContext(Dispatchers.Default) {
            PackagesUtil.readDevicePackages()
                .sortedBy { it.displayName }
        }
        val packages = currentSet.packages
        list.forEach {
            if (packages.contains(it.packageName)) {
                it.checked = true
            }
        }
        pushIntent(EditPackageSetIntent.PackagesLoaded(list.sortedByDescending { it.checked }))
    }

    private fun savePackageList(
        packageList: List<DisplayedPackage>,
        mode: Mode,
        set: PackageSet
    ) = launch {
        // Any exception from the filtering or the repository update becomes an OnError intent,
        // which ends loading and shows a notice.
        runCatching {
            withContext(Dispatchers.Default) {
                val type = when (mode) {
                    Mode.INCLUDE -> 0
                    Mode.EXCLUDE -> 1
                    Mode.ALL -> 2
                }

                // Keeps only entries whose checked is exactly true, so null counts as unticked.
                val packages = packageList.parallelStream().filter {
                    it.checked == true
                }.map {
                    it.packageName
                }.collect(Collectors.toList())

                // Copies the set with the new type and package list, so its other fields carry
                // over.
                packageRepository.updatePackageSet(set.copy(type = type, packages = packages))
            }

            if (ConnectionCheckUtil.checkVpnIsActiveBySystem() && !restartConnectionMessageShown) {
                inAppNotificationManager.showInAppNotification(
                    text = resourceManager.getString(R.string.packages_success)
                )
                restartConnectionMessageShown = true
            }
        }.onFailure {
            pushIntent(EditPackageSetIntent.OnError(it.message))
        }
    }

    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        (args as? NavigationCommand.EditSet)?.set?.let {
            pushIntent(EditPackageSetIntent.ViewCreated(it))
        }
    }

    /**
     * Reduces each field separately from the same previous state, so one intent can change several
     * fields at once.
     */
    inner class EditSetReducer : BaseScreenViewModel<EditPackageSetIntent, EditPackageSetViewState>.Reducer() {
        override suspend fun generateUiState(
            intent: EditPackageSetIntent,
            state: EditPackageSetViewState
        ): EditPackageSetViewState {

            val loading = reduceLoading(intent, state)
            val packages = reducePackages(intent, state)
            val mode = reduceMode(intent, state)
            val set = reduceSet(intent, state)
            val showModeDialog = reduceModeDialog(intent, state)
            val showDeleteDialog = reduceDeleteDialog(intent, state)

            return EditPackageSetViewState(
                loading = loading,
                set = set,
                packages = packages,
                mode = mode,
                showModeDialog = showModeDialog,
                showDeleteDialog = showDeleteDialog,
            )
        }

        private fun reduceDeleteDialog(intent: EditPackageSetIntent, state: EditPackageSetViewState) =
            when (intent) {
                is EditPackageSetIntent.ShowDeleteDialog -> true
                // Deleting also closes the dialog, so it is not shown while the screen goes back.
                EditPackageSetIntent.DismissDeleteDialog,
                is EditPackageSetIntent.DeleteSet -> false

                else -> state.showDeleteDialog
            }

        private fun reduceLoading(intent: EditPackageSetIntent, state: EditPackageSetViewState) =
            when (intent) {
                is EditPackageSetIntent.ViewCreated -> true
                is EditPackageSetIntent.PackagesLoaded,
                is EditPackageSetIntent.OnError -> false

                else -> state.loading
            }

        private fun reduceMode(intent: EditPackageSetIntent, state: EditPackageSetViewState) =
            when (intent) {
                is EditPackageSetIntent.ViewCreated -> when(intent.set.type) {
                    0 -> Mode.INCLUDE
                    1 -> Mode.EXCLUDE
                    2 -> Mode.ALL
                    else -> Mode.ALL
                }

                is EditPackageSetIntent.NewModeSelected -> intent.mode
                else -> state.mode
            }

        private fun reduceModeDialog(intent: EditPackageSetIntent, state: EditPackageSetViewState) =
            when (intent) {
                is EditPackageSetIntent.ShowModeDialog -> true
                EditPackageSetIntent.DismissModeDialog, is EditPackageSetIntent.NewModeSelected -> false
                else -> state.showModeDialog
            }

        private fun reducePackages(intent: EditPackageSetIntent, state: EditPackageSetViewState) =
            when (intent) {
                is EditPackageSetIntent.PackagesLoaded -> intent.packages
                is EditPackageSetIntent.TickChangesDetected -> state.packages.apply {
                    find { it.packageName == intent.packageName }?.checked = intent.checked
                }
                else -> state.packages
            }

        private fun reduceSet(intent: EditPackageSetIntent, state: EditPackageSetViewState) =
            when (intent) {
                is EditPackageSetIntent.ViewCreated -> intent.set
                else -> state.set
            }
    }
}
