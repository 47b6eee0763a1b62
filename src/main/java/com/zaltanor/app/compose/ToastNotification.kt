/*
 * Shows a dismissible banner for a nullable notification. It fades in over 500 ms while a
 * notification is present and fades out once it becomes null. A horizontal swipe in either
 * direction and a tap on the close icon both call the caller's onDismiss, so the caller has to set
 * the notification to null before the exit fade runs. The banner colour comes from the theme,
 * chosen by notification type. A preview renders a sample COMMON notification.
 */
package com.zaltanor.app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaltanor.app.R
import com.zaltanor.app.model.Notification

/**
 * The opt-in is required because rememberDismissState and SwipeToDismiss are experimental Material
 * APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ToastNotification(
    notification: Notification?,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Visibility depends only on whether notification is null, so the caller controls both
    // entering and leaving.
    AnimatedVisibility(
        visible = (notification != null),
        enter = fadeIn(
            animationSpec = keyframes {
                durationMillis = 500
            }
        ),
        exit = fadeOut(
            animationSpec = keyframes {
                durationMillis = 500
            }
        )
    ) {
        // The confirm lambda calls onDismiss only for the two dismissed values. It returns true
        // for every value, including Default, so the swipe state never rejects a change.
        val state = rememberDismissState { direction ->
            if (
                direction == DismissValue.DismissedToEnd
                || direction == DismissValue.DismissedToStart
            ) {
                onDismiss()
            }
            return@rememberDismissState true
        }

        // During the exit fade notification is already null, so the type is null and the colour
        // falls back to transparent. Any type besides ERROR and COMMON also maps to transparent.
        val color = when (notification?.type) {
            Notification.Type.ERROR -> AppTheme.colors.notification.error
            Notification.Type.COMMON -> AppTheme.colors.notification.common
            else -> Color.Transparent
        }

        SwipeToDismiss(
            state = state,
            directions = setOf(DismissDirection.StartToEnd, DismissDirection.EndToStart),
            background = {
            },
            dismissContent = {
                Row(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The background is drawn before the 16 dp padding, so the colour covers the
                    // padded area. The clip after the padding only bounds the inner content.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = color,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(16.dp)
                            .clip(shape = RoundedCornerShape(8.dp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight lets the text take whatever width remains after the spacer
                        // and the close icon. A null notification renders as empty text through
                        // orEmpty.
                        Text(
                            modifier = Modifier.weight(10f),
                            text = notification?.text.orEmpty(),
                            color = Color.White,
                            textAlign = TextAlign.Start
                        )
                        Spacer(Modifier.width(12.dp))
                        // Tapping the icon calls the same onDismiss as a swipe, so the caller
                        // handles both with one callback.
                        Image(
                            painter = painterResource(R.drawable.ic_close_black),
                            contentDescription = "",
                            modifier = Modifier.clickable { onDismiss() },
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun ToastNotificationPreview() {
    // The toast reads AppTheme.colors, so the preview must wrap it in AppTheme to render.
    AppTheme(false, {
        ToastNotification(
            notification = Notification(
                type = Notification.Type.COMMON,
                text = "Привет, халлоу, ура!"
            )
        )
    })
}
