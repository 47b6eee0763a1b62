/*
 * Renders a message entry row: a multiline text field whose trailing slot shows either a progress
 * spinner or a tinted send icon, depending on loading. The text is hoisted, so the field shows
 * only the string the caller passes in and reports each edit through onValueChanged. A tap on the
 * send icon and the keyboard's Send action both call sendClicked. Left-arrow key handling on the
 * icon moves focus back out of it.
 */
package com.zaltanor.app.view.chat.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.view.CustomEditText

/**
 * The modifier is applied to the outer row, not to the field, so callers size and place the whole
 * input through it.
 */
@Composable
fun ChatInput(
    modifier: Modifier,
    text: String,
    onValueChanged: (String) -> Unit,
    sendClicked: () -> Unit,
    loading: Boolean
) {
    // The context is read once per composition and used by the placeholder to resolve its string
    // resource.
    val context = LocalContext.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The focus manager is captured during composition because the key handler below runs
        // later, outside composition, where it cannot be read.
        val focusManager = LocalFocusManager.current
        CustomEditText(
            modifier = Modifier.fillMaxWidth(),
            value = text,
            onValueChange = onValueChanged,
            singleLine = false,
            placeholder = {
                Text(
                    text = context.getString(R.string.support_enter_message),
                    color = AppTheme.colors.text.hint1
                )
            },
            trailingIcon = {
                if (loading) {
                    // While loading there is no clickable icon, so a tap cannot send; the spinner
                    // takes 24dp plus 12dp padding on each side, a 48dp square.
                    CircularProgressIndicator(
                        modifier = Modifier.padding(12.dp).size(24.dp),
                        color = AppTheme.colors.text.hint1,
                        strokeWidth = 3.dp
                    )
                } else {
                    // Modifier order matters here: padding comes before clickable, so the tap area
                    // is the region inside the 12dp padding.
                    Image(
                        painter = painterResource(R.drawable.ic_send),
                        contentDescription = "",
                        modifier = Modifier
                            // Moving left from the send icon returns focus to the previous element
                            .onKeyEvent { keyEvent ->
                                if (keyEvent.key == Key.DirectionLeft) {
                                    // Focus moves one step left, typically back into the text
                                    // field.
                                    focusManager.moveFocus(FocusDirection.Left)
                                    // Returning true consumes the key event, so no other handler
                                    // acts on the same left press.
                                    true
                                } else {
                                    // Every other key is left unconsumed and passes on to the
                                    // remaining handlers.
                                    false
                                }
                            }
                            .padding(12.dp)
                            .clickable { sendClicked() },
                        colorFilter = ColorFilter.tint(AppTheme.colors.text.primary)
                    )
                }
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.colors.text.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(onSend = { sendClicked() }),
            textStyle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp),
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp),
            error = false
        )
    }
}
