/*
 * Holds one preview lambda that renders the large widget content with default data and no last
 * locations.
 */
package com.zaltanor.app.view.widget

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRsvLargeWidgetKt {
    @JvmField
    val rsvLargeWidgetContentPreview: @Composable () -> Unit =
        @Composable {
            RsvLargeWidgetContent(params = WidgetData(), lastLocations = emptyList())
        }
}
