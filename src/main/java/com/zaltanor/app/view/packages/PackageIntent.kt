/*
 * Defines the closed set of events the packages screen handles, covering user actions on packages,
 * sets and dialogs plus payloads carrying loaded sets, packages or an error, so a `when` over them
 * can be exhaustive.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.navigation.NoReduceState

sealed class PackageIntent {
    data object ViewCreated : PackageIntent()
    data class TickChangesDetected(val checked: Boolean, val packageName: String) : PackageIntent()
    /**
     * The only case that also implements NoReduceState.
     */
    data class CreateNewSet(val name: String) : PackageIntent(), NoReduceState
    data class ShowTvDialog(val set: PackageSet) : PackageIntent()
    data object DismissTvDialog : PackageIntent()
    data class NewModeSelected(val index: Int) : PackageIntent()
    data object ShowModeDialog : PackageIntent()
    data object DismissModeDialog : PackageIntent()
    /**
     * The message is nullable, so any handler must cope with null.
     */
    data class OnError(val message: String?) : PackageIntent()

    data class SetsLoaded(val sets: List<PackageSet>) : PackageIntent()
    data class PackagesLoaded(val packages: List<DisplayedPackage>) : PackageIntent()

    data class SetClicked(val set: PackageSet) : PackageIntent()
    data class SetSelectionToggled(val set: PackageSet, val checked: Boolean) : PackageIntent()
}
