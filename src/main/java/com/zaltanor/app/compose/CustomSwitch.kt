/*
 * A pill-shaped toggle that takes its on/off position from a UiState instead of holding it
 * locally. Taps and horizontal flings only report the wanted value through onSwitch, so the knob
 * moves only when a new state is passed in. The track colour and knob position follow the state.
 * They animate only after the first user interaction. States other than CONNECTED and
 * NOT_CONNECTED spin the knob inside a progress-coloured ring, and focus adds a tinted dot inside
 * the knob.
 */
package com.zaltanor.app.compose

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.zaltanor.app.model.UiState

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun CustomSwitch(
    modifier: Modifier = Modifier,
    state: UiState,
    onSwitch: (Boolean) -> Unit,
) {
    // Stays false until the first click or drag start. Until then the static target values are
    // drawn, so the first composition and any earlier state changes jump without animation.
    var animationStarted by remember {
        mutableStateOf(false)
    }
    // Every state except NOT_CONNECTED counts as checked, including in-between ones, so a tap
    // there requests false.
    val checked = state != UiState.NOT_CONNECTED
    val interactionSource = remember { MutableInteractionSource() }
    // Only CONNECTED gets the enabled colour; in-between states share the disabled one.
    val backgroundColor: Color = if (state == UiState.CONNECTED) {
        AppTheme.colors.switch.enabled
    } else {
        AppTheme.colors.switch.disabled
    }
    val backgroundAnimatedColor by animateColorAsState(
        targetValue = if (state == UiState.CONNECTED) {
            AppTheme.colors.switch.enabled
        } else {
            AppTheme.colors.switch.disabled
        },
        animationSpec = tween(250, 0, LinearEasing)
    )
    var isFocused by remember { mutableStateOf(value = false) }
    // The drag delta callback is empty, so dragging never moves the knob. Only the sign of the
    // release velocity is used, and zero velocity requests false.
    val draggableState = rememberDraggableState { }

    BoxWithConstraints(
        contentAlignment = Alignment.CenterStart,
        modifier = modifier
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(interactionSource = interactionSource, indication = null) {
                animationStarted = true
                // Sends the inverse of the derived value and leaves all visuals to the next state.
                onSwitch(!checked)
            }
            .draggable(
                draggableState,
                orientation = Orientation.Horizontal,
                onDragStarted = {
                    animationStarted = true
                },
                onDragStopped = {
                    // velocity is negative while swiping to the left and positive while swiping to the right
                    onSwitch(it > 0)
                }
            )
    ) {
        // The knob travels from 0 to maxWidth minus 90dp. For example, with maxWidth 200dp it
        // stops at 110dp, and being 100dp wide it overhangs the track end by 10dp.
        val targetOffsetX = if (checked) maxWidth - 90.dp else 0.dp
        // Reaches the same target as targetOffsetX, multiplying the travel by 1 or 0, in 150 ms.
        val offsetX by animateDpAsState(
            targetValue = (if (checked) 1f else 0f) * (maxWidth - 90.dp),
            animationSpec = tween(150, easing = LinearEasing),
            label = ""
        )

        // Loops from 0 to 360 degrees every second without stopping, but it is applied only to
        // in-between states.
        val infiniteTransition = rememberInfiniteTransition()
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
            )
        )

        // The 80dp track is narrower in height than the 100dp knob, which stays vertically centred
        // on it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(
                    if (animationStarted) {
                        backgroundAnimatedColor
                    } else {
                        backgroundColor
                    }, RoundedCornerShape(80.dp)
                )
        )
        // The offset uses the animated value only after interaction, matching the colour handling
        // above.
        Box(
            modifier = Modifier
                .offset(x = if (animationStarted) offsetX else targetOffsetX)
                .size(100.dp)
                .then(
                    if (state != UiState.CONNECTED && state != UiState.NOT_CONNECTED) {
                        Modifier.graphicsLayer { rotationZ = angle }
                    } else {
                        Modifier
                    }
                )
                .shadow(4.dp, CircleShape)
                .clip(CircleShape)
                .border(
                    border = if (state != UiState.CONNECTED && state != UiState.NOT_CONNECTED) {
                        // In-between states get the progress colour ring instead of the track
                        // colour.
                        BorderStroke(8.dp, AppTheme.colors.switch.progress)
                    } else {
                        BorderStroke(
                            8.dp,
                            if (animationStarted) {
                                backgroundAnimatedColor
                            } else {
                                backgroundColor
                            }
                        )
                    },
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // 84dp inside the 100dp knob leaves 8dp on each side, exactly the border width, so the
            // ring stays visible.
            Box(
                modifier = Modifier
                    .size(84.dp)
                    .background(AppTheme.colors.switch.toggle, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Focus comes from onFocusChanged on the outer box and is shown as a faint 72dp
                // dot.
                if (isFocused) {
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .background(
                                AppTheme.colors.menu.scrim.copy(alpha = 0.1f),
                                CircleShape
                            )
                    )
                }
            }
        }
    }
}

/**
 * Shows the NOT_CONNECTED look, with the knob at the left and the disabled colour.
 */
@Preview
@Composable
fun CustomSwitchPreview() {
    AppTheme {
        CustomSwitch(state = UiState.NOT_CONNECTED, onSwitch = {})
    }
}
