/*
 * Builds a click modifier that chooses its input handling by platform: on TV a plain clickable,
 * whose onPress and onRelease are never called; elsewhere raw tap detection that wraps the action
 * with press and release callbacks.
 */
package com.zaltanor.app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.pressable(
    runningOnTv: Boolean,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    action: () -> Unit
): Modifier {
    return if (runningOnTv) {
        clickable(onClick = action)
    } else {
        pointerInput(Unit) {
            detectTapGestures(
                onPress = {
                    try {
                        onPress.invoke()
                        // awaitRelease throws if the gesture is cancelled, so action runs only
                        // after a completed release.
                        awaitRelease()
                        action.invoke()
                    } finally {
                        // In finally, so the release callback fires for both completed and
                        // cancelled presses.
                        onRelease.invoke()
                    }
                }
            )
        }
    }
}
