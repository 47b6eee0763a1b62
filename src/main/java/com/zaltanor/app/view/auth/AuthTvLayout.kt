/*
 * Builds the TV sign-in screen from an AuthState and reports every user action to the caller as an
 * AuthIntent through userAction. AuthTvColumn picks a header by state.mode: a two-tab row for AUTH
 * and REGISTER, or a recovery title for any other mode. It then places the body screen for that
 * mode below the header. The selected tab is read from state.selectedTabIndex, and tab focus sends
 * SelectedTab intents, so the highlighted tab comes from state rather than from the tab row
 * itself. QRImageView is a separate, non-focusable panel that shows a QR code for
 * state.registerTvUrl once that URL is non-empty, and a shimmer placeholder until then.
 */
package com.zaltanor.app.view.auth

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.TabDefaults
import androidx.tv.material3.TabRow
import androidx.tv.material3.TabRowDefaults
import androidx.tv.material3.Tab
import androidx.tv.material3.Text
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.RobotoMedium
import com.zaltanor.app.util.initialFocus

/**
 * Tapping the empty background hides the soft keyboard, with no ripple because indication is null.
 * The caller supplies interactionSource. If no keyboard controller is available, the tap does
 * nothing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AuthTvColumn(
    interactionSource: MutableInteractionSource,
    state: AuthState,
    userAction: (AuthIntent) -> Unit
){
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only the size and indices of this list are used, because the visible titles come from string
    // resources chosen by index below. Adding a tab therefore needs both a list entry and a
    // matching branch in that when.
    val tabIndex = listOf("Tab 1", "Tab 2")

    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                keyboardController?.hide()
            }
            .fillMaxSize()
            .background(AppTheme.colors.background.general)
            .padding(end = 64.dp)
            .initialFocus(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // AUTH and REGISTER share the tab header. Every other mode falls to the text header in the
        // else branch.
        if(state.mode == AuthMode.AUTH || state.mode == AuthMode.REGISTER) {
            // The indicator reads tabPositions[state.selectedTabIndex], so that index must stay
            // within the two tab positions. For example, a value of 2 would fail this lookup.
            TabRow(
                selectedTabIndex = state.selectedTabIndex,
                modifier = Modifier
                    .focusRestorer()
                    .padding(top = 32.dp),
                containerColor = AppTheme.colors.background.general,
                separator = { },
                indicator = { tabPositions, doesAnyTabHaveFocus ->
                    TabRowDefaults.PillIndicator(
                        currentTabPosition = tabPositions[state.selectedTabIndex],
                        doesAnyTabHaveFocus,
                        modifier = Modifier
                            .background(
                                color = AppTheme.colors.background.tab,
                                shape = RoundedCornerShape(50)
                            ),
                        activeColor = AppTheme.colors.newText.primary,
                        inactiveColor = AppTheme.colors.newText.primary.copy(alpha = 0.5f)
                    )
                },
                tabs = {
                    tabIndex.forEachIndexed { index, tabTitle ->
                        key(index) {
                            // Selection follows focus rather than clicks. Moving the D-pad onto a
                            // tab sends SelectedTab(index) at once, and the highlight changes only
                            // when state.selectedTabIndex comes back updated.
                            Tab(
                                selected = index == state.selectedTabIndex,
                                onFocus = {userAction(AuthIntent.SelectedTab(index))},
                                colors = TabDefaults.pillIndicatorTabColors(
                                    contentColor = LocalContentColor.current,
                                    inactiveContentColor = Color.White.copy(alpha = 0.4f)
                                )
                            ) {
                                Text(
                                    modifier = Modifier
                                        .padding(horizontal = 20.dp, vertical = 10.dp),
                                    text = when (index) {
                                        // Index 0 shows the sign-in label and index 1 the sign-up
                                        // label. Any other index would render as empty text.
                                        0 -> stringResource(R.string.login_sign_in)
                                        1 -> stringResource(R.string.login_sign_up)
                                        else -> ""
                                    },
                                    color = if (state.selectedTabIndex == index) AppTheme.colors.newText.secondary else AppTheme.colors.newText.primary,
                                    fontSize = 20.sp,
                                    fontFamily = RobotoMedium
                                )
                            }
                        }
                    }
                }
            )
        }
        else {
            // RECOVER gets the recovery header. Any other non-tab mode, such as RECOVER_SUCCESS,
            // gets the success header.
            Text(
                modifier = Modifier
                    .padding(top = 32.dp),
                text = if(state.mode == AuthMode.RECOVER) stringResource(R.string.recovery_header)
                else stringResource(R.string.recovery_success_header),
                color = AppTheme.colors.text.tabEnabled,
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // exit is ExitTransition.None, so the outgoing screen disappears at once while the
            // incoming one fades in over 500 ms. This keeps the sign-in and sign-up screens from
            // showing together during a switch.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.mode == AuthMode.AUTH,
                enter = fadeIn(animationSpec = tween(durationMillis = 500)),
                exit = ExitTransition.None
            ) {
                // visible here receives state.loading, not the mode check. The AnimatedVisibility
                // above already controls whether this screen is shown.
                SignInTvScreen(
                    state = state,
                    userAction = userAction,
                    visible = state.loading
                )
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = state.mode == AuthMode.REGISTER,
                enter = fadeIn(animationSpec = tween(durationMillis = 500)),
                exit = ExitTransition.None
            ) {
               SignUpTvScreen(
                   state = state,
                   userAction = userAction
               )
            }
            // The recovery screens switch in with no animation. AUTH and REGISTER reach else here
            // because the animated blocks above already render them.
            when(state.mode){
                AuthMode.RECOVER -> RecoveryTvScreen(
                    state = state,
                    userAction = userAction
                )
                AuthMode.RECOVER_SUCCESS -> RecoverySuccessTvScreen(
                    userAction = userAction
                )
                else -> Unit
            }
        }
    }
}

/**
 * The panel takes half of its parent's width. It reads the QR URL from state and the description
 * text from context.
 */
@Composable
fun QRImageView(
    context: Context,
    state: AuthState
){
    Column(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .background(AppTheme.colors.background.general),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // canFocus = false, together with focusable(false) on the image, keeps D-pad focus out of
        // this panel, so navigation stays on the form.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(1f)
                .focusProperties { canFocus = false },
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An empty registerTvUrl means there is nothing to encode yet. The shimmer below
                // stands in until the URL arrives.
                if(state.registerTvUrl.isNotEmpty()) {
                    QRImage(
                        data = state.registerTvUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .focusable(false)
                            .fillMaxWidth(0.5f),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        filterQuality = DrawScope.DefaultFilterQuality,
                        onSuccess = {},
                        onError = {}
                    )
                }
                else {
                    // The shimmer has the QR image's half width and a 1:1 aspect ratio. This
                    // reserves a square of the same size, so the text below stays in place when
                    // the code appears.
                    ShimmerEffect(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .aspectRatio(1f)
                            .background(color = AppTheme.colors.background.generalNew),
                        durationMillis = 1000
                    )
                }
                // The description uses the same 0.5f width as the QR image, so its lines wrap to
                // the image's width below it.
                Text(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(0.5f),
                    text = context.getString(R.string.login_tv_qr_description),
                    color = AppTheme.colors.text.primary
                )
            }
        }
    }
}
