/*
 * Holds one preview lambda that renders the small widget content with default widget data.
 */
package com.zaltanor.app.view.widget

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRsvSmallWidgetKt {
    @JvmField
    val rsvSmallWidgetContentPreview: @Composable () -> Unit =
        @Composable { RsvSmallWidgetContent(params = WidgetData()) }
}
