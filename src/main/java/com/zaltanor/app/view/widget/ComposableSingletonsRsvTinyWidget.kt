package com.zaltanor.app.view.widget

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRsvTinyWidgetKt {
    /**
     * Renders the tiny widget with default WidgetData and nothing else.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit =
        @Composable { RsvTinyWidgetContent(params = WidgetData()) }
}
