/*
 * Click callback for a package set that sends ShowTvDialog when runningOnTv is true and SetClicked
 * otherwise, with both carrying the same set.
 */
package com.zaltanor.app.view.packages

import com.zaltanor.app.db.model.PackageSet

class TvDialogOrSetClickHandler(
    private val runningOnTv: Boolean,
    private val userAction: ((PackageIntent) -> Unit),
    private val packageSet: PackageSet,
) : () -> Unit {
    override fun invoke() {
        if (runningOnTv) {
            userAction(PackageIntent.ShowTvDialog(packageSet))
        } else {
            userAction(PackageIntent.SetClicked(packageSet))
        }
    }
}
