/*
 * Shows the screen that follows a completed account recovery: a centered message and one outlined
 * button. Pressing the button reports AuthIntent.SignInTabClicked through userAction, so whoever
 * handles that intent decides where the user goes next. The content sits in a vertically
 * scrollable box, so the text and button stay reachable when the screen is too short to show them
 * all.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme

@Composable
fun RecoverySuccessScreen(userAction: (AuthIntent) -> Unit) {
    // The message text is read from this Context's resources each time the screen composes.
    val context = LocalContext.current
    // The remembered scroll state keeps the scroll offset across recompositions.
    val scroll = rememberScrollState()
    // remember keeps one FocusRequester across recompositions. Creating a new one on each pass
    // would detach it from the button's focusRequester modifier.
    val firstInputFR = remember { FocusRequester() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scroll),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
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

            // A fixed 56dp gap separates the message from the button, the same size as the
            // column's top padding.
            Spacer(Modifier.height(56.dp))

            AuthOutlinedButton(
                Modifier.focusRequester(firstInputFR),
                R.string.recovery_back,
                false
            ) { userAction(AuthIntent.SignInTabClicked) }
        }
    }
}
