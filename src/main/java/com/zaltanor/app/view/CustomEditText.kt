/*
 * Renders a caller-controlled text input: a BasicTextField in an outlined decoration with no
 * visible border, a Divider laid over its bottom edge as an underline, and a fixed-height
 * supporting-text row below. Text lives with the caller, since value comes in and every edit
 * leaves through onValueChange. The error flag drives the decoration box and the colors of the
 * underline and supporting text. The field Box and the supporting Row are emitted as sibling
 * children, so the parent layout decides how they stack.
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
 * The caller's modifier is applied to the text field itself, not the outer Box. The default colors
 * make every border and the error cursor transparent, and the decoration's border slot is empty,
 * so only the Divider marks the field's edge.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomEditText(
    modifier: Modifier,
    value: String,
    error: Boolean = false,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    minHeight: Dp = 48.dp,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    isDense: Boolean = true,
    colors: TextFieldColors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = AppTheme.colors.text.primary,
            errorCursorColor = Color.Transparent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = Color.Transparent,
        ),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = TextStyle.Default.copy(fontSize = 16.sp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    showIndicator: Boolean = true,
) {
    // Shared by the text field and its decoration box so that focus and press state from the field
    // drive the decoration's colors and placeholder.
    val interactionSource = remember { MutableInteractionSource() }

    // BottomStart alignment places the Divider over the bottom edge of the field instead of below
    // it, and the Box wraps to the field's height.
    Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.BottomStart) {
        // Height stays between minHeight and 144 dp. Text color is read with enabled = true
        // whatever the enabled flag, and weight is always SemiBold, overriding any weight in
        // textStyle.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.heightIn(min = minHeight, max = 144.dp),
            enabled = enabled,
            textStyle = textStyle.copy(
                color = colors.textColor(enabled = true).value,
                fontWeight = FontWeight.SemiBold,
                lineHeight = textStyle.lineHeight
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(AppTheme.colors.text.primary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = error,
                    label = null,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    contentPadding = contentPadding,
                    border = {}
                )
            }
        )

        // The error color needs both error and a non-empty supportingText: error = true with
        // supportingText null or empty still gives the normal border color. showIndicator = false
        // makes the line transparent in every case.
        val dividerColor =
            if (!showIndicator) Color.Transparent
            else if (error && (supportingText ?: "").isNotEmpty()) AppTheme.colors.newText.error
            else AppTheme.colors.border.newTextField

        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = dividerColor,
        )
    }

    // The row keeps its 24 dp (dense) or 40 dp height even when supportingText is null, so the
    // space under the field is the same whether or not a message shows.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 4.dp)
            .focusable(enabled = false)
            .fillMaxWidth()
            .then(
                if (isDense) {
                    Modifier.height(24.dp)
                } else {
                    Modifier.height(40.dp)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (supportingText != null) {
            // With softWrap = false, text breaks only at explicit line breaks, so maxLines limits
            // those lines. Anything wider than the row is clipped rather than wrapped or
            // ellipsized.
            val maxLines = if (isDense) 1 else 3
            Text(
                text = supportingText,
                color = if (error) AppTheme.colors.newText.error else AppTheme.colors.text.tabDisabled,
                fontSize = 12.sp,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = maxLines
            )
        }
    }
}
