/*
 * TV version of the recovery success screen, with the same message, gap and callback. It has no
 * scroll container and no remembered FocusRequester, and AuthFirstTvButton draws the button. The
 * initialFocus modifier from util is attached to the Column, not to the button.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus

@Composable
fun RecoverySuccessTvScreen(userAction: (AuthIntent) -> Unit) {
    val context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // initialFocus comes before padding in the modifier chain, so it applies to the column's
        // full-width bounds rather than to the padded inner area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .initialFocus()
                .padding(start = 32.dp, top = 56.dp, end = 32.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = context.getString(R.string.recovery_success_body),
                color = AppTheme.colors.newText.primary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(56.dp))

            // The button sends the same SignInTabClicked intent as RecoverySuccessScreen, so both
            // screens return to the same sign-in handling.
            AuthFirstTvButton(Modifier, R.string.recovery_back, false) { userAction(AuthIntent.SignInTabClicked) }
        }
    }
}
