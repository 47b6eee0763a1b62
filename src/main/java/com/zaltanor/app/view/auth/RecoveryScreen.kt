/*
 * Draws the account-recovery form: one email field, a restore button and a back button, stacked in
 * a column that can scroll vertically. The screen keeps no form data of its own. It reads
 * everything from AuthState and reports every edit or tap to the caller as an AuthIntent through
 * userAction. So the field shows new text only after the caller puts it back into
 * state.loginInput.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.view.CustomEditText

/**
 * Uses a default AuthState and a no-op callback, so typing or tapping in the preview changes
 * nothing on screen.
 */
@Preview
@Composable
fun RecoveryPreview() {
    MaterialTheme {
        RecoveryScreen(state = AuthState(), userAction = {})
    }
}

@Composable
fun RecoveryScreen(state: AuthState, userAction: (AuthIntent) -> Unit) {
    val scrollState = rememberScrollState()
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier on
    // the field stays bound to the same object.
    val requester = remember { FocusRequester() }
    // verticalScroll lets the whole column scroll when its content is taller than the available
    // height.
    Box(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState), contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, top = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            CustomEditText(
                value = state.loginInput,
                // Only spaces are stripped from both ends of the input
                onValueChange = { str -> userAction(AuthIntent.LoginInputChanged(str.trim { it == ' ' })) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester),
                minHeight = 60.dp,
                placeholder = {
                    Text(
                        stringResource(id = R.string.en_login_email_hint),
                        style = MaterialTheme.typography.body2
                    )
                },
                error = state.invalidEmail || state.errorMessage.isNotEmpty(),
                supportingText = when {
                    // The invalid-mail message takes priority, so a server error in errorMessage
                    // shows only once invalidEmail is false. With neither set, supportingText is
                    // null and error is false.
                    state.invalidEmail -> {
                        stringResource(id = R.string.common_error_mail)
                    }
                    state.errorMessage.isNotEmpty() -> {
                        state.errorMessage
                    }
                    else -> null
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppTheme.colors.newText.secondary,
                    backgroundColor = Color.Transparent,
                    cursorColor = AppTheme.colors.text.primary,
                    focusedIndicatorColor = AppTheme.colors.border.newTextField,
                    unfocusedIndicatorColor = AppTheme.colors.border.newTextField,
                    focusedLabelColor = AppTheme.colors.text.primary
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        userAction(AuthIntent.LoginClicked(false))
                    }
                )
            )
            Spacer(modifier = Modifier.height(64.dp))
            // Tapping restore sends the same LoginClicked(false) as the keyboard's Done action, so
            // both paths start the same request. The tap is not checked against state.loading
            // here; loading is only passed to the button.
            AuthOutlinedButton(
                textId = R.string.recovery_restore, loading = state.loading, onClick = {
                    userAction(AuthIntent.LoginClicked(false))
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // While state.loading is true, the tap is dropped; otherwise SignInTabClicked is sent.
            // The check reads the state from the most recent composition, so a change in loading
            // takes effect after the next recomposition.
            AuthTextButton(
                textId = R.string.common_back,
                onClick = {
                    if (!state.loading)
                        userAction(AuthIntent.SignInTabClicked)
                }
            )
        }
    }
}
