/*
 * Boolean callback that forwards the new tick state and the package name to userAction as a
 * TickChangesDetected intent.
 */
package com.zaltanor.app.view.packages

class PackageTickListener(private val userAction: (EditPackageSetIntent) -> Unit,
                          private val displayedPackage: DisplayedPackage) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        userAction(EditPackageSetIntent.TickChangesDetected(isChecked, displayedPackage.packageName))
    }
}
