/*
 * Draws a TV sign-up form with an email field, a password field, a submit button, a button that
 * switches to sign-in, and a line of terms text with two links. The screen reads every value from
 * AuthState and sends each edit or click to userAction as an AuthIntent, so the caller owns the
 * inputs, the loading flag and the error text. Its only local state is three focus flags. Each
 * flag is set by an onFocusChanged modifier and read on the next recomposition to choose colors.
 * The submit button and the Done keyboard action on both fields send the same LoginClicked(true)
 * intent.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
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
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.CustomTvText
import com.zaltanor.app.compose.SFProDisplay

@Composable
fun SignUpTvScreen(
    state: AuthState,
    userAction: (AuthIntent) -> Unit,
) {
    // The context is used only to read string resources, and those reads run again on every
    // recomposition.
    val context = LocalContext.current

    // These flags are kept across recompositions by remember, start out false and become true only
    // after the matching element gets focus.
    var emailFocused by remember { mutableStateOf(false) }
    var passwordFocused by remember { mutableStateOf(false) }
    var signInTabFocused by remember { mutableStateOf(false) }

    // Replaces each DOMAIN token in the resource with the fixed host; a resource without the token
    // passes through unchanged.
    val tosUrl = context.getString(R.string.tos_url).replace("DOMAIN", "service-domain.example")
    val privacyPolicyUrl = context.getString(R.string.privacy_policy_url).replace("DOMAIN", "service-domain.example")

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 32.dp, end = 32.dp)
    ) {
        // The email field itself does not validate or store anything: each edit goes up as
        // LoginInputChanged, and the field shows whatever state.loginInput comes back.
        CustomTvText(
            modifier = Modifier
                .onFocusChanged { emailFocused = it.hasFocus }
                .fillMaxWidth(),
            value = state.loginInput,
            onValueChange = { newValue ->
                val trimmedValue = newValue.trim { it == ' ' }
                userAction(AuthIntent.LoginInputChanged(trimmedValue))
            },
            placeholder = {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = context.getString(R.string.common_email),
                    fontSize = 16.sp,
                    letterSpacing = 1.sp,
                    fontFamily = SFProDisplay,
                    color = if (emailFocused) {
                        // A focused field shows its placeholder at full opacity, and an unfocused
                        // field dims it to half.
                        AppTheme.colors.background.input
                    } else {
                        AppTheme.colors.background.input.copy(alpha = 0.5f)
                    }
                )
            },
            isError = state.invalidEmail || state.errorMessage.isNotEmpty(),
            supportingText = if (state.invalidEmail) {
                // The invalid-email message takes precedence: when both invalidEmail and
                // errorMessage are set, only the invalid-email text is shown.
                context.getString(R.string.common_error_mail)
            } else if (state.errorMessage.isNotEmpty()) {
                state.errorMessage
            } else {
                // With no error, null is passed so that no supporting text is shown.
                null
            },
            suffix = {
                Divider(
                    thickness = 2.dp,
                    color = if (emailFocused) AppTheme.colors.newText.primary else AppTheme.colors.button.primary
                )
            },
            height = 60.dp,
            colors = TextFieldDefaults.textFieldColors(
                textColor = if (emailFocused) AppTheme.colors.text.primary else AppTheme.colors.text.dark,
                backgroundColor = Color.Transparent,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    userAction(AuthIntent.LoginClicked(true))
                }
            )
        )

        // The password field follows the same flow as the email field, but it sends
        // PasswordInputChanged and only shows an error for state.invalidPassword.
        CustomTvText(
            modifier = Modifier
                .onFocusChanged { passwordFocused = it.hasFocus }
                .fillMaxWidth(),
            value = state.passwordInput,
            onValueChange = { newValue ->
                val trimmedValue = newValue.trim { it == ' ' }
                userAction(AuthIntent.PasswordInputChanged(trimmedValue))
            },
            placeholder = {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = context.getString(R.string.password),
                    fontSize = 16.sp,
                    letterSpacing = 1.sp,
                    fontFamily = SFProDisplay,
                    color = if (passwordFocused) {
                        AppTheme.colors.background.input
                    } else {
                        AppTheme.colors.background.input.copy(alpha = 0.5f)
                    }
                )
            },
            isError = state.invalidPassword,
            supportingText = if (state.invalidPassword) {
                // The hint under the field appears only while state.invalidPassword is true.
                context.getString(R.string.sign_up_password_hint)
            } else {
                null
            },
            singleLine = false,
            visualTransformation = PasswordVisualTransformation(),
            suffix = {
                Divider(
                    thickness = 2.dp,
                    color = if (passwordFocused) AppTheme.colors.newText.primary else AppTheme.colors.button.primary
                )
            },
            height = 60.dp,
            colors = TextFieldDefaults.textFieldColors(
                textColor = if (passwordFocused) AppTheme.colors.text.primary else AppTheme.colors.text.dark,
                backgroundColor = Color.Transparent,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    userAction(AuthIntent.LoginClicked(true))
                }
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The loading flag is passed to the button, but this onClick lambda itself does not
            // check state.loading.
            AuthFirstTvButton(
                textRes = R.string.login_sign_up,
                loading = state.loading,
                onClick = { userAction(AuthIntent.LoginClicked(true)) }
            )

            Spacer(modifier = Modifier.height(24.dp))

            AuthSecondTvButton(
                modifier = Modifier
                    .onFocusChanged { signInTabFocused = it.isFocused },
                textResId = R.string.sign_up_have_an_account,
                textColor = if (signInTabFocused) {
                    AppTheme.colors.general.beige
                } else {
                    AppTheme.colors.newText.button
                },
                borderColor = if (signInTabFocused) {
                    // Without focus the border is transparent, so the outline appears only on the
                    // focused button.
                    AppTheme.colors.general.stroke.copy(alpha = 0.8f)
                } else {
                    Color.Transparent
                },
                onClick = {
                    if (!state.loading) {
                        userAction(AuthIntent.SignInTabClicked)
                    }
                },
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                modifier = Modifier.focusGroup(),
                text = buildAnnotatedString {
                    // The trailing space keeps the link text apart from the resource sentence.
                    append("${context.getString(R.string.sign_up_privacy_warning1)} ")
                    // The URL annotation makes this span clickable and focusable. The focusedStyle
                    // underlines it only while it has focus, so the underline shows which link is
                    // selected on TV.
                    withLink(
                        LinkAnnotation.Url(
                            tosUrl,
                            TextLinkStyles(
                                SpanStyle(
                                    color = AppTheme.colors.text.button,
                                    fontSize = 14.sp,
                                ),
                                focusedStyle = SpanStyle(
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        )
                    ) {
                        // This label is a literal string, so it is not translated with the string
                        // resources around it.
                        append("Terms of Service")
                    }
                    // Spaces are added on both sides so the middle sentence stays apart from both
                    // links.
                    append(" ${context.getString(R.string.sign_up_privacy_warning2)} ")
                    withLink(
                        LinkAnnotation.Url(
                            privacyPolicyUrl,
                            TextLinkStyles(
                                SpanStyle(
                                    color = AppTheme.colors.text.button,
                                    fontSize = 14.sp,
                                ),
                                focusedStyle = SpanStyle(
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        )
                    ) {
                        append("Privacy Policy")
                    }
                },
                color = AppTheme.colors.text.tabDisabled,
                fontSize = 14.sp,
            )
        }
    }
}
