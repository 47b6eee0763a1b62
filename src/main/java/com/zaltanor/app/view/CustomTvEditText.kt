/*
 * Draws a borderless single-field text input with a coloured 2dp bottom line and a fixed-height
 * helper-text row below it. The caller owns the text: the field shows `value` and reports each
 * edit through `onValueChange`. One remembered interaction source is shared by the editable field
 * and its outlined decoration box. The `error` flag switches the helper text and the bottom line
 * to the theme's error colour and is passed to the decoration box.
 */
package com.zaltanor.app.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.compose.AppTheme

/**
 * The caller's `modifier` is applied to the inner text field, not to the outer Box. The helper Row
 * is emitted after the Box as a separate sibling, so the caller's layout decides where it sits.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomTvEditText(
    modifier: Modifier,
    value: String,
    error: Boolean = false,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    minHeight: Dp = 48.dp,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    compact: Boolean = true,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppTheme.colors.text.primary,
        focusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        errorCursorColor = Color.Transparent,
        errorBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
    ),
    dividerColor: Color = AppTheme.colors.button.primary,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = TextStyle.Default.copy(
        fontSize = 16.sp
    ),
    contentPadding: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 0.dp,
        end = 16.dp,
        bottom = 0.dp
    ),
    showDivider: Boolean = true,
) {

    // The decoration box must receive the same source instance as the field so it can react to the
    // field's focus state. `remember` keeps that instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Content is aligned to the bottom start, so the Divider is drawn over the lower edge of the
    // text field rather than below it.
    Box(modifier = Modifier
        .wrapContentHeight(),
        contentAlignment = Alignment.BottomStart){

        // The field's height grows from `minHeight` up to a cap of 144dp. SemiBold weight and a
        // 60sp line height always replace whatever the caller's `textStyle` sets. Setting
        // `showKeyboardOnFocus` to false stops the soft keyboard from opening just because the
        // field gains focus.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.heightIn(min = minHeight, max = 144.dp),
            textStyle = textStyle.copy(
                color = colors.textColor(enabled = true).value,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 60.sp,
            ),
            keyboardOptions = keyboardOptions.copy(showKeyboardOnFocus = false),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(AppTheme.colors.newText.primary),
            decorationBox = @Composable {
                // An empty `border` lambda means no outline is drawn, which leaves the Divider as
                // the only visible edge. `enabled` is fixed at true here, matching the text colour
                // lookup above.
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = value,
                    innerTextField = it,
                    enabled = true,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = error,
                    placeholder = placeholder,
                    colors = colors,
                    contentPadding = contentPadding,
                    border = {},
                )
            })
        // The bottom line takes the error color on error and disappears when showDivider is off
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = dividerColor.takeIf { showDivider }?.let {
                // When `showDivider` is false, `takeIf` yields null and the elvis falls through to
                // Transparent, yet the 2dp line still takes up space. For example, showDivider
                // true with error false gives `dividerColor`, while error true gives the error
                // colour.
                if (!error) it else AppTheme.colors.newText.error
            } ?: Color.Transparent,
            startIndent = 0.dp,
            thickness = 2.dp,
        )
    }
    // The row's height is fixed at 24dp when compact and 40dp otherwise. It keeps that height even
    // when `supportingText` is null, so the layout does not shift when a message appears.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp)
            .focusable(false)
            .fillMaxWidth()
            .then(if (compact) Modifier.height(24.dp) else Modifier.height(40.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        supportingText?.let {
            // Long messages are cut with an ellipsis at 1 line when compact or 3 lines otherwise.
            // The colour follows `error` in the same way as the Divider.
            Text(
                text = it,
                color = if (error) AppTheme.colors.newText.error else AppTheme.colors.text.tabDisabled,
                fontSize = 12.sp,
                maxLines = if (compact) 1 else 3,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
