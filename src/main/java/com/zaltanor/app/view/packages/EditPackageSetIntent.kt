/*
 * Defines a sealed set of intents, so a when over them can be exhaustive; data classes carry
 * payloads such as the edited set, loaded packages or a chosen mode, while the objects carry none.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet

sealed class EditPackageSetIntent {
    data class ViewCreated(val set: PackageSet): EditPackageSetIntent()
    /**
     * Identifies the package by packageName and carries its new tick state.
     */
    data class TickChangesDetected(val checked: Boolean, val packageName: String): EditPackageSetIntent()
    data class OnError(val message: String?): EditPackageSetIntent()
    data class PackagesLoaded(val packages: List<DisplayedPackage>): EditPackageSetIntent()
    data class NewModeSelected(val mode: EditPackageSetViewModel.Mode): EditPackageSetIntent()
    data object ShowModeDialog: EditPackageSetIntent()
    data object DismissModeDialog: EditPackageSetIntent()
    data object ShowDeleteDialog: EditPackageSetIntent()
    data object DeleteSet: EditPackageSetIntent()
    data object DismissDeleteDialog: EditPackageSetIntent()
}
