/*
 * Renders the app's root screen: MainScreen gets a MainViewModel, collects its state and forwards
 * user actions back to it as intents. MainLayout draws from that state alone. It picks TV or phone
 * variants of the drawer, menu and toast, and shows the navigator's content inside the drawer. It
 * also draws the optional manual-update dialog and the logout confirmation. The state flows down
 * from the view model, and every callback goes back up through a single userAction lambda.
 */
package com.zaltanor.app.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.DrawerLayout
import com.zaltanor.app.compose.DrawerTvLayout
import com.zaltanor.app.compose.MenuLayout
import com.zaltanor.app.compose.MenuTvLayout
import com.zaltanor.app.compose.ToastNotification
import com.zaltanor.app.compose.ToastTvNotification
import com.zaltanor.app.model.ManualUpdateInfo
import com.zaltanor.app.navigation.Navigator
import com.zaltanor.app.util.isRunningOnTv
import com.zaltanor.app.view.settings.ConfirmationDialog

/**
 * Holds no state of its own, so each branch below depends only on isTv and the fields of state.
 */
@Composable
fun MainLayout(
    userAction: (MainViewModel.MainViewIntent)->Unit,
    state: MainViewModel.MainViewState,
    navigator: Navigator,
    isTv: Boolean,
) {
    val systemUiController = rememberSystemUiController()
    val statusBarColor = Color.Transparent
    val navigationBarColor = AppTheme.colors.background.home
    // SideEffect runs after every successful recomposition, so the bar colors are set again each
    // time, with the navigation bar tracking the theme's home background.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = statusBarColor
        )
        systemUiController.setNavigationBarColor(
            color = navigationBarColor
        )
    }
    // On TV the root box gets the home background color plus the world drawable scaled to fill the
    // height. On phones it only fills the size.
    val backgroundTvModifier = if (isTv) Modifier
        .fillMaxSize()
        .background(AppTheme.colors.background.home)
        .paint(
            painterResource(id = R.drawable.ic_world_dark),
            contentScale = ContentScale.FillHeight,
        )
    else Modifier
        .fillMaxSize()
    Box(
        modifier = Modifier
            .then(backgroundTvModifier),
        contentAlignment = Alignment.TopCenter
    ) {
        // Drawer
        if (isTv) {
            // On TV, menu clicks send MenuItemSelected, while focus changes in the menu send
            // DrawerClicked with the callback's value. The menu's compact mode follows
            // drawerCollapsed.
            DrawerTvLayout(
                state.isAuthorized,
                state.drawerCollapsed,
                state.drawerEnabled,
                drawer = {
                    MenuTvLayout(
                        menuClicked = {
                            userAction(MainViewModel.MainViewIntent.MenuItemSelected(it))
                        },
                        menuUpdateClicked = {
                            userAction(MainViewModel.MainViewIntent.MenuUpdateClicked)
                        },
                        onFocusChanged = {
                            userAction(MainViewModel.MainViewIntent.DrawerClicked(it))
                        },
                        currentRoute = state.currentRoute,
                        manualUpdateInfo = ManualUpdateInfo(
                            stage = state.manualUpdateStage,
                            percent = state.updatePercent
                        ),
                        header = state.header,
                        compact = state.drawerCollapsed,
                    )
                },
                content = {
                    navigator.Content()
                },
            )
        } else {
            // On phones, swipes send DrawerClicked and menu clicks send ClickAndSelected instead.
            // The menu is always drawn with collapsed set to false, whatever drawerCollapsed
            // holds.
            DrawerLayout(
                state.drawerCollapsed,
                state.drawerEnabled,
                onSwipe = {
                    userAction(MainViewModel.MainViewIntent.DrawerClicked(it))
                },
                drawer = {
                    MenuLayout(
                        menuClicked = {
                            userAction(MainViewModel.MainViewIntent.ClickAndSelected(it))
                        },
                        menuUpdateClicked = {
                            userAction(MainViewModel.MainViewIntent.MenuUpdateClicked)
                        },
                        currentRoute = state.currentRoute,
                        manualUpdateInfo = ManualUpdateInfo(
                            stage = state.manualUpdateStage,
                            percent = state.updatePercent
                        ),
                        header = state.header,
                        collapsed = false
                    )
                },
                content = {
                    navigator.Content()
                },
            )
        }
        // Notification
        if (isTv) {
            // The TV toast gets no dismiss callback, so only the phone toast sends DismissMessage.
            ToastTvNotification(
                notification = state.notification,
            )
        } else {
            ToastNotification(
                notification = state.notification,
                onDismiss = {
                    userAction(MainViewModel.MainViewIntent.DismissMessage)
                },
            )
        }
        // Null draws nothing. When set, the dialog is emitted last inside the box, after the
        // drawer and toast.
        state.manualUpdateDialog?.Content()
    }
    // Logout dialog
    if (state.showLogoutDialog) {
        // Stays on screen for as long as showLogoutDialog is true, so closing it depends on the
        // view model changing that flag after DismissLogoutDialog or LogoutConfirmed.
        ConfirmationDialog(
            state.loading,
            cancel = {
                userAction(MainViewModel.MainViewIntent.DismissLogoutDialog)
            },
            action = {
                userAction(MainViewModel.MainViewIntent.LogoutConfirmed)
            },
            title = stringResource(id = R.string.common_logout_title),
            text = stringResource(id = R.string.menu_item_exit_confirm),
            actionText = stringResource(id = R.string.common_logout_text_confirm)
        )
    }
}

/**
 * A passed model is used as given. Null falls back to a Hilt-provided view model.
 */
@Composable
fun MainScreen(
    model: MainViewModel? = null,
    navigator: Navigator,
) {
    val viewModel: MainViewModel = model ?: hiltViewModel()
    // Until the state flow emits, the layout renders a default MainViewState.
    val state by viewModel.observeState().collectAsState(initial = MainViewModel.MainViewState())
    val context = LocalContext.current
    // Remembered, so the TV check runs once per composition instance rather than on every
    // recomposition.
    val isTv = remember { context.isRunningOnTv() }
    // Keyed on Unit, this runs once each time MainScreen enters composition. It tells the view
    // model whether it is on TV.
    LaunchedEffect(Unit) {
        viewModel.pushIntent(MainViewModel.MainViewIntent.ViewCreated(isTv))
    }
    // Each intent from the layout is passed unchanged to pushIntent.
    MainLayout(
        userAction = {
            viewModel.pushIntent(it)
        },
        state = state,
        navigator = navigator,
        isTv = isTv,
    )
}
