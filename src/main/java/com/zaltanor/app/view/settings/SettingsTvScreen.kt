/*
 * Renders the TV settings screen as a row of seven tabs above a content area that shows one
 * settings page at a time, plus an alert shown when no updates are available. SettingsTvScreen
 * gets a SettingsTvViewModel through Hilt and passes the state and an intent callback into
 * SettingsTvLayout. Tabs are driven by focus: moving D-pad focus onto a tab sends that tab's
 * intent. The highlighted tab, the indicator and the visible page all follow
 * state.selectedTabIndex rather than the focus itself. Every page receives the whole
 * SettingsTvViewState and the same userAction, so all pages read from and report to the one shared
 * state and view model.
 */
package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Tab
import androidx.tv.material3.TabDefaults
import androidx.tv.material3.TabRow
import androidx.tv.material3.TabRowDefaults
import androidx.tv.material3.Text as TvText
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.RobotoMedium
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.adblock.AdBlockTvScreen
import com.zaltanor.app.view.language.LanguageTvScreen
import com.zaltanor.app.view.packages.SplitTunnelingTvScreen
import com.zaltanor.app.view.protocol.ProtocolsTvScreen
import com.zaltanor.app.view.sharing.SharingTvScreen

/**
 * Navigation destination for the TV variant; its command is passed to BaseScreen and also handed
 * on to the layout.
 */
data class SettingsTvScreen(
    private val command: NavigationCommand,
) : BaseScreen<SettingsTvIntent, SettingsTvViewState, SettingsTvViewModel>(command) {
    @Composable
    override fun UpdateState(
        state: SettingsTvViewState,
        viewModel: SettingsTvViewModel
    ) {
        // Same frame and title as the phone screen; each intent from any tab or page reaches the
        // view model through pushIntent.
        BaseScreen(state, viewModel, R.string.menu_item_settings) {
            SettingsTvLayout(
                viewModel = viewModel,
                command = command,
                state = state,
                userAction = { viewModel.pushIntent(it) }
            )
        }
    }

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): SettingsTvViewModel =
        hiltViewModel<SettingsTvViewModel>(store)
}

/**
 * Section title for TV pages. It is larger than the phone header, at 21 sp with a 28 sp line
 * height, and adds a 16 dp bottom gap so content below does not touch it.
 */
@Composable
fun SettingsTvHeader(
    title: String,
) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, bottom = 16.dp),
        color = AppTheme.colors.newText.secondary,
        fontSize = 21.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp
    )
}

@OptIn(ExperimentalTvMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun SettingsTvLayout(
    viewModel: SettingsTvViewModel,
    command: NavigationCommand,
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    // Every string in this layout, including the tab titles and the alert texts, is read through
    // this context.
    val context = LocalContext.current
    // One entry per tab; the titles are resolved by index inside each tab.
    val tabList = List(7) { "" }

    Column(
        modifier = Modifier
            .initialFocus()
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // focusRestorer sends D-pad focus back to the last focused tab when it re-enters the row,
        // instead of starting at the first tab. The empty separator removes dividers between tabs.
        // The indicator looks up tabPositions with state.selectedTabIndex directly, so that index
        // must stay within 0..6 to match the seven tabs. The pill is drawn in full primary colour
        // while the row has focus and at half alpha otherwise.
        TabRow(
            selectedTabIndex = state.selectedTabIndex,
            modifier = Modifier.focusRestorer().padding(horizontal = 32.dp),
            containerColor = AppTheme.colors.background.general,
            separator = { },
            indicator = { tabPositions, isTabFocused ->
                TabRowDefaults.PillIndicator(
                    currentTabPosition = tabPositions[state.selectedTabIndex],
                    doesTabRowHaveFocus = isTabFocused,
                    modifier = Modifier
                        .background(
                            color = AppTheme.colors.background.tab,
                            shape = RoundedCornerShape(50)
                        ),
                    activeColor = AppTheme.colors.newText.primary,
                    inactiveColor = AppTheme.colors.newText.primary.copy(alpha = 0.5f)
                )
            }
        ) {
            // The number of tabs comes only from tabList's size; key(index) ties each tab's
            // composition identity to its position.
            tabList.forEachIndexed { index, _ ->
                key(index) {
                    // Only the tab whose index equals state.selectedTabIndex is marked selected,
                    // however focus moves.
                    Tab(
                        selected = index == state.selectedTabIndex,
                        onFocus = {
                            when (index) {
                                // Focus alone, with no click, sends the intent, so focusing index
                                // 2 sends PackagesClicked. Index 3 sends LocalAccessTabClicked
                                // rather than the phone screen's LocalAccessClicked.
                                0 -> userAction(SettingsTvIntent.LanguageClicked)
                                1 -> userAction(SettingsTvIntent.ProtocolsClicked)
                                2 -> userAction(SettingsTvIntent.PackagesClicked)
                                3 -> userAction(SettingsTvIntent.LocalAccessTabClicked)
                                4 -> userAction(SettingsTvIntent.AdBlockClicked)
                                5 -> userAction(SettingsTvIntent.SharingClicked)
                                6 -> userAction(SettingsTvIntent.OtherSettingsClicked)
                            }
                        },
                        modifier = Modifier,
                        colors = TabDefaults.pillIndicatorTabColors(
                            contentColor = LocalContentColor.current,
                            inactiveContentColor = Color.White.copy(alpha = 0.4f),
                        )
                    ) {
                        // Title indices must line up with the intent indices above and the page
                        // indices below, so reordering tabs means editing all three. The selected
                        // tab's label uses the secondary colour and the others use primary.
                        TvText(
                            text = when (index) {
                                0 -> context.getString(R.string.settings_tv_general_title)
                                1 -> context.getString(R.string.settings_tv_protocol_title)
                                2 -> context.getString(R.string.settings_tv_split_tunneling)
                                3 -> context.getString(R.string.settings_tv_redlink_local_access_title)
                                4 -> context.getString(R.string.settings_tv_block_screen_title)
                                5 -> context.getString(R.string.settings_tv_shadow_sharing)
                                // The else branch only completes the when; forEachIndexed over
                                // seven items never yields any other index.
                                6 -> context.getString(R.string.settings_tv_others)
                                else -> ""
                            },
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                            color = if (state.selectedTabIndex == index) AppTheme.colors.newText.secondary
                            else AppTheme.colors.newText.primary,
                            fontSize = 20.sp,
                            fontFamily = RobotoMedium
                        )
                    }
                }
            }
        }

        // All seven pages are stacked in one Box at the top start, and each is visible only for
        // its own index, so at most one is shown.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The incoming page fades in over 500 ms while ExitTransition.None removes the
            // outgoing one at once, so pages never overlap. For example, moving from tab 0 to tab
            // 1 hides the language page immediately and fades in the protocols page.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.selectedTabIndex == 0,
                enter = fadeIn(animationSpec = tween(500)),
                exit = ExitTransition.None
            ) {
                LanguageTvScreen(state, userAction)
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = state.selectedTabIndex == 1,
                enter = fadeIn(animationSpec = tween(500)),
                exit = ExitTransition.None
            ) {
                ProtocolsTvScreen(state, userAction)
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = state.selectedTabIndex == 2,
                enter = fadeIn(animationSpec = tween(500)),
                exit = ExitTransition.None
            ) {

                SplitTunnelingTvScreen(state, userAction)
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = state.selectedTabIndex == 3,
                enter = fadeIn(animationSpec = tween(500)),
                exit = ExitTransition.None
            ) {
                // LocalAccessTvScreen and OtherSettingsTvScreen are resolved from this package,
                // unlike the other pages, which are imported.
                LocalAccessTvScreen(state, userAction)
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = state.selectedTabIndex == 4,
                enter = fadeIn(animationSpec = tween(500)),
                exit = ExitTransition.None
            ) {
                AdBlockTvScreen(state, userAction)
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = state.selectedTabIndex == 5,
                enter = fadeIn(animationSpec = tween(500)),
                exit = ExitTransition.None
            ) {
                SharingTvScreen(state, userAction)
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = state.selectedTabIndex == 6,
                enter = fadeIn(animationSpec = tween(500)),
                exit = ExitTransition.None
            ) {
                // Last page, reached only when state.selectedTabIndex is 6.
                OtherSettingsTvScreen(state, userAction)
            }
        }
    }

    // Shown purely from state.showNoUpdatesDialog. Both dismissing the alert and pressing OK send
    // DismissNoUpdatesDialog, so the alert stays until the view model clears that flag.
    if (state.showNoUpdatesDialog) {
        AlertDialog(
            onDismissRequest = { userAction(SettingsTvIntent.DismissNoUpdatesDialog) },
            buttons = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A single OK button aligned to the end with zero content padding, so its
                    // width comes from the 36 dp horizontal padding on the uppercased label.
                    Button(
                        onClick = { userAction(SettingsTvIntent.DismissNoUpdatesDialog) },
                        contentPadding = PaddingValues(0.dp),
                        modifier = Modifier.padding(end = 24.dp),
                        elevation = null,
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppTheme.colors.text.secondary,
                            contentColor = AppTheme.colors.newText.secondary
                        )
                    ) {
                        Text(
                            text = context.getString(R.string.ok).uppercase(),
                            modifier = Modifier.padding(horizontal = 36.dp),
                            color = AppTheme.colors.newText.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            },
            title = {
                Text(
                    text = context.getString(R.string.settings_updates),
                    color = AppTheme.colors.newText.secondary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 36.sp
                )
            },
            text = {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = context.getString(R.string.settings_no_updates_available),
                    color = AppTheme.colors.newText.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 36.sp
                )

            },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = AppTheme.colors.button.primaryPressed
        )
    }
}
