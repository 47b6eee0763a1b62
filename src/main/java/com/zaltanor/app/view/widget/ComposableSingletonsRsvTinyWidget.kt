/*
 * Holds one preview lambda that renders the tiny widget content with default widget data.
 */
package com.zaltanor.app.view.widget

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRsvTinyWidgetKt {
    @JvmField
    val rsvTinyWidgetContentPreview: @Composable () -> Unit =
        @Composable { RsvTinyWidgetContent(params = WidgetData()) }
}
