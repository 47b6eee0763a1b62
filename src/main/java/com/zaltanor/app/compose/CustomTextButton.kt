/*
 * Two composable buttons that swap their fill between a normal and a pressed color or brush while
 * a press is held. Each keeps a local isPressed flag that the pressable modifier's onPress and
 * onRelease callbacks toggle, and onClick is passed to the same modifier as its action. The second
 * button also loops a translucent stripe sweeping across behind its centered content.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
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

/**
 * Solid-color button: the content row is padded by contentPadding, and the Box centers that row
 * within the button.
 */
@Composable
public fun CustomButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    pressedColor: Color,
    shape: Shape = RoundedCornerShape(0.dp),
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // remember keeps the flag across recompositions, and each change recomposes the button with
    // the other color.
    var isPressed by remember { mutableStateOf(false) }

    // The background is applied before clip, so the fill takes the shape's outline and anything
    // drawn inside is cut to the same shape.
    val bgModifier = modifier
        .background(color = if (isPressed) pressedColor else backgroundColor, shape = shape)
        .clip(shape)

    BoxWithConstraints(
        modifier = bgModifier.pressable(
            false,
            onPress = {
                isPressed = true
            },
            onRelease = {
                isPressed = false
            },
            action = onClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

@Composable
public fun SubscribeButton(
    modifier: Modifier = Modifier,
    brush: Brush,
    pressedBrush: Brush,
    shape: Shape = RoundedCornerShape(0.dp),
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    content: @Composable (RowScope.() -> Unit),
) {
    var isPressed by remember { mutableStateOf(false) }

    val bgModifier = modifier
        .background(brush = if (isPressed) pressedBrush else brush, shape = shape)
        .clip(shape)

    BoxWithConstraints(
        modifier = bgModifier.pressable(
            false,
            onPress = {
                isPressed = true
            },
            onRelease = {
                isPressed = false
            },
            action = onClick,
        ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // progress runs from -0.5 to 1.5 over 2000 ms after a 2000 ms pause, then jumps back and
        // repeats.
        val transition = rememberInfiniteTransition()
        val progress by transition.animateFloat(
            initialValue = -.5f,
            targetValue = 1.5f,
            animationSpec = infiniteRepeatable<Float>(
                animation = tween(durationMillis = 2000, delayMillis = 2000),
                repeatMode = RepeatMode.Restart,
            ),
        )

        // Flash stripe sweeping across the button
        val flashWidthRatio = .3f
        // The stripe is 30% of maxWidth wide and its x offset scales the remaining 70%; at 300 dp
        // that is 90 dp wide, with x = -105 dp at -0.5 and x = 315 dp at 1.5, so each sweep starts
        // and ends entirely outside the clipped button. The stripe's height is fixed at 56 dp,
        // whatever the button's own height.
        Box(
            modifier = Modifier
                .height(56.dp)
                .width(maxWidth * flashWidthRatio)
                .offset(
                    x = progress * (maxWidth - flashWidthRatio * maxWidth),
                )
                .background(brush = AppTheme.colors.background.unpaidFlash),
        )

        // The row is declared after the stripe, so it draws on top of it, and fillMaxWidth with
        // Center centers the content even though the Box aligns its children to CenterStart.
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
