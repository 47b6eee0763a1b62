package com.zaltanor.app.view.auth

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.CustomTvText
import com.zaltanor.app.compose.SFProDisplay
import com.zaltanor.app.util.initialFocus

/**
 * The typed text is read from state.loginInput rather than held here, so the caller must pass each
 * updated AuthState back in or edits will not appear.
 */
@Composable
fun RecoveryTvScreen(
    state: AuthState,
    userAction: (AuthIntent) -> Unit
) {
    val context = LocalContext.current
    // Both flags start false and survive recomposition through remember, so the unfocused colours
    // show until the first focus event arrives.
    var isFocusedEmail by remember { mutableStateOf(false) }
    var isFocusedBack by remember { mutableStateOf(false) }
    // The stroke colour at 80% alpha while the back button is focused; otherwise the border is
    // transparent and cannot be seen.
    val backBorderColor =
        AppTheme.colors.general.stroke.copy(alpha = 0.8f).takeIf { isFocusedBack }
            ?: Color.Transparent
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .initialFocus()
                .padding(top = 48.dp, end = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CustomTvText(
                modifier = Modifier
                    .initialFocus(true)
                    .onFocusChanged {
                        // hasFocus is true when this node or any focusable inside it holds focus.
                        // The callback sits before focusable(), so it also reports the focus
                        // target that focusable() adds.
                        isFocusedEmail = it.hasFocus
                    }
                    .focusable()
                    .fillMaxWidth(),
                value = state.loginInput,
                isError = state.invalidEmail || state.errorMessage.isNotEmpty(),
                supportingText = if (state.invalidEmail) {
                    // A bad email format takes precedence over state.errorMessage. When
                    // invalidEmail is false and the message is empty, supportingText is null and
                    // isError is false, so no error line is shown.
                    context.getString(R.string.common_error_mail)
                } else if (state.errorMessage.isNotEmpty()) {
                    state.errorMessage
                } else {
                    null
                },
                onValueChange = { newValue ->
                    val newValueTrimmed = newValue.trim { it == ' ' }
                    userAction(AuthIntent.LoginInputChanged(newValueTrimmed))
                },
                placeholder = {
                    Text(
                        text = context.getString(R.string.common_email),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppTheme.colors.background.input.takeIf { isFocusedEmail }
                            ?: AppTheme.colors.background.input.copy(alpha = 0.5f),
                        fontSize = 16.sp,
                        fontFamily = SFProDisplay,
                        letterSpacing = 1.sp,
                    )
                },
                suffix = {
                    Divider(
                        color = AppTheme.colors.newText.primary.takeIf { isFocusedEmail }
                            ?: AppTheme.colors.button.primary,
                        thickness = 2.dp,
                    )
                },
                height = 60.dp,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppTheme.colors.text.primary.takeIf { isFocusedEmail }
                        ?: AppTheme.colors.text.dark,
                    backgroundColor = Color.Transparent,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        userAction(AuthIntent.LoginClicked(runningOnTv = true))
                    }
                )
            )
            // The field is separated from the restore button by 64 dp, and the restore button from
            // the back button by 24 dp.
            Spacer(modifier = Modifier.height(64.dp))
            // The restore button and the keyboard action send the same intent, so both start a
            // password reset.
            AuthFirstTvButton(
                textRes = R.string.recovery_restore,
                loading = state.loading,
                onClick = {
                    userAction(AuthIntent.LoginClicked(runningOnTv = true))
                },
            )
            Spacer(Modifier.height(24.dp))
            // This button tracks isFocused rather than hasFocus, so only focus on this node turns
            // on the beige text, the focused background and the border from backBorderColor.
            AuthSecondTvButton(
                modifier = Modifier
                    .onFocusChanged {
                        isFocusedBack = it.isFocused
                    },
                textResId = R.string.common_back,
                textColor = AppTheme.colors.general.beige.takeIf { isFocusedBack }
                    ?: AppTheme.colors.newText.button,
                borderColor = backBorderColor,
                backgroundColor =
                    AppTheme.colors.button.focused.takeIf { isFocusedBack }
                        ?: Color.Transparent
            ) {
                // Back is ignored while state.loading is true, so the sign-in tab cannot be opened
                // mid-request. The restore button is not gated here; it only receives the loading
                // flag.
                if (!state.loading) {
                    userAction(AuthIntent.SignInTabClicked)
                }
            }
        }
    }
}
