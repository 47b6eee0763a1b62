/*
 * Renders a screen listing sessions, each with a remove button, plus a header text, a footer link
 * to state.url and a progress spinner while state.loading is true. SessionsLayout keeps two
 * remembered values: the dialog flag and the id of the row last tapped. A row's button sets both,
 * and confirming the dialog sends that id out through userAction as SessionIntent.SignIn.
 * SessionItem draws one row and, when asked, wraps its ID or activity line in a Balloon tooltip
 * whose dismissal calls cancelTips. Which row shows a tip depends on the caller's showTips and the
 * row's index.
 */
package com.zaltanor.app.view.sessions

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.network.model.response.Session
import com.zaltanor.app.util.DateConverter
import com.zaltanor.app.util.ThemeUtil
import com.zaltanor.app.view.settings.ConfirmationDialog
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder

/**
 * Holds no data of its own beyond the dialog flag and the selected id; sessions and url arrive in
 * state, and every user choice leaves through userAction or cancelTips.
 */
@Composable
fun SessionsLayout(
    state: SessionsState,
    showTips: Boolean,
    userAction: (SessionIntent) -> Unit,
    cancelTips: () -> Unit
) {
    val context = LocalContext.current
    // openDialog and sessionId are remembered across recompositions, so the tapped row's id
    // survives until the dialog is confirmed or cancelled.
    var openDialog by remember { mutableStateOf(false) }
    // Starts empty; it is only read when the dialog's action runs, and the dialog opens only from
    // a row click that has just stored that row's id.
    var sessionId by remember { mutableStateOf("") }

    // The outer Box centers its children, so the progress indicator drawn after the Column appears
    // over the middle of the content.
    Box (
        modifier = Modifier
            .background(AppTheme.colors.background.toolbar)
            .fillMaxSize(),
        contentAlignment = Alignment.Center) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(R.string.sessions_main_description),
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                fontSize = 16.sp,
                color = AppTheme.colors.text.hint1,
                textAlign = TextAlign.Center)
            // weight(1f) gives the list the space left between header and footer, so the footer
            // text stays at the bottom instead of being pushed off screen by a long list.
            LazyColumn(modifier = Modifier
                .padding(16.dp)
                .weight(1f)) {
                // Tips are spread over the first two rows: with showTips true, row 0 gets the ID
                // tooltip and row 1 the activity tooltip. A list of one session shows only the ID
                // tip, and an empty list shows none.
                itemsIndexed(state.sessions) { index, session ->
                    SessionItem(
                        session = session,
                        showIdTip = showTips && index == 0,
                        showActivityTip = showTips && index == 1,
                        clicked = { openDialog = true ; sessionId = session.id },
                        cancelTips = cancelTips)
                }
            }
            // The footer is built as one annotated string so that only the quoted middle phrase
            // becomes a link to state.url, with the begin and end texts around it left plain.
            val builder = AnnotatedString.Builder()
            builder.append("${context.getString(R.string.sessions_bottom_description_begin)} \"")
            // The link carries its own span style, drawing it in the button color against the
            // hint-colored text around it.
            builder.withLink(LinkAnnotation.Url(state.url, TextLinkStyles(
                style = SpanStyle(fontSize = 16.sp, color = AppTheme.colors.text.button)))) {
                append(context.getString(R.string.sessions_bottom_description_profile))
            }
            builder.append("\" ${context.getString(R.string.sessions_bottom_description_end)}")
            Text(text = builder.toAnnotatedString(),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                fontSize = 16.sp,
                color = AppTheme.colors.text.hint1)
        }
        // Declared after the Column inside the Box, so it is layered on top of the list while
        // loading.
        if (state.loading) {
            CircularProgressIndicator(color = AppTheme.colors.general.bad)
        }
    }
    // The dialog sits outside the Box and receives state.loading, so it can show a loading state
    // while a request runs.
    if (openDialog) {
        // Both buttons clear openDialog first; confirming then sends SessionIntent.SignIn with the
        // stored sessionId.
        ConfirmationDialog(isLoading = state.loading,
            cancel = { openDialog = false },
            action = { openDialog = false; userAction(SessionIntent.SignIn(sessionId)) },
            title = stringResource(R.string.sessions_dialog_title),
            text = stringResource(R.string.sessions_dialog_message),
            actionText = stringResource(R.string.common_remove))
    }
}

/**
 * Lays out one session row, with the platform icon and text details on the left, the remove button
 * on the right and a short divider below.
 */
@Composable
fun SessionItem(
    session: Session,
    showIdTip: Boolean,
    showActivityTip: Boolean,
    clicked: () -> Unit,
    cancelTips: () -> Unit
) {
    // A theme chosen in the app wins; when ThemeUtil returns null, the system setting decides the
    // tooltip background color.
    val darkMode = ThemeUtil.isDarkMode() ?: isSystemInDarkTheme()
    val context = LocalContext.current
    // One builder configures both possible tooltips of this row; dismissing either one calls
    // cancelTips so the caller can stop showing tips.
    val builder = rememberBalloonBuilder {
        setOnBalloonDismissListener { cancelTips() }
        setArrowSize(10)
        setArrowPosition(0.5f)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(12)
        setMarginHorizontal(12)
        setCornerRadius(8f)
        setBackgroundColorResource(if (darkMode) R.color.colorDustBlue else R.color.colorAccent)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.background.general),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier
            .height(100.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.background.general),
            verticalAlignment = Alignment.CenterVertically) {
            // weight(2f) makes the text column take the width the button leaves free, with 8dp
            // kept before the button.
            Column(modifier = Modifier
                .weight(2f)
                .padding(end = 8.dp),
                verticalArrangement = Arrangement.Center) {
                Row {
                    Column {
                        // The 3dp spacer moves the icon down to line up with the first text line
                        // beside it.
                        Spacer(modifier = Modifier.height(3.dp))
                        Image(painter = painterResource(session.platformCode.icon),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(AppTheme.colors.text.primary))
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Column {
                        Text(text = session.platform,
                            color = AppTheme.colors.text.primary,
                            fontSize = 14.sp)
                        Spacer(modifier = Modifier.height(2.dp))
                        // The device-name line and its spacer are skipped for both null and empty
                        // names.
                        if (!session.name.isNullOrEmpty()) {
                            Text(text = "${stringResource(R.string.sessions_device_name)}: ${session.name}",
                                color = AppTheme.colors.text.primary,
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1)
                            Spacer(modifier = Modifier.height(2.dp))
                        }
                        // Long ids are cut to their first 10 characters
                        val id = if (session.id.length < 11) session.id else "${session.id.take(10)}..."
                        // With the cut above, a 10-character id shows unchanged and a 12-character
                        // one shows as its first ten characters plus "..."; the ID text is the
                        // tooltip anchor only when showIdTip is set.
                        if (showIdTip) {
                            Balloon(builder = builder,
                                balloonContent = {
                                    Text(text = stringResource(R.string.sessions_id_tooltip), color = Color.White)
                                }) { balloon ->
                                Text(text = "ID: $id",
                                    color = AppTheme.colors.text.primary,
                                    fontSize = 14.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1)
                                // The balloon is shown from inside its anchor content and opens
                                // above the ID text; the show call runs whenever this content
                                // composes.
                                balloon.showAlignTop()
                            }
                        } else {
                            Text(text = "ID: $id",
                                color = AppTheme.colors.text.primary,
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1)
                        }
                        Spacer(modifier = Modifier.height(2.dp))
                        // lastActivity is in seconds and is multiplied by 1000 before formatting,
                        // so 90 becomes 90000 milliseconds; a value of 0 shows an empty line
                        // instead of a date.
                        if (showActivityTip) {
                            Balloon(builder = builder,
                                balloonContent = {
                                    Text(text = context.getString(R.string.sessions_lasttime_tooltip),
                                        color = Color.White)
                                }) { balloon ->
                                Text(text = if (session.lastActivity != 0L)
                                    DateConverter.getDateFromMilliseconds(session.lastActivity * 1000) else "",
                                    color = AppTheme.colors.text.hint1,
                                    fontSize = 14.sp)
                                // This tooltip opens below its anchor, while the ID tooltip opens
                                // above.
                                balloon.showAlignBottom()
                            }
                        } else {
                            Text(text = if (session.lastActivity != 0L)
                                DateConverter.getDateFromMilliseconds(session.lastActivity * 1000) else "",
                                color = AppTheme.colors.text.hint1,
                                fontSize = 14.sp)
                        }
                    }
                }
            }
            // The button removes nothing itself; clicked makes SessionsLayout store this session's
            // id and open the confirmation dialog.
            OutlinedButton(onClick = { clicked() },
                border = BorderStroke(1.dp, AppTheme.colors.text.button),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = AppTheme.colors.text.button)) {
                Text(text = stringResource(R.string.common_remove))
            }
        }
        // fillMaxWidth(0.9f) makes the divider 90% of the row width, and the parent's
        // CenterHorizontally alignment centers it.
        Spacer(modifier = Modifier
            .height(1.dp)
            .background(AppTheme.colors.background.delimiter)
            .fillMaxWidth(0.9f))
    }
}
