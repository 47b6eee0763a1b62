/*
 * Draws one row of a lazy list that shows a "create set" label at first and, once tapped, an
 * inline text field for naming a new package set. Two remembered state values, the creating flag
 * and the typed name, switch between the two layouts and keep the input across recompositions.
 * Pressing Done on the keyboard or tapping the create text runs the same check. A blank name does
 * nothing, a trimmed name that is already in viewState.sets shows a toast, and any other name is
 * sent as CreateNewSet and the row resets.
 */
package com.zaltanor.app.view.packages

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.CustomTextField

class PackageSetItem(
    private val viewState: PackageViewState,
    private val userAction: ((PackageIntent) -> Unit),
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        var creating by remember { mutableStateOf(false) }
        var newSetName by remember { mutableStateOf("") }
        // The text field and the launched effect below share this requester, which lets the field
        // take focus by code.
        val focusRequester = FocusRequester()
        // The 48dp minimum height keeps the row the same height whether it shows the label or the
        // text field.
        Row(
            Modifier
                .background(AppTheme.colors.background.surface)
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (creating) {
                // With Unit as its key, the effect runs once each time the creating branch enters
                // composition. Focus moves to the field right after the label is tapped, and the
                // effect does not run again on the recompositions that typing causes.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // The lambda takes a KeyboardActionScope so it fits onDone. The duplicate check
                // compares the trimmed input with the stored names exactly, including case. For
                // example, "Work " trims to "Work" and matches an existing "Work", but "work" does
                // not match it.
                val create = { _: KeyboardActionScope ->
                    val existingPackageSetsNames = viewState.sets.map { it.name }
                    if (newSetName.isBlank()) {
                        // A blank name creates nothing and leaves the field open.
                    } else if (!existingPackageSetsNames
                            .contains(newSetName.trim())
                    ) {
                        // Only the trimmed name is sent. Clearing the flag and the text afterwards
                        // makes the next tap open an empty field.
                        userAction(PackageIntent.CreateNewSet(newSetName.trim()))
                        creating = false
                        newSetName = ""
                    } else {
                        // On a duplicate the typed text stays in the field, so the user can edit
                        // it rather than retype it.
                        Toast.makeText(context,
                            context.getText(R.string.packages_set_already_exists),
                            Toast.LENGTH_SHORT).show()
                    }
                }
                // weight(1f) lets the field take all the width left in the row after the spacer
                // and the create text.
                CustomTextField(
                    value = newSetName,
                    onValueChange = { newSetName = it },
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    placeholder = {
                        Text(
                            text = stringResource(R.string.packages_create_set_placeholder),
                            color = AppTheme.colors.text.hint2,
                            fontSize = 14.sp,
                        )
                    },
                    trailingIcon = {},
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        cursorColor = AppTheme.colors.text.accent,
                        errorCursorColor = AppTheme.colors.text.accent,
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        disabledBorderColor = Color.Transparent,
                        errorBorderColor = Color.Transparent,
                    ),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                        capitalization = KeyboardCapitalization.Sentences,
                    ),
                    keyboardActions = KeyboardActions(onDone = create),
                    textStyle = TextStyle.Default.copy(fontSize = 14.sp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // This click handler repeats the validation in create, so any change to the blank
                // or duplicate rules must be made in both places.
                Text(
                    modifier = Modifier.clickable(onClick = {
                        val existingPackageSetsNames = viewState.sets.map { it.name }
                        if (newSetName.isBlank()) {
                            // A blank name creates nothing and leaves the field open.
                        } else if (!existingPackageSetsNames
                                .contains(newSetName.trim())
                        ) {
                            userAction(PackageIntent.CreateNewSet(newSetName.trim()))
                            creating = false
                            newSetName = ""
                        } else {
                            Toast.makeText(context,
                                context.getText(R.string.packages_set_already_exists),
                                Toast.LENGTH_SHORT).show()
                        }
                    }),
                    color = AppTheme.colors.text.button,
                    text = stringResource(R.string.common_create),
                )
            } else {
                // Tapping the label sets creating to true, which recomposes the row into the
                // text-field branch and triggers the focus effect.
                Text(
                    modifier = Modifier.clickable {
                        creating = true
                    },
                    color = AppTheme.colors.text.accent,
                    text = stringResource(R.string.packages_create_set_label),
                )
            }
        }
    }
}
