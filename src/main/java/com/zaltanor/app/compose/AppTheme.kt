/*
 * Gives composables read access to the AppColors supplied by LocalAppColors where they run.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
