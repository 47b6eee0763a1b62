/*
 * Draws the TV home screen inside a 400dp-wide column centred on screen: a location button above a
 * centred connection switch and status text, with a subscription button pinned near the bottom.
 * Everything shown is read from HomeState, and each press is reported to the caller only as a
 * HomeIntent passed to userAction. The layout keeps no data of its own beyond two focus flags and
 * the time of the last accepted switch press. These are held with remember, so they survive
 * recomposition while this composable stays on screen.
 */
package com.zaltanor.app.view.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.CustomTvButton
import com.zaltanor.app.compose.CustomTvSwitch
import com.zaltanor.app.compose.SubscribeTvButton
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.initialFocus

/**
 * The caller supplies new state on each change and handles the intents: OpenLocations(true) from
 * the location button, SwitchButtonClicked from the switch, and OpenSubscriptions from either
 * subscription button.
 */
@Composable
fun HomeTvLayout(
    state: HomeState,
    userAction: (HomeIntent) -> Unit,
) {
    // Time in milliseconds of the last switch press that was passed on. Because it starts at 0,
    // the first press always passes the one-second check below.
    var lastButtonHit by remember { mutableLongStateOf(0) }

    // The location button's focus listener sets this and its shadow modifier reads it, so moving
    // TV focus onto or off the button recomposes it with or without a 12dp shadow.
    var isFocusedLocation by remember { mutableStateOf(false) }
    // Both subscription button variants share this flag, which works because only one of them is
    // composed at a time.
    var isFocusedSubscription by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize(),  // Заполняет весь экран
        contentAlignment = Alignment.Center  // Центрирует контент по вертикали и горизонтали
    ) {
        ConstraintLayout(
            modifier = Modifier
                .width(400.dp)  // Задаем ширину
                .fillMaxHeight(),  // Заполняет всю высоту
        ) {
            val (locationButton, switch, subscribeButton) = createRefs()

            // The shadow outline uses 8dp corners, the same as the shape given to the button
            // below, so the shadow follows the button's edges.
            val shapeLocation = RoundedCornerShape(8.dp)
            CustomTvButton(
                modifier = Modifier
                    .shadow(if (isFocusedLocation) 12.dp else 0.dp, shapeLocation, clip = false, spotColor = Color.Black, ambientColor = Color.Black)
                    .onFocusChanged { isFocusedLocation = it.isFocused }
                    .constrainAs(locationButton) {
                        centerHorizontallyTo(parent)
                        // Its bottom edge sits 78dp above the top of the switch column, so the
                        // button moves with that column rather than with the screen edge.
                        bottom.linkTo(switch.top, 78.dp)
                    },
                color = AppTheme.colors.background.location,
                pressedColor = AppTheme.colors.menu.selected,
                shape = RoundedCornerShape(8.dp),
                onClick = {
                    userAction(HomeIntent.OpenLocations(true))
                },
                contentPadding = PaddingValues(vertical = 12.dp, horizontal = 20.dp)
            ) {
                Text(text = state.location.flag, fontSize = 24.sp, color = AppTheme.colors.text.primary)
                Spacer(modifier = Modifier.width(12.dp))
                // Only the exact locale "ru" selects nameRu; any other value falls back to name.
                Text(
                    text = if (state.locale == "ru") state.location.nameRu else state.location.name,
                    fontSize = 24.sp,
                    color = AppTheme.colors.text.location
                )
            }
            Column (
                modifier = Modifier
                    .constrainAs(switch) {
                        centerHorizontallyTo(parent)
                        // Centred both ways in the column, this is the anchor the location button
                        // is placed against.
                        centerVerticallyTo(parent)

                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomTvSwitch(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .initialFocus(),
                    state = state.vpnState,
                    onSwitch = {
                        if (state.buttonEnabled) {
                            // A press counts only if more than 1000 ms have passed since the last
                            // counted press. For example, a press counted at 10000 followed by one
                            // at 10800 gives a gap of 800, which is not above 1000, so the second
                            // press is logged and dropped. A press at 11001 would pass.
                            if (System.currentTimeMillis() - lastButtonHit > 1000) {
                                // Only counted presses update the timestamp, so rejected presses
                                // do not extend the one-second window.
                                lastButtonHit = System.currentTimeMillis()
                                LogUtil.setLog("switch button clicked")
                                userAction(HomeIntent.SwitchButtonClicked)
                            } else {
                                LogUtil.setLog("too much SwitchButton clicks in 1 second")
                            }
                        } else {
                            // When buttonEnabled is false, the press is dropped before the timing
                            // check and lastButtonHit is left unchanged.
                            LogUtil.setLog("waiting for reconnect, button is blocked")
                        }
                    }
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(text = state.statusText,
                    color = AppTheme.colors.newText.status,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal)
            }

            // Paid subscriptions get a solid-colour CustomTvButton, and all others get a
            // brush-filled SubscribeTvButton. Both use the subscribeButton reference, so exactly
            // one occupies the slot 40dp above the bottom.
            if (state.subscriptionData.isPaid) {
                CustomTvButton(
                    modifier = Modifier
                        .shadow(if (isFocusedSubscription) 12.dp else 0.dp, RoundedCornerShape(50), clip = false, spotColor = Color.Black, ambientColor = Color.Black)
                        .onFocusChanged { isFocusedSubscription = it.isFocused }
                        .constrainAs(subscribeButton) {
                            centerHorizontallyTo(parent)
                            bottom.linkTo(parent.bottom, 40.dp)
                        }
                        .height(52.dp)
                        .fillMaxWidth(0.75f),
                    color = AppTheme.colors.button.primary,
                    pressedColor = AppTheme.colors.button.primaryPressed,
                    shape = RoundedCornerShape(50),
                    onClick = { userAction(HomeIntent.OpenSubscriptions) },
                ) {
                    // In this branch isPaid is true, so the label is drawn at 16sp in the
                    // tabDisabled colour.
                    Text(
                        text = state.subscriptionData.text,
                        fontSize = if (state.subscriptionData.isPaid) 16.sp else 20.sp,
                        color = if (state.subscriptionData.isPaid) AppTheme.colors.text.tabDisabled else Color.White
                    )
                }
            } else {
                // This button has the same height, width, shape, focus shadow and click intent as
                // the paid one. Only the fill differs, using a normal and a pressed brush.
                SubscribeTvButton(
                    modifier = Modifier
                        .shadow(if (isFocusedSubscription) 12.dp else 0.dp, RoundedCornerShape(50), clip = false, spotColor = Color.Black, ambientColor = Color.Black)
                        .onFocusChanged { isFocusedSubscription = it.isFocused }
                        .height(52.dp)
                        .fillMaxWidth(0.75f)
                        .constrainAs(subscribeButton) {
                            centerHorizontallyTo(parent)
                            bottom.linkTo(parent.bottom, 40.dp)
                        },
                    brush = AppTheme.colors.background.unpaid,
                    pressedBrush = AppTheme.colors.background.unpaidPressed,
                    shape = RoundedCornerShape(50),
                    onClick = { userAction(HomeIntent.OpenSubscriptions) },
                ) {
                    // In this branch isPaid is false, so the label is drawn at 20sp in white.
                    Text(
                        text = state.subscriptionData.text,
                        fontSize = if (state.subscriptionData.isPaid) 16.sp else 20.sp,
                        color = Color.White
                    )
                }
            }
        }
    }
}
