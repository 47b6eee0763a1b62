/*
 * Holds one shared composable lambda that emits a Spacer, built once when the object is first used
 * and then reused by every caller.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("kotlin:S103", "kotlin:S117")
object ComposableSingletonsSettingsTvScreen {

    //<editor-fold desc="Internal properties">
    internal val zeroWidthSpacer: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1108451406, false
    ) @Composable {
        // A width of 0.dp means the spacer itself takes up no horizontal room.
        Spacer(
            modifier = Modifier.width(0.dp)
        )
    } as Function2<Composer, Int, Unit>
    //</editor-fold>
}
