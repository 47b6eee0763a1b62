/*
 * Draws two tappable text buttons that give press feedback the same way. Each keeps a remembered
 * pressed flag that the pressable modifier sets on press and clears on release, and the
 * recomposition that follows restyles the button. The outlined variant tints its pill background
 * while pressed and swaps its label for a spinner while loading. The text variant only changes its
 * text colour. Labels come from string resource ids, so callers pass resources, not raw text.
 */
package com.zaltanor.app.view.auth

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.pressable

@Composable
fun AuthOutlinedButton(
    modifier: Modifier = Modifier,
    @StringRes textId: Int,
    loading: Boolean,
    onClick: () -> Unit
) {
    // Held with remember so the flag survives recomposition; without remember, each recomposition
    // would reset it to false and the press tint would never show.
    val pressed = remember { mutableStateOf(false) }

    // Clip comes before background so the pressed tint fills only the 100dp-radius pill, and the
    // border reuses the same radius to line up with it.
    Box(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(100.dp))
            .background(if (pressed.value) AppTheme.colors.background.disabled else Color.Transparent)
            .border(BorderStroke(2.dp, AppTheme.colors.border.outlined), RoundedCornerShape(100.dp))
            // press, release and click handlers
            .pressable(
                false,
                { pressed.value = true },
                { pressed.value = false },
                { if (!loading) onClick.invoke() },
            )
            .focusable(),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, the label becomes a spinner and the click handler above skips onClick, so
        // repeated taps during loading do nothing.
        if (!loading) {
            Text(
                text = stringResource(id = textId),
                modifier = Modifier.offset(y = (-1).dp),
                color = AppTheme.colors.newText.button,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppTheme.colors.newText.button,
                strokeWidth = 2.dp
            )
        }
    }
}

@Composable
fun AuthTextButton(
    @StringRes textId: Int,
    onClick: () -> Unit
) {
    // Here the flag only picks the text colour, and the click always reaches onClick because this
    // button has no loading state.
    val pressed = remember { mutableStateOf(false) }

    Text(
        text = stringResource(id = textId),
        modifier = Modifier
            .padding(vertical = 4.dp)
            .pressable(
                false,
                { pressed.value = true },
                { pressed.value = false },
                { onClick.invoke() }
            )
            .focusable(),
        color = if (pressed.value) AppTheme.colors.newText.ripple else AppTheme.colors.newText.button,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
