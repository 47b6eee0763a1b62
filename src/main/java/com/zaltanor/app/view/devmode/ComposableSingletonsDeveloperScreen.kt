/*
 * Holds a preview lambda that draws DeveloperLayout with the developer API switch on and an action
 * handler that ignores every intent.
 */
package com.zaltanor.app.view.devmode

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDeveloperScreen {
    val developerLayoutPreview: @Composable () -> Unit = {
        DeveloperLayout(
            DeveloperViewState(devApiEnabled = true),
            userAction = { _: DeveloperIntent -> },
        )
    }
}
