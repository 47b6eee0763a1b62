/*
 * Renders the app's side menu as one full-height column with three parts: an optional account
 * header, the list of navigation items and an optional update banner at the bottom. MenuLayout
 * holds no state of its own. The current route, the header data, the update info and the collapsed
 * flag all come from the caller. A tap on an item passes that item's MenuRoute to menuClicked, and
 * a tap on the banner calls menuUpdateClicked. Two previews render the menu in the dark and light
 * themes with a sample header and no banner.
 */
package com.zaltanor.app.compose

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.model.ManualUpdateInfo
import com.zaltanor.app.model.UpdateStage
import com.zaltanor.app.navigation.MenuRoute
import com.zaltanor.app.view.MainViewModel

/**
 * The collapsed flag drives two things: it animates the header text in and out, and it switches
 * every item to icon-only mode.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MenuLayout(
    menuClicked: (MenuRoute) -> Unit,
    menuUpdateClicked: () -> Unit,
    currentRoute: MenuRoute,
    manualUpdateInfo: ManualUpdateInfo,
    header: MainViewModel.Header?,
    collapsed: Boolean,
) {
    // The order of this list is the top-to-bottom order of the items. Its size (12) is also used
    // below to work out each item's height.
    val routes = listOf(
        MenuRoute.HOME,
        MenuRoute.SUBSCRIPTION,
        MenuRoute.FREEVPN,
        MenuRoute.GIFT,
        MenuRoute.SETTINGS,
        MenuRoute.ACCOUNT,
        MenuRoute.DEVICES,
        MenuRoute.PROMO,
        MenuRoute.FAQ,
        MenuRoute.SUPPORT,
        MenuRoute.ABOUT,
        MenuRoute.EXIT,
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.home)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row appears only when header is non-null. Its weight of 1.5 and the list's
        // weight of 7 split the height left over after the fixed-height update banner, so the
        // header gets 1.5 of 8.5 shares. Without a header, the list takes all of that leftover
        // height.
        header?.let { h ->
            Row(
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxWidth()
                    .padding(start = 20.dp , end = 16.dp  , top = 20.dp, bottom = 0.dp ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = if (!collapsed) Arrangement.Start else Arrangement.Center
            ) {
                // The email and ID slide in or out horizontally over 200 ms when collapsed
                // changes. When collapsed, the row still keeps its weighted height but shows
                // nothing.
                AnimatedVisibility(
                    visible = !collapsed,
                    enter = expandHorizontally(animationSpec = tween(200)),
                    exit = shrinkHorizontally(animationSpec = tween(200))
                ) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            text = h.email,
                            color = AppTheme.colors.text.tabEnabled,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = "ID: ${h.id}",
                            color = AppTheme.colors.text.tabDisabled,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
        BoxWithConstraints (modifier = Modifier
            .fillMaxWidth()
            .weight(7f)
            .background(AppTheme.colors.background.home)) {
            // Items use 56dp unless the full list would not fit. Example: 12 routes need 672dp, so
            // with maxHeight = 600dp each item gets 600 / 12.1 ≈ 49.6dp. That totals about 595dp,
            // which fits inside the box.
            val height = if (maxHeight < 56.dp * routes.size) (maxHeight / (routes.size + .1f)) else 56.dp
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                routes.forEach { route ->
                    MenuItem(
                        height = height,
                        icon = route.icon ?: R.drawable.ic_menu_main,
                        title = route.name(),
                        selected = currentRoute == route,
                        iconOnly = collapsed,
                        onClick = { menuClicked(route) }
                    )
                }
            }
        }
        // The banner is shown for every stage except NONE and has a fixed height of 48dp.
        if (manualUpdateInfo.stage != UpdateStage.NONE) {
            val gradient = Brush.horizontalGradient(
                colors = listOf(
                    AppTheme.colors.menu.updateGradientStart,
                    AppTheme.colors.menu.updateGradientEnd
                )
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(gradient)
                    .clickable(onClick = menuUpdateClicked),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(Modifier.width(24.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_refresh),
                    contentDescription = "",
                    tint = AppTheme.colors.menu.updateText
                )
                Spacer(Modifier.width(12.dp))
                // Picks the banner text from the stage. For DOWNLOADING, the progress is appended
                // as a number and a percent sign, so percent 42 gives the downloading string, a
                // space and "42%". Any other non-NONE stage still shows the banner, but with an
                // empty label.
                val label = when (manualUpdateInfo.stage) {
                    UpdateStage.AVAILABLE -> stringResource(R.string.update_manual_available_menu)
                    UpdateStage.DOWNLOADING -> stringResource(R.string.update_downloading) + " " + manualUpdateInfo.percent + "%"
                    UpdateStage.DOWNLOADED -> stringResource(R.string.update_manual_install_menu)
                    else -> ""
                }
                Text(
                    text = label,
                    color = AppTheme.colors.menu.updateText
                )
            }
        }
    }
}

/**
 * Preview of the expanded menu in the dark theme, with HOME selected and the update stage set to
 * NONE, so no banner is drawn.
 */
@Preview
@Composable
fun MenuPreviewDark() {
    AppTheme(darkTheme = true) {
        MenuLayout(
            menuClicked = {},
            menuUpdateClicked = {},
            currentRoute = MenuRoute.HOME,
            manualUpdateInfo = ManualUpdateInfo(UpdateStage.NONE, 0),
            header = MainViewModel.Header(email = "user***@mail.example", id = "1234567890"),
            collapsed = false,
        )
    }
}

/**
 * Same input as the dark preview, rendered in the light theme.
 */
@Preview
@Composable
fun MenuPreviewLight() {
    AppTheme(darkTheme = false) {
        MenuLayout(
            menuClicked = {},
            menuUpdateClicked = {},
            currentRoute = MenuRoute.HOME,
            manualUpdateInfo = ManualUpdateInfo(UpdateStage.NONE, 0),
            header = MainViewModel.Header(email = "user***@mail.example", id = "1234567890"),
            collapsed = false,
        )
    }
}
