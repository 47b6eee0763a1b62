/*
 * Two composables draw a TV button whose fill switches between a normal and a pressed value while
 * it is held. Each keeps a remembered pressed flag that the pressable callbacks set on press and
 * clear on release, and passes onClick as the action. The second variant also runs a looping
 * animation that sweeps a highlight strip across the button, behind horizontally centred content.
 */
package com.zaltanor.app.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun CustomTvButton(
    modifier: Modifier = Modifier,
    color: Color,
    pressedColor: Color,
    shape: Shape = RoundedCornerShape(0.dp),
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable RowScope.() -> Unit,
) {
    // Each change to this flag recomposes the button, which then picks the other colour for the
    // background.
    var isPressed by remember { mutableStateOf(false) }
    val background = if (isPressed) pressedColor else color

    // The background is drawn with the shape before the clip. The clip then keeps the children's
    // drawing inside that shape.
    BoxWithConstraints(
        modifier = modifier
            .background(background, shape)
            .clip(shape)
            .pressable(
                runningOnTv = true,
                onPress = { isPressed = true },
                onRelease = { isPressed = false },
                action = onClick,
            ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
    ) {
        // This Row wraps its content, so the box's centre alignment centres the whole row, and
        // Arrangement.Start has no visible effect.
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            content()
        }
    }
}

@Composable
fun SubscribeTvButton(
    modifier: Modifier = Modifier,
    brush: Brush,
    pressedBrush: Brush,
    shape: Shape = RoundedCornerShape(0.dp),
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable RowScope.() -> Unit,
) {
    // This flag works the same way as in CustomTvButton, but it selects between two brushes
    // instead of two colours.
    var isPressed by remember { mutableStateOf(false) }
    val background = if (isPressed) pressedBrush else brush

    BoxWithConstraints(
        modifier = modifier
            .background(brush = background, shape = shape)
            .clip(shape)
            .pressable(
                runningOnTv = true,
                onPress = { isPressed = true },
                onRelease = { isPressed = false },
                action = onClick,
            ),
            contentAlignment = Alignment.CenterStart,
            propagateMinConstraints = false
        ) {

        // The transition keeps running for as long as this button stays in composition.
        val infinite = rememberInfiniteTransition()
        val startLeftPosition = -0.5f
        val endRightPosition = 1.5f
        // Because the delay is part of the tween, each cycle waits 2000 ms and then moves from
        // -0.5 to 1.5 over 2000 ms.
        val position by infinite.animateFloat(
            initialValue = startLeftPosition, // Position of the box when it starts outside
            targetValue = endRightPosition, // Position of the box when it ends outside right edge
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, delayMillis = 2000), // 2-second duration with 2-second delay
                repeatMode = RepeatMode.Restart // Restart animation after it completes
            )
        )

        // For example, with a maxWidth of 200dp the strip is 60dp wide and the travel range is
        // 140dp. At -0.5 the offset is -70dp, so the strip spans -70 to -10dp, fully off the left
        // edge. At 1.5 the offset is 210dp, fully past the right edge. The clip hides the strip
        // while it is outside.
        val boxWidth = maxWidth * 0.3f // box width is 30% of its parent's width
        // The height is fixed at 56dp, so on a taller button the strip is vertically centred and
        // does not cover the full height.
        Box(
            Modifier
                .height(56.dp)
                .width(boxWidth)
                .offset(x = position * (maxWidth - boxWidth))
                .background(AppTheme.colors.background.unpaidFlash)
        )

        // This Row is declared after the strip, so it draws on top of it. Together, fillMaxWidth
        // and Arrangement.Center centre the content across the full width.
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            content()
        }
    }

}
