/*
 * Draws a looping loading placeholder. An infinite transition moves one float from 0 to
 * durationMillis plus width, and on each frame that value shifts a diagonal linear gradient
 * painted on a spacer that fills the box the caller sizes.
 */
package com.zaltanor.app.view.auth

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.zaltanor.app.compose.AppTheme

/**
 * Loading placeholder: a gradient built from the input background color
 * that sweeps diagonally across the box and restarts every [durationMillis].
 */
@Composable
fun ShimmerEffect(
    modifier: Modifier = Modifier,
    width: Int = 500,
    height: Float = 270f,
    durationMillis: Int = 1000
) {
    // Five stops, faint at both ends and opaque in the middle, give a bright band between two
    // fades, all taken from the theme input color.
    val colors = AppTheme.colors.background.run {
        listOf(
            input.copy(alpha = 0.3f),
            input.copy(alpha = 0.5f),
            input.copy(alpha = 1.0f),
            input.copy(alpha = 0.5f),
            input.copy(alpha = 0.3f),
        )
    }

    val transition = rememberInfiniteTransition("")
    // The value runs linearly and then restarts, so with the defaults it climbs from 0 to 1500
    // over 1000 ms and jumps back to 0.
    val translate = transition.animateFloat(
        0f,
        (durationMillis + width).toFloat(),
        infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        "Shimmer loading animation",
    )
    // The gradient spans width pixels across and height down and ends at the animated value: at 0
    // it lies at x -500..0, and at 1500 it lies at x 1000..1500.
    val brush = Brush.linearGradient(
        colors,
        start = Offset(translate.value - width, 0f),
        end = Offset(translate.value, height)
    )

    Box(modifier, Alignment.TopStart) {
        Spacer(Modifier.matchParentSize().background(brush))
    }
}
