/*
 * Wraps content in the app theme. It picks the dark or light palette, exposes it through
 * LocalAppColors, and applies a Material theme built from that palette's material colors and
 * adjusted typography.
 */
package com.zaltanor.app.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.sp

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable() () -> Unit
) {
    val colors = if (darkTheme) {
              darkPalette()
      } else {
              lightPalette()
      }

    CompositionLocalProvider(LocalAppColors provides colors) {
        // Typography is copied from the MaterialTheme already in scope. body1 and body2 are both
        // built from that body2 at 14 sp with 0.1 sp letter spacing, while button changes only its
        // letter spacing.
        MaterialTheme(colors = colors.material, typography = MaterialTheme.typography.copy(body1 = MaterialTheme.typography.body2
            .copy(
                fontSize = 14.sp,
                letterSpacing = 0.1.sp
                ),
                body2 = MaterialTheme.typography.body2
                    .copy(
                        fontSize = 14.sp,
                        letterSpacing = 0.1.sp
                    ),
                button = MaterialTheme.typography.button
                    .copy(
                        letterSpacing = 0.25.sp
                    )
                    )) {
            content()
        }
    }
}
