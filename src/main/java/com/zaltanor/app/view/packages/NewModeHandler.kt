/*
 * Click callback that reports its stored index to userAction as NewModeSelected.
 */
package com.zaltanor.app.view.packages

class NewModeHandler(
    private val userAction: ((PackageIntent) -> Unit),
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        userAction(PackageIntent.NewModeSelected(index))
    }
}
