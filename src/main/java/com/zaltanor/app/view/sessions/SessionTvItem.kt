/*
 * Renders one session as a fixed-height TV card that can take focus and be clicked. A platform
 * icon sits beside a text column showing the platform, an optional device name, the ID and an
 * optional last-activity time. A remembered focus flag is set by the focus-change modifier and
 * picks the card's background colour. Clicks go straight to the caller's callback. Theme colours
 * are read once at the top and reused by the texts and the background.
 */
package com.zaltanor.app.view.sessions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.network.model.response.Session
import com.zaltanor.app.util.DateConverter

@Composable
fun SessionTvItem(session: Session, modifier: Modifier, clicked: () -> Unit) {
    val context = LocalContext.current
    // The flag is remembered so it survives recomposition. Because the background reads it, the
    // card recomposes whenever focus enters or leaves it.
    val isFocused = remember {
        mutableStateOf(false)
    }
    val newSecondaryText = AppTheme.colors.newText.secondary
    val textSecondary = AppTheme.colors.text.secondary
    val backgroundToolbar = AppTheme.colors.background.toolbar
    val borderGeneralStroke = AppTheme.colors.general.stroke

    // Modifier order matters here. onFocusChanged sits before focusable so it observes that node's
    // focus, and the background comes after the border so the fill is drawn inside the outlined
    // shape.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .height(122.dp)
            .border(BorderStroke(1.4.dp, AppTheme.colors.background.delimiter), RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .onFocusChanged {
                // The flag is true only while this card itself holds focus and false once focus
                // moves elsewhere.
                isFocused.value = it.isFocused
            }
            .focusable()
            .clickable {
                clicked()
            }
            .background(
                color = if (isFocused.value) {
                    borderGeneralStroke
                } else {
                    backgroundToolbar
                }
            )
    ) {
        // This is the only weighted child of the outer column, so it takes all of the 122dp
        // height. Arrangement.Center then centres the text block vertically.
        Column(
            modifier = Modifier
                .weight(2f)
                .padding(start = 12.dp, end = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // platformCode.icon is used as a drawable resource and tinted with the primary
                    // text colour, so the icon follows the theme.
                    Image(
                        painter = painterResource(session.platformCode.icon),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(AppTheme.colors.text.primary)
                    )
                }
                Spacer(
                    Modifier
                        .width(8.dp)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = session.platform,
                        color = newSecondaryText,
                        fontSize = 19.sp,
                    )
                    Spacer(
                        Modifier
                            .height(4.dp)
                    )
                    // The device-name line and its spacer are emitted only when the name has at
                    // least one character. If the name is null or "", the ID line follows straight
                    // after the platform's spacer.
                    if (session.name.isNullOrEmpty().not()) {
                        val text =
                            context.getString(R.string.sessions_device_name) + ": " + session.name
                        Text(
                            text = text,
                            color = newSecondaryText,
                            fontSize = 19.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(
                            Modifier
                                .height(4.dp)
                        )
                    }
                    // The ID is always shown on one line and is cut with an ellipsis if it is too
                    // long.
                    Text(
                        text = "ID: " + session.id,
                        color = textSecondary,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // lastActivity is in seconds; convert to milliseconds
                    val lastActivityAt = session.lastActivity * 1000
                    // For example, lastActivity 1700 becomes 1,700,000 ms and the row is shown. A
                    // value of 0 gives 0, which hides both this row and its spacer.
                    if (lastActivityAt > 0) {
                        // The label and the date formatted by DateConverter are joined with ": "
                        // in the Text below.
                        val activity = DateConverter.getDateFromMilliseconds(lastActivityAt)
                        val text = context.getString(R.string.sessions_lasttime_tooltip)
                        Spacer(
                            Modifier
                                .height(4.dp)
                        )
                        Text(
                            text = text + ": " + activity,
                            color = textSecondary,
                            fontSize = 16.sp,
                        )
                    }
                }
            }
        }
    }
}
