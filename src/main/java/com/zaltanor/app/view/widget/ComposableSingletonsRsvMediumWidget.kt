/*
 * Holds one preview lambda that renders the medium widget content with default widget data.
 */
package com.zaltanor.app.view.widget

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRsvMediumWidgetKt {
    @JvmField
    val rsvMediumWidgetContentPreview: @Composable () -> Unit =
        @Composable { RsvMediumWidgetContent(params = WidgetData()) }
}
