/*
 * No-argument callback that sends NewModeSelected, built from the mode half of its pair, to
 * userAction.
 */
package com.zaltanor.app.view.packages

class ModeSelectListener(private val userAction: (EditPackageSetIntent) -> Unit,
                         private val item: Pair<String, EditPackageSetViewModel.Mode>) : () -> Unit {
    override fun invoke() {
        userAction(EditPackageSetIntent.NewModeSelected(item.second))
    }
}
