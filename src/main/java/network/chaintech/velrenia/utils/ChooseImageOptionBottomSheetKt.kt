/*
 * Holds two reusable composable lambdas as single shared instances: a small rounded drag-handle
 * bar and a lambda that draws nothing.
 */
package network.chaintech.velrenia.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object `ComposableSingletons$ChooseImageOptionBottomSheetKt` {
    // Small rounded white bar with 6 dp of space below it
    internal val sheetDragHandle: @Composable () -> Unit = {
        Box(
            Modifier
                .padding(bottom = 6.dp)
                .height(4.dp)
                .width(46.dp)
                .background(Color.White, RoundedCornerShape(3.dp))
        )
    }

    /**
     * Draws nothing and can fill a composable slot that must be supplied but should stay empty.
     */
    internal val emptyContent: @Composable () -> Unit = {}
}
