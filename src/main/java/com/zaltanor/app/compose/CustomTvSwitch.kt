/*
 * A TV toggle drawn as a rounded track with a circular knob, whose position, colors and spin all
 * come from the given UiState rather than from toggle state of its own. A click or a horizontal
 * drag only reports the requested value through onSwitch, so the knob moves only once the caller
 * supplies a new state. Focus changes, tracked in local state, deepen the shadows. Any state other
 * than CONNECTED or NOT_CONNECTED shows the knob on the checked side, spinning, with a
 * progress-colored border.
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.zaltanor.app.model.UiState

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun CustomTvSwitch(
    modifier: Modifier = Modifier,
    state: UiState,
    onSwitch: (Boolean) -> Unit,
) {
    // Stays false until the first click or drag and is never reset, so the first composition shows
    // the color and knob position directly instead of animating toward them.
    var animate by remember { mutableStateOf(false) }

    // Only NOT_CONNECTED counts as unchecked, so in-progress states also place the knob on the
    // right.
    val isCheckedInit = state != UiState.NOT_CONNECTED
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Both colors use the same rule: the enabled color only for CONNECTED, otherwise the disabled
    // color.
    val initColor = if (state == UiState.CONNECTED) AppTheme.colors.switch.enabled else AppTheme.colors.switch.disabled
    val endColor = if (state == UiState.CONNECTED) AppTheme.colors.switch.enabled else AppTheme.colors.switch.disabled

    val color = animateColorAsState(endColor, tween(250, easing = LinearEasing))
    val isFocusedInit_user = remember {
        mutableStateOf(false)
    }
    // The per-frame drag deltas are ignored; on drag stop only the sign of the release velocity
    // matters, so a rightward fling requests on and a zero or leftward one requests off.
    val dragState = rememberDraggableState { }
    BoxWithConstraints(
        modifier
            .onFocusChanged {
                isFocusedInit_user.value = it.isFocused
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                animate = true
                // Requests the opposite of what the state currently shows; the state itself is not
                // changed here.
                onSwitch(!isCheckedInit)
            }.draggable(
                state = dragState, orientation = Orientation.Horizontal,
                onDragStarted = {
                    animate = true
                },
                onDragStopped = {
                    onSwitch(it > 0)
                }),
        contentAlignment = Alignment.CenterStart
    ) {
        // The knob's left edge for each side, for example 300dp of width gives 210dp when checked
        // and 0dp otherwise.
        val offset = if (isCheckedInit) {
            maxWidth - 90.dp
        } else {
            0.dp
        }
        // Same target as offset, written as 0 or 1 times the travel, and eased over 150 ms once
        // animate is set.
        val animateOffsetX = animateDpAsState(
            (if (isCheckedInit) 1 else 0) * (maxWidth - 90.dp),
            tween(150, easing = LinearEasing), label = ""
        )
        // The rotation runs all the time, but angle is only applied through angleModifier while
        // connecting.
        val infiniteTransition = rememberInfiniteTransition()
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,

            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
            )
        )
        // The knob spins while the connection is in progress
        val angleModifier =
            if (state == UiState.CONNECTED || state == UiState.NOT_CONNECTED)
                // Settled states leave the knob unrotated.
                Modifier
            else Modifier.graphicsLayer {
                rotationZ = angle
            }
        // The 80dp track fills the width; focus gives it a 12dp shadow instead of none.
        Box(
            Modifier
                .fillMaxWidth()
                .shadow(
                    if (isFocusedInit_user.value) 6.dp.times(2) else 0.dp,
                    shape = CircleShape,
                    clip = false,
                    ambientColor = Color.Black,
                    spotColor = Color.Black
                )
                .height(80.dp)
                .background(
                    if (animate) color.value else initColor, shape = RoundedCornerShape(80.dp)
                )
        )
        // The 100dp knob is taller than the 80dp track and is centered on it vertically by
        // CenterStart, so it overhangs both edges by 10dp; its shadow is 12dp when focused and 4dp
        // otherwise.
        Box(
            Modifier
                .offset(
                    x = if (animate) animateOffsetX.value else offset
                )
                .size(100.dp)
                .then(angleModifier)
                .shadow(
                    if (isFocusedInit_user.value) 4.dp.times(3) else 4.dp,
                    shape = CircleShape,
                    clip = false,
                    ambientColor = Color.Black,
                    spotColor = Color.Black
                )
                .clip(CircleShape)
                .border(
                    if (state == UiState.CONNECTED || state == UiState.NOT_CONNECTED)
                        BorderStroke(8.dp, if (animate) color.value else initColor)
                    else BorderStroke(8.dp, AppTheme.colors.switch.progress),
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ){
            // 84dp is the 100dp knob minus the 8dp border on each side, so this disc fills exactly
            // the area inside the border.
            Box(
                Modifier
                    .size(84.dp)
                    .background(AppTheme.colors.switch.toggle, CircleShape)
            )
        }
    }
}
