/*
 * Renders one chat message as a bubble, with an optional centred date header above it. Whether the
 * author is "support" decides the colours, which side the bubble aligns to and which bottom corner
 * is nearly square. A text of exactly "log sent" is replaced by a localised string and gets a log
 * icon. The timestamp becomes a time label inside the bubble and a day-and-month label for the
 * header, which the caller turns on through showDate.
 */
package com.zaltanor.app.view.chat.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.db.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ChatMessage(message: Message, showDate: Boolean) {
    // Only an exact, case-sensitive match counts as support; every other author is drawn as the
    // user's own message.
    val isSupport = message.author == "support"
    // The raw stored text is compared, before any replacement, so only this exact string gets the
    // icon and the localised text.
    val isLogSent = message.text == "log sent"
    val backgroundColor = when {
        isSupport -> AppTheme.colors.background.chatSupport
        else -> AppTheme.colors.background.chatMessage
    }
    val textColor = when {
        isSupport -> AppTheme.colors.newText.supportMessage
        else -> AppTheme.colors.newText.userMessage
    }
    val text = when {
        isLogSent -> {
            LocalContext.current.getString(R.string.support_send_log_message)
        }
        else -> {
            message.text
        }
    }
    // ts is in seconds
    val date = Date(message.ts * 1_000L)
    // Both formatters use the device's default locale and time zone, so the same ts can show
    // different hours and month names on different devices.
    val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    val dateString = SimpleDateFormat("d MMMM", Locale.getDefault()).format(date)
    // Corners are given as top-start, top-end, bottom-end, bottom-start, so support bubbles get a
    // sharp bottom-start corner and user bubbles a sharp bottom-end corner, each on the side it is
    // aligned to.
    val shape = when {
        isSupport -> RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.5.dp)
        else -> RoundedCornerShape(8.dp, 8.dp, 0.5.dp, 8.dp)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.general)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = when {
            isSupport -> Alignment.Start
            else -> Alignment.End
        }
    ) {
        // The two 12 dp Spacers mean the header adds 24 dp plus the text height above the bubble.
        if (showDate) {
            Spacer(Modifier.height(12.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = dateString,
                color = AppTheme.colors.text.hint1,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
        }
        // Caps the bubble row at 80% of the width; with the outer Column's alignment this puts
        // support bubbles at the start and user bubbles at the end.
        Row(
            modifier = Modifier.fillMaxWidth(0.8f),
            horizontalArrangement = when {
                isSupport -> Arrangement.Start
                else -> Arrangement.End
            },
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .clip(shape)
                    .background(color = backgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = 12.dp, top = 12.dp, end = 12.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only log-sent messages get the icon and the 8 dp gap before the text.
                    if (isLogSent) {
                        Image(
                            painter = painterResource(R.drawable.ic_log), contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(8.dp))

                    }
                    // The 80 dp minimum keeps even a one-character message's bubble at least 80 dp
                    // plus 24 dp of padding wide.
                    Text(
                        modifier = Modifier.widthIn(min = 80.dp),
                        text = text,
                        color = textColor,
                        textAlign = TextAlign.Start
                    )
                }
                // Sits under the text at the bubble's end edge because the bubble Column aligns
                // its children to End.
                Text(
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 4.dp),
                    text = time,
                    color = textColor,
                    fontSize = 10.sp,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Shows a support message with the date header inside AppTheme(true).
 */
@Preview
@Composable
fun ChatMessagePreview() {
    AppTheme(true) {
        ChatMessage(
            message = Message(
                1L,
                "Пробное сообщение",
                "support",
                2343254536L,
                null,
            ),
            showDate = true
        )
    }
}
