/*
 * Builds the sign-in screen and turns each user action into an intent for the view model.
 * AuthScreen gets an AuthViewModel through a Hilt factory. On each state update it sets up the
 * back button and passes the state and an intent callback to AuthLayout. AuthLayout checks once
 * whether the device is a TV. On a TV it requests a registration code and shows a QR image next to
 * AuthTvColumn; on other devices it shows AuthColumn. AuthColumn picks the sign-in, sign-up or
 * recovery panel from state.mode and opens a log dialog while state.showLog is true.
 */
package com.zaltanor.app.view.auth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.Text
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.RsvTabSelector
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.isRunningOnTv

@Stable
class AuthScreen(
    navigationCommand: NavigationCommand,
) : BaseScreen<AuthIntent, AuthState, AuthViewModel>(navigationCommand) {

    @Composable
    override fun UpdateState(state: AuthState, viewModel: AuthViewModel) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // In AUTH mode, back sends Exit. In every other mode (register, recover, recover success),
        // back sends SignInTabClicked, which returns the user to the sign-in tab instead of
        // leaving.
        BackHandler() {
            when (state.mode) {
                AuthMode.AUTH -> viewModel.pushIntent(AuthIntent.Exit)
                else -> viewModel.pushIntent(AuthIntent.SignInTabClicked)
            }
        }
        // Only LoginClicked hides the soft keyboard before it is forwarded. Every intent,
        // LoginClicked included, is then pushed to the view model in the order it arrives.
        AuthLayout(state, {
            if (it is AuthIntent.LoginClicked) {
                keyboardController?.hide()
            }
            viewModel.pushIntent(it)
        })
    }
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): AuthViewModel {
        // The Hilt factory is built only when the store provides a default factory to wrap;
        // otherwise null is passed to viewModel() as the factory.
        val factory = (store as? HasDefaultViewModelProviderFactory)?.let {
            HiltViewModelFactory(LocalContext.current, it.defaultViewModelProviderFactory)
        }
        // The creation extras use the same check, so a store without a default factory gets
        // CreationExtras.Empty.
        val extras = if (store is HasDefaultViewModelProviderFactory) {
            store.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The key is null, so the instance is looked up by class alone and one AuthViewModel is
        // shared per store.
        return viewModel(AuthViewModel::class.java, store, null, factory, extras)
    }
}

@Composable
fun AuthColumn(
    interactionSource: MutableInteractionSource,
    state: AuthState,
    userAction: (AuthIntent) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // A tap anywhere on the column background hides the keyboard, with no ripple. The same
    // interaction source is also used by the logo below.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { keyboardController?.hide() }
            )
            .navigationBarsPadding()
            .fillMaxSize()
            .background(AppTheme.colors.background.generalNew),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the logo box all height left after the other children are measured. The
        // box is excluded from focus, so keyboard or D-pad focus skips the logo area.
        Box(
            modifier = Modifier
                .weight(1f)
                .focusProperties { canFocus = false },
            contentAlignment = Alignment.Center
        ) {
            // The logo takes half of its box's height and is scaled to fill that height. A tap
            // sends LogoClicked with no visual indication.
            Image(
                painter = painterResource(id = R.drawable.rsv_logo_fresh_shadowed),
                contentDescription = "",
                modifier = Modifier
                    .focusable(false)
                    .fillMaxHeight(0.5F)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { userAction(AuthIntent.LogoClicked) }
                    ),
                contentScale = ContentScale.FillHeight
            )
        }

        // Tabs appear only in AUTH and REGISTER. In RECOVER a recovery header is shown instead.
        // Any other mode, such as RECOVER_SUCCESS, shows the success header.
        if (state.mode == AuthMode.AUTH || state.mode == AuthMode.REGISTER) {
            RsvTabSelector(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                runningOnTv = false,
                mode = state.mode,
                onSignInClicked = { userAction(AuthIntent.SignInTabClicked) },
                onSignUpClicked = { userAction(AuthIntent.SignUpTabClicked) }
            )
        } else {
            Text(
                text = if (state.mode == AuthMode.RECOVER) stringResource(R.string.recovery_header) else stringResource(
                    R.string.recovery_success_header
                ),
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold,
                color = AppTheme.colors.text.tabEnabled
            )
        }

        // This panel area takes 60% of the height it is offered, and each panel is pinned to its
        // top-left corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6F),
            contentAlignment = Alignment.TopStart
        ) {
            // The sign-in and sign-up panels fade in over 500 ms but vanish at once. During a tab
            // switch only the incoming panel is visible.
            androidx.compose.animation.AnimatedVisibility(
                visible = (state.mode == AuthMode.AUTH),
                enter = fadeIn(tween(500)),
                exit = ExitTransition.None
            ) {
                SignInScreen(state, userAction)
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = (state.mode == AuthMode.REGISTER),
                enter = fadeIn(tween(500)),
                exit = ExitTransition.None
            ) {
                SignUpScreen(state, userAction)
            }
            // The recovery panels switch without animation. AUTH and REGISTER fall through to Unit
            // because the two blocks above already handle them.
            when (state.mode) {
                AuthMode.RECOVER -> RecoveryScreen(state, userAction)
                AuthMode.RECOVER_SUCCESS -> RecoverySuccessScreen(userAction)
                else -> Unit
            }
        }

        // Dismissing the dialog, sending the log and closing the viewer all send the same
        // DismissLog intent.
        if (state.showLog) {
            Dialog(
                onDismissRequest = { userAction(AuthIntent.DismissLog) }
            ) {
                LogUtil.LogViewer(
                    backgroundColor = Color.Transparent,
                    onSend = { userAction(AuthIntent.DismissLog) },
                    dismissAction = { userAction(AuthIntent.DismissLog) }
                )
            }
        }
    }
}

@Composable
internal fun AuthLayout(
    state: AuthState,
    userAction: (AuthIntent) -> Unit,
) {
    val context = LocalContext.current
    // The interaction source is remembered, so one instance survives recompositions and is shared
    // by the column's click handlers.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The TV check runs once per time this composable enters composition; recompositions reuse the
    // cached result.
    val isTv = remember {
        context.isRunningOnTv()
    }
    // The effect is keyed on Unit, so on a TV the registration code is requested only once on
    // entry, not on each state change.
    LaunchedEffect(Unit) {
        if (isTv) {
            userAction(AuthIntent.LoadRegisterTvCode)
        }
    }
    if (isTv) {
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            QRImageView(context, state)
            AuthTvColumn(interactionSource, state, userAction)
        }
    } else AuthColumn(interactionSource, state, userAction)
}


/**
 * The preview renders only an empty theme and shows none of the auth layout.
 */
@Preview(device = "spec:width=720px,height=1560px,dpi=300")
@Composable
fun AuthPreview() {
    MaterialTheme { }
}
