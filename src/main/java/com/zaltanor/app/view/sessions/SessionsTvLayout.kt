/*
 * Draws a TV screen of sessions: a centered title and description, a scrollable list of sessions,
 * and a footer text. The list's top and bottom edges fade out while more items lie beyond them.
 * Scroll state feeds two derived flags, isAtTop and isAtBottom. These set animated fade heights
 * that fadingTopBottomEdgesDp turns into gradient masks. Clicking a session stores its id and
 * opens a confirmation dialog whose action button sends SessionIntent.SignIn with that id through
 * userAction, while state.loading overlays a progress indicator on the screen and swaps the dialog
 * buttons for one.
 */
package com.zaltanor.app.view.sessions

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus
import my.nanihadesuka.compose.LazyColumnScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

/**
 * Reads only state.sessions and state.loading from the caller; every other piece of UI state here
 * lives in remember, so it survives recomposition but resets when this composable leaves
 * composition.
 */
@Composable
fun SessionsTvLayout(state: SessionsState, userAction: (SessionIntent) -> Unit) {

    // openDialog and sessionId hold MutableState objects read through .value. Each item's click
    // handler writes both together, so the dialog's action button sends the id of the session
    // clicked last.
    var openDialog = remember { mutableStateOf(false) }
    var sessionId = remember { mutableStateOf("") }
    // Set by onFocusChanged on the two dialog buttons; each one switches that button's background
    // between the focused and primary colors as D-pad focus moves.
    var isCancelFocused by remember { mutableStateOf(false) }
    var isActionFocused by remember { mutableStateOf(false) }


    // Builds the footer text by substituting the {LINK} placeholder in one string resource with
    // another; if the placeholder is absent, replace returns the text unchanged.
    val sessionsSecondaryText = stringResource(id = R.string.sessions_secondary_description)
        .replace("{LINK}", stringResource(id = R.string.sessions_link_title))

    val scrollState = rememberLazyListState()

    val configuration = LocalConfiguration.current
    // Used only to compute the list's start padding below.
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel; the flag is true only at item 0 with zero offset.
    val isAtTop by remember {
        derivedStateOf {
            scrollState.firstVisibleItemIndex == 0 &&
                    scrollState.firstVisibleItemScrollOffset == 0
        }
    }

    // Checks both the index and the end edge, so a last item that is only partly shown still
    // counts as not at the bottom and keeps the bottom fade.
    val isAtBottom by remember {
        derivedStateOf {
            val layoutInfo = scrollState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            // True when the last item is visible and fully inside the viewport
            if (lastVisibleItem != null) {
                (lastVisibleItem.index == layoutInfo.totalItemsCount - 1) &&
                        (lastVisibleItem.offset + lastVisibleItem.size <= layoutInfo.viewportEndOffset)
            } else {
                // An empty or not yet laid out list has no visible item, so this case keeps the
                // bottom fade at 100.dp.
                false
            }
        }
    }

    // Each fade animates over 300 ms between 0.dp and 100.dp, so the edge mask grows and shrinks
    // smoothly instead of popping when the list reaches or leaves an end.
    val topFadeHeight by animateDpAsState(
        targetValue = if (isAtTop) 0.dp else 100.dp,
        animationSpec = tween(300),
        label = ""
    )

    val bottomFadeHeight by animateDpAsState(
        targetValue = if (isAtBottom) 0.dp else 100.dp,
        animationSpec = tween(300),
        label = ""
    )

    // Fills the screen and centers its children, so the loading indicator added after the Column
    // is drawn over the middle of the content.
    Box(modifier = Modifier
        .background(AppTheme.colors.background.toolbar)
        .fillMaxSize(), contentAlignment = Alignment.Center) {
        Column (
            modifier = Modifier
                .background(AppTheme.colors.background.toolbar),
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {

            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier
                    .width(400.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.menu_item_devices),
                color = AppTheme.colors.newText.secondary,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                fontSize = 22.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier
                    .width(400.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.sessions_main_description),
                color = AppTheme.colors.text.secondary,
                letterSpacing = 0.sp,
                fontSize = 15.sp,
                maxLines = 3,
            )

            // Start padding is 16.dp plus half the screen width minus half the 400.dp item width;
            // on a 960.dp wide screen that is 16 + 480 - 200 = 296.dp. weight(1f) gives the list
            // whatever height the header and footer texts leave in the Column.
            LazyColumnScrollbar(
                modifier = Modifier
                    .padding(
                        start = 16.dp + (screenWidth / 2 - (400.dp / 2)),
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                    .initialFocus()
                    .weight(weight = 1f),
                state = scrollState,
                settings = ScrollbarSettings(
                    alwaysShowScrollbar = true,
                    thumbThickness = 6.dp,
                    thumbMinLength = 0.4f,
                    thumbUnselectedColor = AppTheme.colors.button.primary,
                )
            ) {
                // LazyColumn
                LazyColumn(
                    state = scrollState,
                    modifier = Modifier.fadingTopBottomEdgesDp(topFadeHeight, bottomFadeHeight),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each click records the item's id, then opens the dialog; nothing is sent to
                    // userAction until the dialog's action button is pressed.
                    itemsIndexed(state.sessions) { index, item ->
                        SessionTvItem(
                            session = item, modifier = Modifier.width(400.dp),
                            clicked = {
                                openDialog.value = true
                                sessionId.value = item.id
                            }
                        )
                        // Adds a gap only between items and not after the last one: with 3
                        // sessions, indices 0 and 1 get a spacer and index 2 does not.
                        if (0 <= index && index <= state.sessions.size - 2) {
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                    }
                }

                // Scrollbar track drawn on top of the list
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The track is an 8.dp wide rounded bar running the full height, placed 7.dp
                    // from the end edge, slightly wider than the 6.dp scrollbar thumb.
                    val (scrollBar) = createRefs()

                    Box(
                        modifier = Modifier
                            .background(AppTheme.colors.general.stroke, RoundedCornerShape(50))
                            .width(8.dp)
                            .fillMaxHeight(1f)
                            .constrainAs(scrollBar) {
                                top.linkTo(parent.top)
                                centerVerticallyTo(parent)
                                end.linkTo(parent.end, margin = 7.dp)
                                bottom.linkTo(parent.bottom)
                            }
                    )
                }
            }
            Text(
                modifier = Modifier
                    .width(400.dp)
                    .padding(16.dp),
                text = sessionsSecondaryText,
                color = AppTheme.colors.text.secondary,
                letterSpacing = 0.sp,
                fontSize = 15.sp,

                )
        }

        // Shown over the whole screen whenever loading is true, independent of whether the dialog
        // is open.
        if (state.loading) {
            CircularProgressIndicator(color = AppTheme.colors.switch.enabled)
        }
    }

    // The dialog is composed only while openDialog is true; dismissing it by back or outside press
    // clears the flag without sending any intent.
    if (openDialog.value) {
        Dialog(
            onDismissRequest = {
                openDialog.value = false
            }
        ) {
            Column(
                modifier = Modifier
                    .background(
                        AppTheme.colors.background.modal,
                        RoundedCornerShape(16.dp)
                    )
                    .padding(24.dp),
            ) {

                Text(
                    text = stringResource(id = R.string.sessions_dialog_title),
                    color = AppTheme.colors.newText.secondary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.sessions_dialog_message),
                    color = AppTheme.colors.newText.primary,
                    fontSize = 15.sp,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // While loading, the buttons are replaced by a centered indicator, so neither
                // cancel nor the action can be pressed during the request.
                if (state.loading) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(color = AppTheme.colors.switch.enabled)
                    }

                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Both buttons share the pill shape and zero content padding, so their
                        // size comes from the text alone.
                        val commonButtonShape = RoundedCornerShape(50)
                        val zeroPadding = PaddingValues(0.dp)

                        // Cancel only closes the dialog; the stored sessionId is left as is and is
                        // overwritten by the next item click.
                        Button(
                            onClick = {
                                openDialog.value = false

                            },
                            modifier = Modifier.onFocusChanged { isCancelFocused = it.isFocused },
                            elevation = null,
                            shape = commonButtonShape,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isCancelFocused) AppTheme.colors.button.focused else AppTheme.colors.button.primary,
                                contentColor = AppTheme.colors.newText.secondary,
                            ),
                            contentPadding = zeroPadding,
                            content = {
                                Text(
                                    text = "CANCEL",
                                    color = AppTheme.colors.text.secondary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        )

                        Spacer(modifier = Modifier.width(6.dp))

                        // Closes the dialog and sends SessionIntent.SignIn with the stored id in
                        // the same click; initialFocus is applied to this button rather than
                        // cancel.
                        Button(
                            onClick = {
                                openDialog.value = false
                                userAction(SessionIntent.SignIn(sessionId.value))

                            },
                            modifier = Modifier
                                .initialFocus()
                                .onFocusChanged { isActionFocused = it.isFocused },
                            elevation = null,
                            shape = commonButtonShape,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isActionFocused) AppTheme.colors.button.focused else AppTheme.colors.button.primary,
                                contentColor = AppTheme.colors.newText.secondary,
                            ),
                            contentPadding = zeroPadding,
                            content = {
                                Text(
                                    text = "Sign out of this device?",
                                    color = AppTheme.colors.newText.error,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fades the content out towards its top and bottom edges over the given heights; 0.dp leaves that
 * edge unfaded.
 */
fun Modifier.fadingTopBottomEdgesDp(topFadeHeight: Dp, bottomFadeHeight: Dp): Modifier = this
    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent {
        // Content is drawn first so the DstIn rectangles below act as masks on it. The Offscreen
        // compositing strategy makes the blend work against this layer alone rather than against
        // whatever is drawn behind it.
        drawContent()
        val top = topFadeHeight.toPx()
        val bottom = bottomFadeHeight.toPx()
        // DstIn keeps the content in proportion to the gradient's alpha: fully hidden at y = 0 and
        // fully shown at y = top. At a density of 2, a 100.dp fade is a 200 px band.
        if (top > 0f) {
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black), startY = 0f, endY = top),
                size = Size(size.width, top),
                blendMode = BlendMode.DstIn
            )
        }
        // Mirrors the top band: opaque at size.height - bottom, fading to transparent at the
        // bottom edge, so content vanishes toward the end of the viewport.
        if (bottom > 0f) {
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(Color.Black, Color.Transparent),
                    startY = size.height - bottom,
                    endY = size.height
                ),
                topLeft = Offset(0f, size.height - bottom),
                size = Size(size.width, bottom),
                blendMode = BlendMode.DstIn
            )
        }
    }
