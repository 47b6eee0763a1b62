package com.zaltanor.app.view.auth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

@Stable
class AuthScreen(
    navigationCommand: NavigationCommand,
) : BaseScreen<AuthIntent, AuthState, AuthViewModel>(navigationCommand) {

    @Composable
    override fun UpdateState(state: AuthState, viewModel: AuthViewModel) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // In AUTH mode Back exits; in any other mode it returns to the sign-in tab instead of
        // leaving the screen.
        BackHandler() {
            when (state.mode) {
                AuthMode.AUTH -> viewModel.pushIntent(AuthIntent.Exit)
                else -> viewModel.pushIntent(AuthIntent.SignInTabClicked)
            }
        }
        AuthLayout(state, {
            // The keyboard is hidden only for a login click, before the intent is pushed.
            if (it is AuthIntent.LoginClicked) {
                keyboardController?.hide()
            }
            viewModel.pushIntent(it)
        })
    }
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): AuthViewModel {
        val factory = createHiltViewModelFactory(store)
        // Owners without a default factory provide no creation extras, so empty extras are passed.
        val extras = if (store is HasDefaultViewModelProviderFactory) {
            store.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The key is null, so each store owner gets one shared AuthViewModel.
        return viewModel(AuthViewModel::class.java, store, null, factory, extras)
    }
}
