/*
 * Draws a TV sign-in form in a scrollable column: an email field, a masked password field, a
 * primary sign-in button and a forgot-password button. The composable keeps no login data of its
 * own. Field text, errors and loading come from the AuthState passed in, and every edit or click
 * is sent upward as an AuthIntent through userAction. Typed text therefore appears only after the
 * caller supplies a new state. Remembered focus flags are local and drive only colors.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.focusGroup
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.CustomTvText
import com.zaltanor.app.compose.SFProDisplay
import com.zaltanor.app.util.initialFocus

@Composable
fun SignInTvScreen(
    visible: Boolean,
    state: AuthState,
    userAction: (AuthIntent) -> Unit
) {
    // Used only to resolve string resources for placeholders and error messages at composition
    // time.
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // All three flags start false, so every control is drawn in its unfocused colors until a focus
    // event arrives; each flag is written only by its own control's onFocusChanged.
    var forgotPasswordFocused by remember { mutableStateOf(false) }
    var emailFocused by remember { mutableStateOf(false) }
    var passwordFocused by remember { mutableStateOf(false) }

    // Vertical scrolling keeps the lower buttons reachable when the column is taller than the
    // screen, for example when supporting error text adds height under the fields.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        contentAlignment = Alignment.TopCenter
    ) {
        // focusGroup groups the fields and buttons for D-pad focus traversal; padding is applied
        // only at the top and end, not the start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .focusGroup()
                .padding(top = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // This is the only control marked with initialFocus(true).
            CustomTvText(
                modifier = Modifier
                    .initialFocus(true)
                    .onFocusChanged {
                        // hasFocus is true when this node or any child holds focus, so focus on
                        // the inner text input also counts.
                        emailFocused = it.hasFocus
                    }
                    .fillMaxWidth(),
                value = state.loginInput,
                isError = state.invalidEmail || state.errorMessage.isNotEmpty(),
                supportingText = when {
                    // The order of the branches sets precedence: if invalidEmail and a non-empty
                    // errorMessage are both set, only the mail error string is shown, though
                    // isError is true either way.
                    state.invalidEmail -> context.getString(R.string.common_error_mail)
                    // A general error message from state is shown under the email field, never
                    // under the password field.
                    state.errorMessage.isNotEmpty() -> state.errorMessage
                    else -> null
                },
                onValueChange = {
                    // Only spaces are stripped from the ends
                    userAction.invoke(AuthIntent.LoginInputChanged(it.trim { c -> c == ' ' }))
                },
                height = 60.dp,
                placeholder = {
                    Text(
                        text = context.getString(R.string.common_email),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = if (emailFocused) AppTheme.colors.background.input else AppTheme.colors.background.input.copy(
                            alpha = 0.5f
                        ),
                        fontSize = 16.sp,
                        fontFamily = SFProDisplay,
                        letterSpacing = 1.sp
                    )
                },

                suffix = {
                    Divider(
                        color = if (emailFocused) AppTheme.colors.newText.primary else AppTheme.colors.button.primary,
                        thickness = 2.dp
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onDone = {
                    userAction.invoke(AuthIntent.LoginClicked(true))
                }),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = if (emailFocused) AppTheme.colors.text.primary else AppTheme.colors.text.dark,
                    backgroundColor = Color.Transparent,
                ),
            )

            // This field's error state depends only on invalidPassword; errorMessage does not mark
            // it.
            CustomTvText(
                modifier = Modifier
                    .onFocusChanged {
                        passwordFocused = it.hasFocus
                    }
                    .fillMaxWidth(),
                value = state.passwordInput,
                isError = state.invalidPassword,
                supportingText = if (state.invalidPassword) {
                    // A credentials error string is shown rather than a password-format message.
                    context.getString(R.string.common_error_error_credentials)
                } else {
                    // A null supporting text leaves no message line under the field.
                    null
                },
                onValueChange = {
                    // Only spaces are stripped from the ends
                    userAction.invoke(AuthIntent.PasswordInputChanged(it.trim { c -> c == ' ' }))
                },
                height = 60.dp,
                placeholder = {
                    Text(
                        text = context.getString(R.string.password),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = if (passwordFocused) AppTheme.colors.background.input else AppTheme.colors.background.input.copy(
                            alpha = 0.5f
                        ),
                        fontSize = 16.sp,
                        fontFamily = SFProDisplay,
                        letterSpacing = 1.sp
                    )
                },
                suffix = {
                    Divider(
                        color = if (passwordFocused) AppTheme.colors.newText.primary else AppTheme.colors.button.primary,
                        thickness = 2.dp
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        userAction.invoke(AuthIntent.LoginClicked(true))
                    }
                ),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = if (passwordFocused) AppTheme.colors.text.primary else AppTheme.colors.text.dark,
                    backgroundColor = Color.Transparent,
                ),
            )
            // A 64 dp gap separates the input fields from the primary action.
            Spacer(modifier = Modifier.height(64.dp))

            // The loading flag is passed down so the button can render its busy state.
            AuthFirstTvButton(
                textRes = R.string.login_sign_in,
                loading = state.loading,
                onClick = {
                    if (!state.loading) {
                        // Sent only when state.loading is false, so repeated presses during a
                        // request add no further LoginClicked intents; the keyboard Done handlers
                        // on both fields send the same intent without this check.
                        userAction.invoke(AuthIntent.LoginClicked(true))
                    }
                },
            )

            // A smaller 24 dp gap groups the secondary action with the primary one.
            Spacer(modifier = Modifier.height(24.dp))
            // Its colors are picked here from forgotPasswordFocused rather than computed inside
            // the button.
            AuthSecondTvButton(
                modifier = Modifier
                    .onFocusChanged {
                        // isFocused is true only when this modifier's own node holds focus, unlike
                        // hasFocus used for the text fields.
                        forgotPasswordFocused = it.isFocused
                    },
                textResId = R.string.login_forgot_password,
                textColor = if (forgotPasswordFocused) {
                    // Beige text marks the focused state.
                    AppTheme.colors.general.beige
                } else {
                    // Unfocused text uses the regular button text color.
                    AppTheme.colors.newText.button
                },
                borderColor = if (forgotPasswordFocused) {
                    // A stroke color at 0.8 alpha outlines the focused button.
                    AppTheme.colors.general.stroke.copy(alpha = 0.8f)
                } else {
                    // A transparent border hides the outline while unfocused.
                    Color.Transparent
                },
                backgroundColor = if (forgotPasswordFocused) {
                    // The focused background highlights which control the D-pad cursor is on.
                    AppTheme.colors.button.focused
                } else {
                    // A transparent background keeps the unfocused button flat against the screen.
                    Color.Transparent
                },
                onClick = {
                    userAction.invoke(AuthIntent.RecoveryTabClicked)
                }
            )

        }

    }
}
