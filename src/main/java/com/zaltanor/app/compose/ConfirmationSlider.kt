/*
 * A swipe-to-confirm control: the user drags a round thumb along a rounded track, and releasing it
 * far enough calls action, while a shorter drag animates the thumb back to the start. The measured
 * track and thumb widths set the thumb's travel. One offset value drives the thumb's position, the
 * confirm check on release and the fading of the label.
 */
package com.zaltanor.app.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zaltanor.app.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun ConfirmationSlider(action: () -> Unit, text: String) {
    val coroutineScope = rememberCoroutineScope()
    // Thumb's horizontal offset in pixels from the track's start. It is read by the drag handler,
    // the offset modifier, the release check and the label's alpha.
    val dragOffset = remember { Animatable(0f) }
    // Measured pixel widths stay 0 until the first layout. While both are 0 the upper clamp is 0,
    // so drags leave the thumb at the start.
    var sliderWidth by remember { mutableFloatStateOf(0f) }
    var draggableWidth by remember { mutableFloatStateOf(0f) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .onSizeChanged { sliderWidth = it.width.toFloat() }
                .background(
                    color = AppTheme.colors.background.general,
                    shape = RoundedCornerShape(24.dp)
                )
        ) {
            // Each drag delta launches a snapTo clamped to 0 through sliderWidth minus
            // draggableWidth. For example, with a 300px track and a 60px thumb the travel is 240,
            // so offset 230 plus delta 20 snaps to 240.
            val dragState = rememberDraggableState { delta ->
                coroutineScope.launch {
                    val newOffset = dragOffset.value + delta
                    when {
                        newOffset > sliderWidth - draggableWidth -> dragOffset.snapTo(
                            sliderWidth - draggableWidth
                        )

                        newOffset < 0f -> dragOffset.snapTo(0f)
                        else -> dragOffset.snapTo(newOffset)
                    }
                }
            }

            Image(
                painter = painterResource(R.drawable.ic_arrow_circle_right),
                contentDescription = "",
                modifier = Modifier
                    .zIndex(2f)
                    .onSizeChanged { draggableWidth = it.width.toFloat() }
                    .offset { IntOffset(dragOffset.value.roundToInt(), 0) }
                    .draggable(
                        orientation = Orientation.Horizontal,
                        state = dragState,
                        onDragStopped = {
                            // Confirm once the thumb is released past 80% of its travel, otherwise slide it back
                            if (dragOffset.value in (sliderWidth - draggableWidth) * .80f..sliderWidth) {
                                // With 240px of travel the threshold is 192, so a release at 200
                                // lands here. This code then leaves the thumb where it was
                                // released.
                                action()
                            } else {
                                coroutineScope.launch {
                                    // Returns the thumb to the start over 500 ms. It runs in the
                                    // composition's scope because animateTo suspends.
                                    dragOffset.animateTo(0f, tween(500))
                                }
                            }
                        }
                    )
                    .clip(CircleShape)
                    .background(Color.White)
            )
            // The label box fills the track behind the thumb, which the zIndex of 2 keeps drawn on
            // top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .height(IntrinsicSize.Min),
                contentAlignment = Alignment.Center
            ) {
                // Alpha falls linearly from 1 at offset 0 to 0 at full travel. With 240px of
                // travel, an offset of 120 gives 0.5.
                Text(
                    text = text.uppercase(), modifier = Modifier
                        .alpha(1 - dragOffset.value / (sliderWidth - draggableWidth)),
                    color = AppTheme.colors.text.secondary,
                )
            }
        }
        // Fixed 12.dp gap below the track.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
