/*
 * Defines the closed set of intents the authentication screen can emit: screen starts, input
 * changes, clicks, sign-up, sign-in and recovery requests, TV code loading, tab selection, log
 * display and validation failures. Because the class is sealed, a `when` over it can be exhaustive
 * without an else branch; LoginClicked, Exit, OpenUrl and AuthSuccess also implement
 * NoReduceState.
 */
package com.zaltanor.app.view.auth

import com.zaltanor.app.navigation.NoReduceState

sealed class AuthIntent {

    object SessionsScreenStarting : AuthIntent()

    object MainScreenStarting : AuthIntent()

    object LogoClicked : AuthIntent()

    /**
     * runningOnTv defaults to false, so a caller that omits it yields a non-TV click.
     */
    data class LoginClicked(
        val runningOnTv: Boolean = false,
    ) : AuthIntent(), NoReduceState

    data class LoginInputChanged(val input: String) : AuthIntent()

    data class PasswordInputChanged(val input: String) : AuthIntent()

    data class OnError(val message: String) : AuthIntent()

    object Exit : AuthIntent(), NoReduceState

    data class SignUp(
        val email: String,
        val password: String,
    ) : AuthIntent()

    /**
     * Unlike LoginClicked, runningOnTv has no default here, so every caller must pass it
     * explicitly.
     */
    data class SignIn(
        val email: String,
        val password: String,
        val runningOnTv: Boolean,
    ) : AuthIntent()

    data class RecoverPassword(val email: String) : AuthIntent()

    object RecoverySuccess : AuthIntent()

    data class OpenUrl(val url: String) : AuthIntent(), NoReduceState

    object LoadRegisterTvCode : AuthIntent()

    data class RegisterTvUrl(val registerTvUrl: String) : AuthIntent()

    data class RestartLoadRegisterTvCode(val message: String) : AuthIntent()

    data class SelectedTab(val index: Int) : AuthIntent()

    object SignUpTabClicked : AuthIntent()

    object SignInTabClicked : AuthIntent()

    object RecoveryTabClicked : AuthIntent()

    object ShowLog : AuthIntent()

    object DismissLog : AuthIntent()

    object InvalidEmail : AuthIntent()

    object InvalidPassword : AuthIntent()

    object AuthSuccess : AuthIntent(), NoReduceState
}
