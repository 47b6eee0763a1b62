/*
 * Immutable snapshot of the package screen; the defaults describe an idle, empty screen in ALL
 * mode with no dialog or chosen set.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet

data class PackageViewState(
	val loading: Boolean = false,
	val packages: List<DisplayedPackage> = emptyList(),
	val mode : PackageViewModel.Mode = PackageViewModel.Mode.ALL,
	val showModeDialog : Boolean = false,
	val sets : List<PackageSet> = emptyList(),
	val setInChooseActionMode : PackageSet? = null
)
