/*
 * Shows a single toast-style notification that fades in and out near the top of the screen. The
 * box is colored by notification type, and a null notification hides it. The preview renders a
 * sample COMMON notification inside AppTheme.
 */
package com.zaltanor.app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaltanor.app.model.Notification

@Composable
fun ToastTvNotification(notification: Notification?) {
    // Visibility depends only on whether notification is null. During the fade-out the content
    // recomposes with a null value, so the box turns transparent and the text becomes empty while
    // it fades.
    AnimatedVisibility(
        visible = notification != null,
        enter = fadeIn(
            animationSpec = keyframes {
                // The fade-in lasts 500 ms, and the fade-out below uses the same length.
                durationMillis = 500
            }
        ),
        exit = fadeOut(
            animationSpec = keyframes {
                durationMillis = 500
            }
        ),
        content = {
            // Background color depends on the notification type
            val color = when (notification?.type) {
                // The type is read through a safe call, so a null notification skips both branches
                // and falls to else.
                Notification.Type.ERROR -> AppTheme.colors.notification.error
                Notification.Type.COMMON -> AppTheme.colors.notification.common
                else -> {
                    // The else branch covers null and any type other than ERROR or COMMON, so the
                    // text then sits on no colored background.
                    Color.Transparent
                }
            }

            Row(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(20.dp)
                    .width(610.dp)
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The background is drawn before the 16 dp padding, so the padding stays inside
                // the rounded colored area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color, RoundedCornerShape(8.dp))
                        .padding(16.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // As the only weighted child, the text fills the row's remaining width, and a
                    // null notification shows as empty text.
                    Text(
                        text = notification?.text ?: "",
                        modifier = Modifier.weight(10f),
                        color = Color.White,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        },
    )
}

@Preview
@Composable
fun ToastTvNotificationPreview() {
    // The colors come from AppTheme, so the preview must be wrapped in it.
    AppTheme {
        ToastTvNotification(
            notification = Notification(
                text = " File with name 111.mp3 was already downloaded to folder test_files",
                type = Notification.Type.COMMON
            )
        )
    }
}
