/*
 * Renders one row of the package mode dialog in a lazy list, showing the label at the given index
 * through SimpleDialogItem and marking it selected when its position matches the current mode.
 */
package com.zaltanor.app.view.packages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltanor.app.compose.SimpleDialogItem

class PackageDialogItemContent(
    private val items: List<String>,
    private val state: PackageViewState,
    private val userAction: (PackageIntent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val option = items[index]
        // The label order must follow the mode enum's declaration order. With a mode ordinal of 1,
        // only the second label is selected.
        val selected = index == state.mode.ordinal
        val onClick =
            remember(userAction, index) {
                NewModeHandler(userAction, index)
            }
        SimpleDialogItem(
            item = option,
            selected = selected,
            action = onClick,
        )
    }
}
