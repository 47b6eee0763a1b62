/*
 * Draws the TV side menu as one full-height column with three parts: an optional header with a
 * logo, a focus group of fixed menu entries, and a gradient update row shown only while an update
 * stage is active. Each menu entry and the update row pass their focus changes to the same
 * onFocusChanged callback. Clicks go out through menuClicked with the chosen route, or through
 * menuUpdateClicked for the update row. The compact flag hides all text, so entries show icons
 * only, and centres the logo. Focus entering the menu from the left is steered to the HOME entry
 * by a shared FocusRequester.
 */
package com.zaltanor.app.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.zaltanor.app.R
import com.zaltanor.app.model.ManualUpdateInfo
import com.zaltanor.app.model.UpdateStage
import com.zaltanor.app.navigation.MenuRoute
import com.zaltanor.app.view.MainViewModel

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MenuTvLayout(
    menuClicked: (MenuRoute) -> Unit,
    menuUpdateClicked: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    currentRoute: MenuRoute,
    manualUpdateInfo: ManualUpdateInfo,
    header: MainViewModel.Header?,
    compact: Boolean
) {
    // List order is the top-to-bottom order on screen. HOME must stay in the list because it is
    // the only entry given firstFocusRequester, which is where focus goes when it enters the group
    // from the left.
    val menuItems = listOf(MenuRoute.HOME, MenuRoute.SUBSCRIPTION, MenuRoute.SETTINGS, MenuRoute.ABOUT, MenuRoute.EXIT)
    // The menu entries and the update row share this value, so every row is the same 56dp tall.
    val menuItemHeight = 56.dp

    // The main column
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.home)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null header composes nothing here. The menu box, with weight 7, then takes all height
        // left after the fixed-height update row. With a header, the remaining height is split 1.5
        // to 7 between header and menu.
        header?.let {
            Row(
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxWidth()
                    .then(
                        if (compact) {
                            // Compact mode centres the logo alone with vertical breathing room.
                            // Full mode left-aligns it and keeps an end margin for the account
                            // text.
                            Modifier.padding(vertical = 24.dp)
                        } else {
                            Modifier.padding(end = 16.dp)
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = if (compact) Arrangement.Center else Arrangement.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.rsv_logo_fresh_shadowed),
                    contentDescription = null,
                    modifier = Modifier
                        .height(50.dp)
                        .padding(horizontal = 16.dp)
                )

                // The account email and ID appear only in full-width mode. The email is capped at
                // one line so a long address cannot push the ID down.
                if (!compact) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            it.email,
                            color = AppTheme.colors.text.tabEnabled,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                        )

                        Spacer(Modifier.height(4.dp))

                        Text(
                            "ID: " + it.id,
                            color = AppTheme.colors.text.tabDisabled,
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }

        // Remembered so that the HOME entry's modifier and the enter rule below refer to the same
        // requester across recompositions.
        val firstFocusRequester = remember { FocusRequester() }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .weight(7f)
                .background(AppTheme.colors.background.home),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .focusProperties {
                        // Focus entering the group by a Left move lands on HOME instead of the
                        // item geometrically nearest the previous focus. Moves in any other
                        // direction fall back to the default focus search.
                        this.enter = { direction ->
                            if (direction == FocusDirection.Left) {
                                firstFocusRequester
                            } else {
                                FocusRequester.Default
                            }
                        }
                    }.focusGroup(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the HOME entry is tied to firstFocusRequester. The others get a plain
                // Modifier.
                menuItems.forEach { menuItem ->
                    val modifier = if (menuItem == MenuRoute.HOME) {
                        Modifier.focusRequester(firstFocusRequester)
                    } else {
                        Modifier
                    }

                    // Routes without an icon fall back to ic_menu_main. An entry is marked
                    // selected only when it equals currentRoute. In compact mode it shows just the
                    // icon.
                    MenuTvItem(
                        modifier = modifier,
                        height = menuItemHeight,
                        iconRes = menuItem.icon ?: R.drawable.ic_menu_main,
                        title = menuItem.name(),
                        selected = menuItem == currentRoute,
                        iconOnly = compact,
                        onFocusChanged = onFocusChanged,
                        onClick = { menuClicked(menuItem) },
                    )
                }
            }
        }

        // Update item
        if (manualUpdateInfo.stage != UpdateStage.NONE) {
            // This flag lives only while the update row is composed. If the stage returns to NONE
            // and later becomes active again, the flag starts as false.
            var isFocused by remember { mutableStateOf(false) }

            // The same two theme colours at half alpha. The focused row is therefore drawn fainter
            // than the full-strength unfocused gradient, which is how focus is shown on this row.
            val focusedGradientBrush = Brush.horizontalGradient(
                listOf(
                    AppTheme.colors.menu.updateGradientStart.copy(alpha = 0.5f),
                    AppTheme.colors.menu.updateGradientEnd.copy(alpha = 0.5f),
                )
            )

            val updateBrush = Brush.horizontalGradient(
                listOf(
                    AppTheme.colors.menu.updateGradientStart,
                    AppTheme.colors.menu.updateGradientEnd,
                )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(menuItemHeight)
                    .background(if (isFocused) focusedGradientBrush else updateBrush)
                    .onFocusChanged { state ->
                        isFocused = state.isFocused
                        // The local flag picks the brush, and the value is also reported upward
                        // like the menu entries' focus events. The parent therefore sees focus on
                        // this row as part of the menu.
                        onFocusChanged(state.isFocused)
                    }.pressable(
                        runningOnTv = true,
                        onPress = {},
                        onRelease = {},
                        action = menuUpdateClicked
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // In compact mode no text follows, so the icon gets a larger start inset (36dp
                // against 24dp) and no end padding.
                Icon(
                    modifier = Modifier
                        .height(50.dp)
                        .then(
                            if (compact) {
                                Modifier.padding(start = 36.dp)
                            } else {
                                Modifier.padding(start = 24.dp, end = 16.dp)
                            }
                        ),
                    painter = painterResource(R.drawable.ic_refresh),
                    contentDescription = null,
                    tint = AppTheme.colors.menu.updateText
                )

                if (!compact) {
                    Text(
                        color = AppTheme.colors.menu.updateText,
                        text = when (manualUpdateInfo.stage) {
                            UpdateStage.AVAILABLE -> stringResource(R.string.update_manual_available_menu)
                            UpdateStage.DOWNLOADING -> "${stringResource(R.string.update_downloading)} ${manualUpdateInfo.percent}%"
                            UpdateStage.DOWNLOADED -> stringResource(R.string.update_manual_install_menu)
                            else -> ""
                        }
                    )
                }
            }
        }
    }
}
