/*
 * Preview lambda that renders the ad block layout with ads enabled.
 */
package com.zaltanor.app.view.adblock

import androidx.compose.runtime.Composable

internal val adBlockLayoutPreview: @Composable () -> Unit = {
    AdBlockLayout(AdBlockViewState(adsEnabled = true), {})
}
