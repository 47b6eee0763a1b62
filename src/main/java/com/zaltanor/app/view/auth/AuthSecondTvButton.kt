/*
 * Draws a full-width, 60 dp tall pill-shaped button whose label comes from a string resource. The
 * text, background and border colours can be set; background and border default to transparent.
 * Presses go through the project's pressable modifier, which forwards the click to onClick, and
 * the button can also take focus.
 */
package com.zaltanor.app.view.auth

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
fun AuthSecondTvButton(modifier: Modifier = Modifier,
                       @StringRes textResId: Int,
                       textColor: Color = AppTheme.colors.newText.button,
                       backgroundColor: Color = Color.Transparent,
                       borderColor: Color = Color.Transparent,
                       onClick: () -> Unit
) {
    val pressed = remember { mutableStateOf(false) }
    // A RoundedCornerShape of 50 is a percentage, so at a height of 60 dp each end becomes a full
    // semicircle with a 30 dp radius.
    val shape = RoundedCornerShape(50)
    val buttonBorder = BorderStroke(width = 1.dp, color = borderColor)
    // The clip, border and background all use the same shape, so the 1 dp outline and the fill
    // follow the rounded edge. The focusable modifier comes last, which lets the button receive
    // D-pad focus.
    val containerModifier = modifier
        .height(60.dp)
        .fillMaxWidth()
        .clip(shape)
        .border(buttonBorder, shape)
        .background(backgroundColor, shape)
        .pressable(true, {pressed.value = true}, { pressed.value = false }, {onClick() })
        .focusable()
    Box(modifier = containerModifier,
        contentAlignment = Alignment.Center
    ) {
        // The label is drawn 1 dp above the box's centre.
        Text(text = stringResource(id = textResId),
            modifier = Modifier.offset(y = -1.dp),
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 1.sp
        )
    }
}
