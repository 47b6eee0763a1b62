/*
 * Two per-index renderers for package lists. Each takes the package at the index and wraps
 * userAction in a remembered callback, then draws PackageItem and a SettingsDelimiter under it
 * unless it is the final row. The edit variant sends EditPackageSetIntent, and the screen variant
 * sends PackageIntent.
 */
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
        // Remembered per userAction and package, so recomposition keeps the same listener.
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

class PackageScreenItemContent(
    private val items: List<DisplayedPackage>,
    private val userAction: (PackageIntent) -> Unit,
    private val state: PackageViewState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val current = items[index]
        val onClick =
            remember(userAction, current) {
                TickChangeHandler(userAction, current)
            }
        PackageItem(current, onClick)
        // True for every index below state.packages.size minus one, so the final row gets no
        // delimiter.
        val last = index in 0..(state.packages.size - 2)
        if (last) {
            SettingsDelimiter()
        }
    }
}
