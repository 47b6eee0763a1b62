/*
 * Draws the home screen as a full-screen constraint layout painted over a world image that follows
 * the theme, with a location button, a centred switch and status column, and a subscription button
 * near the bottom. The layout only reads HomeState and turns each tap into a HomeIntent passed to
 * userAction, so any state change happens outside this function. Its one piece of local state is
 * the time of the last accepted switch toggle, which limits how often the switch can fire. The
 * subscriptionData.isPaid flag picks which of two subscription buttons appears in the bottom slot.
 */
package com.zaltanor.app.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.CustomSwitch
import com.zaltanor.app.compose.CustomButton
import com.zaltanor.app.compose.SubscribeButton
import com.zaltanor.app.model.UiState
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.ThemeUtil
import com.zaltanor.app.util.initialFocus

@Composable
fun HomeLayout(
    state: HomeState,
    userAction: (HomeIntent) -> Unit,
) {
    // Holds the wall-clock time in milliseconds of the last accepted toggle and survives
    // recomposition. It starts at 0, so the first tap always passes the one-second check, because
    // the current time minus 0 is far above 1000.
    var lastButtonHit by remember { mutableLongStateOf(0L) }
    val model = state.vpnState
    // A null from ThemeUtil.isDarkMode() falls back to the system dark setting, and the result
    // picks which world drawable is painted behind the content.
    val isDarkMode = ThemeUtil.isDarkMode() ?: isSystemInDarkTheme()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.home)
            .paint(
                painterResource(
                    if (isDarkMode) R.drawable.ic_world_dark
                    else R.drawable.ic_world_light
                ),
                contentScale = ContentScale.FillHeight,
            )
    )
    {
        // The subscribeButton reference is used by both branches of the isPaid check below, so
        // exactly one button takes that slot in each composition.
        val (locationButton, switchButton, subscribeButton) = createRefs()

        CustomButton(
            modifier = Modifier
                .constrainAs(locationButton) {
                    centerHorizontallyTo(parent)
                    // The location button is anchored to the top of the switch column, 78dp above
                    // it, rather than to the screen edge, so it moves whenever the column moves.
                    bottom.linkTo(switchButton.top, margin = 78.dp)
                },
            backgroundColor = AppTheme.colors.background.location,
            pressedColor = AppTheme.colors.menu.selected,
            shape = RoundedCornerShape(4.dp),
            onClick = {
                userAction(HomeIntent.OpenLocations(runningOnTv = false))
            },
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            content = {
                val locationText = if (state.locale == "ru") state.location.nameRu
                else state.location.name
                Text(
                    text = state.location.flag,
                    color = AppTheme.colors.text.primary,
                    fontSize = 24.sp
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = locationText,
                    color = AppTheme.colors.text.location,
                    fontSize = 24.sp
                )
            },
        )

        Column(
            modifier = Modifier.constrainAs(switchButton) {
                centerHorizontallyTo(parent)
                // Centring the column on both axes places the switch in the middle of the screen,
                // and the location button is positioned relative to it.
                centerVerticallyTo(parent)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            CustomSwitch(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .initialFocus(),
                state = model,
                onSwitch = {
                    if (state.buttonEnabled) {
                        // ignore repeated toggles within one second
                        if (System.currentTimeMillis() - lastButtonHit > 1_000L) {
                            // The timestamp is updated only when a tap is accepted, so rejected
                            // taps do not extend the window. For example, after an accepted tap at
                            // 5000 ms, a tap at 5600 gives 600, which is rejected, and
                            // lastButtonHit stays 5000. A tap at 6001 gives 1001 and is accepted.
                            // A gap of exactly 1000 is rejected because the test is strictly
                            // greater than 1000.
                            lastButtonHit = System.currentTimeMillis()
                            LogUtil.setLog("switch button clicked")
                            userAction(HomeIntent.SwitchButtonClicked)
                        } else {
                            LogUtil.setLog("too much SwitchButton clicks in 1 second")
                        }
                    } else {
                        // While buttonEnabled is false, every tap is dropped whatever its timing,
                        // and lastButtonHit is left unchanged.
                        LogUtil.setLog("waiting for reconnect, button is blocked")
                    }
                },
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = state.statusText,
                color = AppTheme.colors.newText.status,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal,
            )
        }

        // Unpaid users get a gradient SubscribeButton with white 20sp text. Paid users get a plain
        // CustomButton with 16sp text. Both buttons send OpenSubscriptions and sit 40dp above the
        // bottom edge.
        if (!state.subscriptionData.isPaid) {
            SubscribeButton(
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth(0.75f)
                    .constrainAs(subscribeButton) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom, margin = 40.dp)
                    },
                brush = AppTheme.colors.background.unpaid,
                pressedBrush = AppTheme.colors.background.unpaidPressed,
                shape = RoundedCornerShape(50),
                onClick = { userAction(HomeIntent.OpenSubscriptions) },
                content = {
                    Text(
                        text = state.subscriptionData.text,
                        color = Color.White,
                        fontSize = 20.sp
                    )
                },
            )
        } else {
            // Here constrainAs comes before the height and width modifiers, while the unpaid
            // branch applies them after it.
            CustomButton(
                modifier = Modifier
                    .constrainAs(subscribeButton) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom, margin = 40.dp)
                    }
                    .height(52.dp)
                    .fillMaxWidth(0.75f),
                backgroundColor = AppTheme.colors.button.primary,
                pressedColor = AppTheme.colors.button.primaryPressed,
                shape = RoundedCornerShape(50),
                onClick = { userAction(HomeIntent.OpenSubscriptions) },
                content = {
                    Text(
                        text = state.subscriptionData.text,
                        color = AppTheme.colors.text.tabDisabled,
                        fontSize = 16.sp
                    )
                },
            )
        }
    }
}

@Preview
@Composable
fun HomePreview() = MaterialTheme {
    // The preview sets only vpnState and leaves the other HomeState fields at their defaults. Its
    // userAction does nothing, so taps in the preview have no effect.
    HomeLayout(
        state = HomeState(vpnState = UiState.NOT_CONNECTED),
        userAction = {}
    )
}
