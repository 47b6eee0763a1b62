/*
 * Draws a single text field as a column: a bounded-height box with the icons and placeholder
 * behind a BasicTextField, then a 1 dp indicator line, then an optional red message. A non-null
 * label is also passed as the error flag when picking the indicator color, and the shared
 * interaction source lets that color follow the field's focus.
 */
package com.zaltanor.app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Text field with an underline indicator; a non-null label is shown below it in red
 * and marks the field as being in error.
 */
@Composable
public fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    minHeight: Dp = 48.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = TextStyle.Default.copy(fontSize = 16.sp)
) {

    // Text and cursor color always come from the enabled state of the colors, whatever `enabled`
    // is, so a disabled field keeps its enabled text color.
    val textColor = colors.textColor(enabled = true).value
    val mergedTextStyle = textStyle.copy(color = textColor)
    val cursorBrush = SolidColor(textColor)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box grows with multi-line text from minHeight up to 144 dp, for example 48 dp for
        // one line.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight, max = 144.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Icons and placeholder are drawn underneath the text field in the same box
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The 4 dp spacer is added only together with the icon, so a missing icon leaves
                // no gap.
                if (leadingIcon != null) {
                    leadingIcon()
                    Spacer(Modifier.width(4.dp))
                }
                // The placeholder shows only while the value is empty and goes away after the
                // first typed character.
                if(value.isEmpty()) {
                    placeholder?.invoke()
                }
                // The weighted spacer takes the leftover row width, which pushes the trailing icon
                // toward the end.
                Spacer(Modifier.weight(1f))
                if(trailingIcon != null) {
                    Spacer(Modifier.width(4.dp))
                    trailingIcon()
                }
            }

            // The field is drawn after the row, so it sits on top of the icons and placeholder and
            // gets the touches. It also fills the full width, so its text is not inset past the
            // leading icon.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
                enabled = enabled,
                textStyle = mergedTextStyle,
                cursorBrush = cursorBrush,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                interactionSource = interactionSource,
                singleLine = singleLine
            )
        }

        // Passing label != null as the error flag gives the line its error color. Because the same
        // interactionSource is handed to BasicTextField, focus changes in the field can recolor
        // the line.
        val indicator = colors.indicatorColor(enabled, label != null, interactionSource).value
        Spacer(Modifier
            .fillMaxWidth()
            .background(indicator)
            .height(1.dp))
        // Besides drawing the message, a non-null label is what puts the field in its error look.
        if(label != null) {
            Spacer(modifier = Modifier.height(2.dp))

            // The message is made non-focusable so keyboard focus moves only to the field itself.
            Text(
                text = label,
                modifier = Modifier.focusable(false).fillMaxWidth().padding(horizontal = 8.dp),
                fontSize = 10.sp,
                color = Color.Red
            )
        }
    }
}
