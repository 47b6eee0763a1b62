/*
 * Boolean callback that sends the new tick value with the displayed package's packageName as
 * TickChangesDetected.
 */
package com.zaltanor.app.view.packages

class TickChangeHandler(
    private val userAction: ((PackageIntent) -> Unit),
    private val displayedPackage: DisplayedPackage,
) : (Boolean) -> Unit {
    override fun invoke(new: Boolean) {
        userAction(
            PackageIntent.TickChangesDetected(
                new,
                displayedPackage.packageName,
            )
        )
    }
}
