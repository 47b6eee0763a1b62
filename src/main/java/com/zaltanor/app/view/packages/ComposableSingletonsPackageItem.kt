package com.zaltanor.app.view.packages

import androidx.compose.runtime.Composable

/**
 * The lambda is built once and shared by every caller.
 */
object ComposableSingletonsPackageItem {
    // Preview of a single checked package item
    internal val packageItemPreview: @Composable () -> Unit = {
        PackageItem(DisplayedPackage("Sample App", "com.sample.app", null, true), {})
    }
}
