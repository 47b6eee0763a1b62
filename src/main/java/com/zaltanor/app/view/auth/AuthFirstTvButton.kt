/*
 * Renders a fixed-height, full-width pill button with a beige outline for auth screens. Its fill
 * depends on a local pressed flag, and its content depends on the caller's loading flag. The
 * lambdas handed to pressable set and clear the pressed flag, and the click lambda forwards to
 * onClick only while loading is false.
 */
package com.zaltanor.app.view.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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

// Pill-shaped focusable TV button; highlighted while pressed, shows a spinner and ignores clicks while loading.
@Composable
fun AuthFirstTvButton(
    modifier: Modifier = Modifier,
    textRes: Int,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // Remember keeps this flag across recompositions; each button instance holds its own copy.
    var pressed by remember { mutableStateOf(false) }
    // Fifty percent corners on the 60 dp height give a 30 dp radius, rounding both ends fully;
    // clip and border share this shape so they line up.
    val shape = RoundedCornerShape(50)
    val background = if (pressed) AppTheme.colors.background.disabled else Color.Transparent
    // Clip comes before background in the chain so the pressed fill stays inside the pill outline.
    Box(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .clip(shape)
            .background(background)
            .border(BorderStroke(1.dp, AppTheme.colors.general.beige), shape)
            .pressable(
                true,
                { pressed = true },
                { pressed = false },
                {
                    // The loading value comes from the latest composition, so taps made while
                    // loading are dropped.
                    if (!loading) {
                        onClick()
                    }
                },
            )
            .focusable(),
        contentAlignment = Alignment.Center,
    ) {
        // The 24 dp spinner replaces the label, leaving the 60 dp height unchanged.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppTheme.colors.general.beige, strokeWidth = 2.dp)
        } else {
            // The -1 dp offset shifts the drawn label up without changing its layout size.
            Text(
                text = stringResource(textRes),
                modifier = Modifier.offset(y = (-1).dp),
                color = AppTheme.colors.general.beige,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp,
            )
        }
    }
}
