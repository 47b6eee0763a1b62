/*
 * Boolean callback that sends its package set and the new value as SetSelectionToggled.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet

class SelectionToggleHandler(
    private val userAction: ((PackageIntent) -> Unit),
    private val packageSet: PackageSet,
) : (Boolean) -> Unit {
    override fun invoke(new: Boolean) {
        userAction(PackageIntent.SetSelectionToggled(packageSet, new))
    }
}
