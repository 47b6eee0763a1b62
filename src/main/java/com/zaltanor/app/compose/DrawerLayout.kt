/*
 * Shows full-screen content with a slide-in drawer over it, driven only by the caller's collapsed
 * flag. A horizontal drag anywhere in the root box reports whether to open or close through
 * onSwipe, and the caller is expected to turn that into a new collapsed value. The scrim and the
 * drawer panel then animate in or out from that flag. A tap on the scrim also calls
 * onSwipe(false), so every close request goes through the same callback.
 */
package com.zaltanor.app.compose

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DrawerLayout(
    collapsed: Boolean,
    swipeEnabled: Boolean,
    onSwipe: (Boolean) -> Unit,
    drawer: @Composable (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // Remembered so the scrim's clickable keeps one interaction source across recompositions; with
    // indication set to null, taps on the scrim show no ripple.
    val interaction = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .draggable(
                // A positive drag delta (rightwards) opens the drawer, a negative one closes it
                rememberDraggableState { if (swipeEnabled) onSwipe(it > 0) },
                Orientation.Horizontal,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }

        // Drawn after the content, so the scrim sits above it and takes taps while the drawer is
        // open.
        AnimatedVisibility(
            visible = !collapsed,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(Modifier
                .fillMaxSize()
                .background(AppTheme.colors.menu.scrim)
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                    onClick = { onSwipe(false) }
                )
            )
        }

        // When swipeEnabled is false, the drawer panel is never composed, whatever the value of
        // collapsed.
        if(swipeEnabled) {
            AnimatedVisibility(
                visible = !collapsed,
                enter = expandHorizontally(),
                exit = shrinkHorizontally()
            ) {
                // The panel fills 66% of the width from the start edge, which leaves the scrim
                // visible and tappable across the remaining third.
                Box(Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.66f),
                    contentAlignment = Alignment.TopStart
                ) {
                    drawer(collapsed)
                }
            }
        }
    }
}
