/*
 * A Compose text input for D-pad navigation: a focusable box layers a placeholder and
 * trailing-icon row under a single-line BasicTextField, followed by an optional suffix and a
 * supporting-text row. The box takes focus first, and releasing the center key hands focus to the
 * inner field through a shared FocusRequester, so editing starts only after that press. Text and
 * cursor color come from the enabled text color of the supplied TextFieldColors. The caller owns
 * value and receives every edit through onValueChange.
 */
package com.zaltanor.app.compose

import androidx.compose.foundation.focusable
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
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The placeholder shows only while value is empty. height is the box's minimum height, and the box
 * can grow to 144 dp at most.
 */
@Composable
fun CustomTvText(
    modifier: Modifier = Modifier,
    value: String,
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
    height: Dp = 48.dp,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    singleLine: Boolean = true,
    suffix: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = TextStyle.Default.copy(fontSize = 16.sp),
) {

    // Remembered so the same requester survives recomposition; it ties the box's key handler to
    // the text field's focusRequester modifier.
    val focusedEdit = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Focusable container; pressing the D-pad center key moves focus to the text field
        Box(
            Modifier
                .onKeyEvent {
                    // Only the center key's release is consumed by returning true; every other
                    // event returns false and keeps propagating, so arrow navigation still works.
                    if (it.type == KeyEventType.KeyUp && it.key == Key.DirectionCenter) {
                        focusedEdit.requestFocus()
                        true
                    } else false
                }
                .focusable()
                .fillMaxWidth()
                .heightIn(min = height, max = 144.dp),
            contentAlignment = Alignment.CenterStart
        ) {

            // Box stacks its children, so this row is drawn beneath the text field and the
            // placeholder shows behind empty text; the weighted Spacer pushes the trailing icon to
            // the end.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (value.isEmpty() && placeholder != null) placeholder()
                Spacer(Modifier.weight(1f))
                if (trailingIcon != null) {
                    Spacer(Modifier.width(4.dp))
                    trailingIcon()
                }
            }

            // The caller's textStyle is overridden here: weight is always SemiBold and lineHeight
            // is fixed at 60 sp, whatever was passed in.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .focusRequester(focusedEdit)
                    .fillMaxWidth(),
                textStyle = textStyle.copy(
                    color = colors.textColor(true).value,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 60.sp,
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                // The field stays on one line; singleLine only sizes the supporting text row below.
                singleLine = true,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(colors.textColor(true).value),
            )

        }

        // The suffix is placed below the input box, as a separate Column child, not beside the
        // text.
        if (suffix != null) suffix()

        // This row keeps its fixed height even when supportingText is null, so the overall height
        // stays the same with or without a message: 24 dp when singleLine, otherwise 40 dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .focusable(false)
                .fillMaxWidth()
                .then(if (singleLine) Modifier.height(24.dp) else Modifier.height(40.dp))
        ) {
            // isError only changes this text's color, so an error with no supportingText shows
            // nothing; long text is ellipsized after 1 line, or after 3 when singleLine is false.
            if (supportingText != null) {
                Text(
                    text = supportingText,
                    color = if (isError) AppTheme.colors.newText.error else AppTheme.colors.text.tabDisabled,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (singleLine) 1 else 3,
                )
            }
        }
    }
}
