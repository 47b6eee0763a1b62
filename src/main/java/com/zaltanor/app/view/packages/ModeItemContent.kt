/*
 * Draws one labelled mode choice per index. It marks the choice selected when its mode equals
 * state.mode, and gives SimpleDialogItem a listener that reports that mode.
 */
package com.zaltanor.app.view.packages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltanor.app.compose.SimpleDialogItem

class ModeItemContent(
    private val items: List<Pair<String, EditPackageSetViewModel.Mode>>,
    private val state: EditPackageSetViewState,
    private val userAction: (EditPackageSetIntent) -> Unit
) {
    @Composable
    fun ItemContent(scope: LazyItemScope, i: Int) {
        val item = items[i]
        val (label, value) = item
        val selected = value == state.mode
        // Keyed on userAction and item, so one listener instance is reused across recompositions
        // until either changes.
        val listener = remember(userAction, item) {
            ModeSelectListener(userAction, item)
        }
        SimpleDialogItem(label, selected, listener)
    }
}
