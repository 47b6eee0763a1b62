/*
 * Renders the sign-in form as a stateless Compose screen. Every field value and error flag is read
 * from an AuthState, and each edit or tap is passed upward as an AuthIntent through userAction.
 * The only state held locally is whether the password is masked. The keyboard Done action on the
 * password field and the sign-in button both send the same LoginClicked intent. The preview shows
 * the screen while loading, with the email flagged as invalid.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.view.CustomEditText

@Preview
@Composable
fun SignInPreview() {
    AppTheme {
        // remember keeps one fixed AuthState across recompositions, and userAction does nothing,
        // so the preview never changes what it shows.
        SignInScreen(remember {
            AuthState(
                loading = true, invalidEmail = true, invalidPassword = false, selectedTabIndex = 0,
                errorMessage = "", loginInput = "", passwordInput = ""
            )
        }, userAction = {})
    }
}

@Composable
internal fun SignInScreen(
    state: AuthState,
    userAction: (AuthIntent) -> Unit,
) {
    val context = LocalContext.current
    // Visibility is kept outside AuthState, so no intent is sent when it changes. It starts masked
    // and resets to masked whenever the screen leaves composition.
    var passwordHidden by remember { mutableStateOf(true) }
    val scrollState = rememberScrollState()
    val secondaryColor = AppTheme.colors.newText.secondary
    // The whole form scrolls as one column when it is taller than the space available.
    val containerModifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
    Box(containerModifier, contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 40.dp, end = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The email field is marked as an error either for its own invalidEmail flag or
            // whenever any errorMessage is present.
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                value = state.loginInput,
                error = (state.invalidEmail || state.errorMessage.isNotEmpty()),
                // only plain spaces are stripped from the ends
                onValueChange = { userAction(AuthIntent.LoginInputChanged(it.trim { c -> c == ' ' })) },
                placeholder = {
                    Text(
                        text = context.getString(R.string.common_email),
                        color = AppTheme.colors.newText.hint
                    )
                },
                supportingText = if (state.invalidEmail) {
                    // The invalid-email text takes priority over errorMessage. For example, with
                    // invalidEmail true and a non-empty errorMessage, only the mail error string
                    // is shown.
                    context.getString(R.string.common_error_mail)
                } else {
                    if (state.errorMessage.isNotEmpty()) state.errorMessage else null
                },
                minHeight = 60.dp,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = secondaryColor,
                    backgroundColor = Color.Transparent,
                ),
            )

            // A non-empty errorMessage also turns this field red, but its supporting text comes
            // only from invalidPassword. The message itself therefore appears under the email
            // field alone.
            CustomEditText(
                modifier = Modifier.fillMaxWidth(),
                value = state.passwordInput,
                error = state.invalidPassword || state.errorMessage.isNotEmpty(),
                onValueChange = { userAction(AuthIntent.PasswordInputChanged(it.trim { c -> c == ' ' })) },
                placeholder = {
                    Text(
                        text = context.getString(R.string.password),
                        color = AppTheme.colors.newText.hint
                    )
                },
                supportingText = if (state.invalidPassword) stringResource(R.string.common_error_error_credentials) else null,
                minHeight = 60.dp,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    userAction(AuthIntent.LoginClicked(runningOnTv = false))
                }),
                visualTransformation = if (passwordHidden) {
                    // While hidden, each typed character is drawn masked. The stored passwordInput
                    // is never altered, only how it is displayed.
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                trailingIcon = {
                    Image(
                        painterResource(
                            id = if (passwordHidden) R.drawable.ic_show_password else R.drawable.ic_hide_password
                        ),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            // Flipping this flag swaps both the masking and the icon. While
                            // hidden, the icon shows ic_show_password, and once revealed it shows
                            // ic_hide_password.
                            passwordHidden = !passwordHidden
                        },
                        colorFilter = ColorFilter.tint(AppTheme.colors.newText.hint)
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = secondaryColor,
                    backgroundColor = Color.Transparent,
                ),
            )
            // Fixed gap separating the inputs from the action buttons.
            Spacer(modifier = Modifier.height(64.dp))

            // The button receives the loading flag from state. Its click sends the same
            // LoginClicked(runningOnTv = false) intent as pressing Done on the password keyboard.
            AuthOutlinedButton(
                textId = R.string.login_sign_in, loading = state.loading,
                onClick = { userAction(AuthIntent.LoginClicked(runningOnTv = false)) }
            )

            Spacer(modifier = Modifier.height(24.dp))

            AuthTextButton(
                textId = R.string.login_forgot_password,
                onClick = {
                    if (!state.loading) {
                        // RecoveryTabClicked is sent only when state.loading is false. A tap while
                        // sign-in is in progress is dropped rather than queued. The sign-in button
                        // and the Done action make no such check here.
                        userAction(AuthIntent.RecoveryTabClicked)
                    }
                }
            )
        }
    }
}
