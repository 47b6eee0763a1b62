/*
 * Renders the sign-up form as a stateless Compose screen: every shown value is read from the
 * passed AuthState, and each edit or tap goes back to the caller as an AuthIntent through
 * userAction. The email and password fields strip spaces before they send their change intents, so
 * the state only ever receives trimmed input. Only the password-visibility toggle is held locally,
 * in remembered state. Below the fields sit the submit button, a link back to sign-in and a legal
 * notice whose two links are built as URL annotations in one AnnotatedString.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.view.CustomEditText

@Preview(device = "spec:width=440dp,height=480dp")
@Composable
fun SignUpPreview() {
    MaterialTheme {
    }
}

@Composable
fun SignUpScreen(
    state: AuthState,
    userAction: (intent: AuthIntent) -> Unit
) {
    val context = LocalContext.current

    // The URL resources contain a DOMAIN placeholder
    val tosUrl =
        context.getString(R.string.tos_url).replace("DOMAIN", "appdomain.example")
    // String.replace swaps every occurrence of the placeholder, and a resource that lacks it is
    // used unchanged.
    val privacyPolicyUrl =
        context.getString(R.string.privacy_policy_url).replace("DOMAIN", "appdomain.example")


    // Both legal links share this one span style, so they match in color, 12 sp size and
    // underline.
    val linkStyles = SpanStyle(
        color = AppTheme.colors.text.tabDisabled,
        fontSize = 12.sp,
        textDecoration = TextDecoration.Underline
    )

    // Starts as true so the password is masked on first display; remember keeps it across
    // recompositions but not across a configuration change.
    var isPasswordHidden by remember { mutableStateOf(true) }


    // The column scrolls vertically so the fields and buttons stay reachable when the keyboard or
    // a short screen cuts the height; only start, top and end padding are set.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = 32.dp,
                top = 40.dp,
                end = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomEditText(
            modifier = Modifier.fillMaxWidth(),
            value = state.loginInput,
            error = state.invalidEmail || state.errorMessage.isNotEmpty(),
            onValueChange = { s: String ->
                userAction(AuthIntent.LoginInputChanged(s.trim { it == ' ' }))
            },
            minHeight = 60.dp,
            placeholder = {
                Text(
                    text = context.getString(R.string.common_email),
                    color = AppTheme.colors.newText.hint
                )
            },
            supportingText = when {
                // Order matters here: when invalidEmail and errorMessage both apply, the generic
                // mail error wins and errorMessage is not shown. A null result leaves no
                // supporting text.
                state.invalidEmail -> context.getString(R.string.common_error_mail)
                state.errorMessage.isNotEmpty() -> state.errorMessage
                else -> null
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.colors.newText.secondary,
                backgroundColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
            )
        )

        // Password field. Its error depends only on invalidPassword, so an errorMessage marks only
        // the email field. Pressing Done on the keyboard sends the same LoginClicked(false) intent
        // as the button.
        CustomEditText(
            modifier = Modifier.fillMaxWidth(),
            value = state.passwordInput,
            error = state.invalidPassword,
            onValueChange = { s: String ->
                userAction(AuthIntent.PasswordInputChanged(s.trim { it == ' ' }))
            },
            minHeight = 60.dp,
            placeholder = {
                Text(
                    text = context.getString(R.string.password),
                    color = AppTheme.colors.newText.hint
                )
            },
            supportingText = if (state.invalidPassword) {
                // When the password is valid, the field shows a hint instead of nothing, so there
                // is always text under it.
                context.getString(R.string.common_error_pwd)
            } else {
                context.getString(R.string.sign_up_password_hint)
            },
            isDense = false,
            trailingIcon = {
                Image(
                    painter = painterResource(id = if (isPasswordHidden) R.drawable.ic_show_password else R.drawable.ic_hide_password),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // Flipping this flag changes both the icon and the visualTransformation
                        // below, since both read it on recomposition; while the password is hidden
                        // the icon offers to show it.
                        isPasswordHidden = !isPasswordHidden
                    },
                    colorFilter = ColorFilter.tint(AppTheme.colors.newText.hint)
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.colors.newText.secondary,
                backgroundColor = Color.Transparent
            ),
            visualTransformation = if (isPasswordHidden) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    userAction(
                        AuthIntent.LoginClicked(
                            false
                        )
                    )
                }
            )
        )
        Spacer(modifier = Modifier.height(48.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // state.loading is passed on to the button, and a tap sends LoginClicked(false).
            AuthOutlinedButton(
                textId = R.string.login_sign_up,
                loading = state.loading,
                onClick = { userAction(AuthIntent.LoginClicked(false)) }
            )

            Spacer(modifier = Modifier.height(24.dp))

            AuthTextButton(
                textId = R.string.sign_up_have_an_account,
                onClick = {
                    if (!state.loading) {
                        // The switch to sign-in is dropped while state.loading is true.
                        userAction(AuthIntent.SignInTabClicked)
                    }
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Builds the notice as warning1, a space, the linked "Terms of Service", a space,
            // warning2, a space and the linked "Privacy Policy". The added spaces keep the
            // resource text from running into the link labels, and those labels are fixed
            // literals, not resources.
            val str = buildAnnotatedString {
                append(
                    text = context.getString(R.string.sign_up_privacy_warning1) + " "
                )

                withLink(
                    LinkAnnotation.Url(
                        url = tosUrl,
                        TextLinkStyles(
                            style = linkStyles
                        )
                    )
                ) {
                    append("Terms of Service")
                }

                append(
                    text = " " + context.getString(R.string.sign_up_privacy_warning2) + " "
                )

                withLink(
                    LinkAnnotation.Url(
                        url = privacyPolicyUrl,
                        TextLinkStyles(
                            style = linkStyles
                        )
                    )
                ) {
                    append("Privacy Policy")
                }
            }
            // The base color and 12 sp size match linkStyles, so the links stand out only by their
            // underline.
            Text(
                text = str,
                color = AppTheme.colors.text.tabDisabled,
                fontSize = 12.sp
            )


        }
    }
}
