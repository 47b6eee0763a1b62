/*
 * Immutable snapshot rendered by the edit screen; defaults mean not loading, INCLUDE mode, no set
 * or packages, and no open dialogs.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet

data class EditPackageSetViewState(
    val loading: Boolean = false,
    val set: PackageSet? = null,
    val packages: List<DisplayedPackage> = emptyList(),
    val mode: EditPackageSetViewModel.Mode = EditPackageSetViewModel.Mode.INCLUDE,
    val showModeDialog: Boolean = false,
    val showDeleteDialog: Boolean = false,
)
