/*
 * Pairs each auth mode with an Android string resource id; both recovery modes share one.
 */
package com.zaltanor.app.view.auth

import com.zaltanor.app.R

enum class AuthMode(val stringRes: Int) {
    REGISTER(R.string.login_sign_up),
    AUTH(R.string.login_sign_in),
    RECOVER(R.string.error),
    RECOVER_SUCCESS(R.string.error),
}
