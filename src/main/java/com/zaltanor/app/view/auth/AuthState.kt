package com.zaltanor.app.view.auth

/**
 * The auth screens' state. The reducer rebuilds every field on each intent; the defaults are the
 * first screen: the sign-in tab with empty inputs.
 */
data class AuthState(
    val loading: Boolean = false,
    val errorMessage: String = "",
    val mode: AuthMode = AuthMode.AUTH,
    val showLog: Boolean = false,
    val logoClickCount: Int = 0,
    val invalidEmail: Boolean = false,
    val invalidPassword: Boolean = false,
    val loginInput: String = "",
    val passwordInput: String = "",
    val registerTvUrl: String = "",
    val selectedTabIndex: Int = 0,
)
