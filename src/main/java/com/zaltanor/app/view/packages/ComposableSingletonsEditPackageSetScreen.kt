package com.zaltanor.app.view.packages

import androidx.compose.runtime.Composable

/**
 * Holds the preview lambda once, so every use shares one instance.
 */
object ComposableSingletonsEditPackageSetScreen {
    // Preview of the edit layout with a no-op intent handler
    internal val editPackageSetLayoutPreview: @Composable () -> Unit = {
        EditPackageSetLayout(EditPackageSetViewState(), {})
    }
}
