/*
 * Shows a modal confirmation dialog built on Compose's Dialog. It draws an optional title and body
 * text, then either a centered progress spinner while loading or a right-aligned row with an
 * optional cancel button and an action button. Dismissing the dialog and pressing cancel both call
 * the same cancel callback, while the action button calls action. Each button keeps its own
 * remembered focus flag, which picks its background color, and focusOnAction decides which button
 * gets the initialFocus modifier.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus

/**
 * The caller owns isLoading and passes it on each recomposition. While it is true no buttons
 * exist, so the dialog's own dismiss request, which also calls cancel, is the only way out, unless
 * the given properties turn dismissal off.
 */
@Composable
@JvmName("ConfirmationDialog")
fun ConfirmationDialog(
    isLoading: Boolean,
    cancel: () -> Unit,
    action: () -> Unit,
    title: String,
    titleFontSize: TextUnit = 24.sp,
    text: String,
    cancelText: String = stringResource(id = R.string.common_cancel),
    actionText: String,
    showCancel: Boolean = true,
    focusOnAction: Boolean = false,
    properties: DialogProperties = DialogProperties()
) {
    // These flags are remembered so they survive recomposition. They are written only by the
    // onFocusChanged callbacks below and read only to choose between the focused and primary
    // button colors.
    var isFocusedCancel by remember { mutableStateOf(false) }
    var isFocusedAction by remember { mutableStateOf(false) }
    // Outside taps and back presses, as allowed by properties, go to cancel, so callers handle
    // every way out through that one callback.
    Dialog(
        onDismissRequest = {
            cancel()
        },
        properties = properties
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.modal, RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Title
            if (title.isNotEmpty()) {
                // An empty title skips both this Text and its 16dp spacer, so the body text or
                // buttons start right under the 24dp column padding.
                Text(
                    text = title,
                    color = AppTheme.colors.newText.secondary,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 1.2.em
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            //Text
            if (text.isNotEmpty()) {
                // The body is shown in the primary text color at a fixed 15sp, while the title
                // uses the secondary color and a caller-chosen size.
                Text(
                    text = text,
                    color = AppTheme.colors.newText.primary,
                    fontSize = 15.sp
                )
                // The 24dp gap is added only with body text. With neither title nor text, the
                // spinner or button row sits alone inside the padding.
                Spacer(modifier = Modifier.height(24.dp))
            }
            // The spinner replaces the whole button row rather than disabling it. When loading
            // ends, the buttons are composed again and their focus modifiers are applied again.
            if (isLoading) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = AppTheme.colors.switch.enabled)
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // If showCancel is false while focusOnAction is false, neither button in the
                    // row carries initialFocus.
                    if (showCancel) {
                        Button(
                            onClick = {
                                cancel()
                            },
                            modifier = if (focusOnAction) {
                                Modifier
                                    .onFocusChanged {
                                        isFocusedCancel = it.isFocused
                                    }
                            } else {
                                Modifier
                                    .initialFocus()
                                    .onFocusChanged {
                                        isFocusedCancel = it.isFocused
                                    }
                            },
                            shape = RoundedCornerShape(50),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor =
                                if (isFocusedCancel) {
                                    AppTheme.colors.button.focused
                                } else {
                                    AppTheme.colors.button.primary
                                },
                                contentColor = AppTheme.colors.newText.secondary
                            ),
                            contentPadding = PaddingValues(0.dp),
                        ) {
                            Text(
                                text = cancelText,
                                modifier = Modifier.padding(horizontal = 15.dp),
                                fontWeight = FontWeight.Medium,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    // This spacer stays even when cancel is hidden. With End arrangement it then
                    // adds a 6dp gap to the left of the action button.
                    Spacer(modifier = Modifier.width(6.dp))
                    Button(
                        onClick = {
                            action()
                        },
                        modifier = Modifier
                            .then(
                                if (focusOnAction) {
                                    Modifier
                                        .initialFocus()
                                        .onFocusChanged {
                                            isFocusedAction = it.isFocused
                                        }
                                } else {
                                    Modifier
                                        .onFocusChanged {
                                            isFocusedAction = it.isFocused
                                        }
                                }
                            ),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor =
                            if (isFocusedAction) {
                                AppTheme.colors.button.focused
                            } else {
                                AppTheme.colors.button.primary
                            },
                            contentColor = AppTheme.colors.newText.secondary
                        ),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        // The label matches the cancel label's padding, weight and size, so both
                        // buttons look the same apart from their text.
                        Text(
                            text = actionText,
                            modifier = Modifier.padding(horizontal = 15.dp),
                            fontWeight = FontWeight.Medium,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
