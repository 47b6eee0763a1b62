/*
 * Draws a two-tab pill switch between signing in and registering, driven entirely by the caller's
 * mode and callbacks. A half-width highlight pill slides behind the labels to whichever side the
 * mode selects. Taps on either label or a horizontal drag only report intent through the
 * callbacks. The component keeps no selection of its own, so nothing moves until the caller passes
 * a new mode. Focus is tracked per label only so that TV remote navigation can recolor the focused
 * tab.
 */
package com.zaltanor.app.compose

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.view.auth.AuthMode

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun RsvTabSelector(
    modifier: Modifier = Modifier,
    runningOnTv: Boolean,
    mode: AuthMode,
    onSignInClicked: () -> Unit,
    onSignUpClicked: () -> Unit
) {
    // One interaction source is shared by both labels, and with indication null no press ripple is
    // drawn.
    val interactionSource = remember { MutableInteractionSource() }
    BoxWithConstraints(
        modifier
            .background(color = AppTheme.colors.background.tab, shape = RoundedCornerShape(100.dp))
    ) {
        // Only REGISTER moves the pill right; every other mode keeps it at 0. For example, at
        // maxWidth 300.dp the target is 150.dp for REGISTER and 0.dp otherwise, animated between.
        val xOffset = animateDpAsState(if (mode == AuthMode.REGISTER) maxWidth / 2 else 0.dp, label = "")
        // These flags exist only for the TV color branch below; they start false until focus first
        // arrives.
        val isSignInTabFocused = remember { mutableStateOf(false) }
        val isSignUpTabFocused = remember { mutableStateOf(false) }
        // Declared before the Row so it draws underneath the labels; the 4.dp padding insets the
        // pill inside its half.
        Box(
            modifier = Modifier
                .offset(xOffset.value)
                .fillMaxHeight()
                .width(maxWidth / 2)
                .padding(4.dp)
                .background(
                    color = AppTheme.colors.background.disabled, shape = RoundedCornerShape(
                        100.dp
                    )
                )
                .focusProperties {
                    // Keeps D-pad focus off the decorative pill so it lands only on the two
                    // labels.
                    canFocus = false
                }
        )

        Row(
            Modifier
                .fillMaxSize()
                .draggable(
                    state = rememberDraggableState { delta ->
                        if (delta < 0) {
                            // Each drag event calls a callback, so one swipe can fire it many
                            // times. A negative delta (leftward) means sign in; zero or positive
                            // goes to sign up.
                            onSignInClicked()
                        } else {
                            onSignUpClicked()
                        }
                    },
                    orientation = Orientation.Horizontal
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Color priority: a focused tab on TV wins, then the tab matching the mode, else
            // disabled. Any mode other than REGISTER counts as selecting this tab.
            Text(
                text = stringResource(AuthMode.AUTH.stringRes),
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        // Updates only this tab's flag, so at most the tab holding focus shows the
                        // button color.
                        isSignInTabFocused.value = it.isFocused
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onSignInClicked() }
                    ),
                color = if (isSignInTabFocused.value && runningOnTv) AppTheme.colors.text.button
                else if (mode != AuthMode.REGISTER) AppTheme.colors.text.tabEnabled
                else AppTheme.colors.text.tabDisabled,
                fontSize = 18.sp,
                fontWeight = if (mode != AuthMode.REGISTER) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Mirrors the sign-in tab with the condition inverted, so exactly one tab is bold and
            // enabled at a time.
            Text(
                text = stringResource(AuthMode.REGISTER.stringRes),
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        isSignUpTabFocused.value = it.isFocused
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onSignUpClicked() }
                    ),
                color = if (isSignUpTabFocused.value && runningOnTv) AppTheme.colors.text.button
                else if (mode == AuthMode.REGISTER) AppTheme.colors.text.tabEnabled
                else AppTheme.colors.text.tabDisabled,
                fontSize = 18.sp,
                fontWeight = if (mode == AuthMode.REGISTER) FontWeight.SemiBold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )

        }
    }
}

/**
 * Uses fixed state and no-op callbacks, so the pill stays on the sign-in side in the preview.
 */
@Preview
@Composable
fun RsvTabSelectorPreview() {
    // The component reads its colors from AppTheme.colors, so the preview has to supply the theme
    // around it.
    AppTheme {
        RsvTabSelector(
            runningOnTv = false,
            mode = AuthMode.AUTH,
            onSignInClicked = {},
            onSignUpClicked = {})
    }
}
