package com.zaltanor.app.view.packages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltanor.app.view.settings.SettingsDelimiter

class PackageItemContent(
    private val items: List<DisplayedPackage>,
    private val userAction: (EditPackageSetIntent) -> Unit,
    private val state: EditPackageSetViewState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val displayedPackage = items[i]
        // The listener is rebuilt only when userAction or the package changes.
        val listener = remember(userAction, displayedPackage) {
            PackageTickListener(
                userAction,
                displayedPackage,
            )
        }
        PackageItem(displayedPackage, listener)

        // Delimiter between items, none after the last one
        if (i in (0..(state.packages.size - 2))) {
            SettingsDelimiter()
        }
    }
}
