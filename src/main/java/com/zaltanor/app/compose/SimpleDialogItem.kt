/*
 * Draws one selectable option for a dialog list: a text label next to a radio button, in theme
 * colors. SimpleDialogItem is a full-width row. SimpleDialogTvItem nests a fixed-height bordered
 * box inside a fixed-width row. Neither one holds selection state. The caller passes `selected`,
 * handles `action`, and must recompose with a new `selected` value for the radio button to change.
 */
package com.zaltanor.app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Because clickable comes after padding, the tap area excludes the 24dp side insets. The
 * background still fills the whole width.
 */
@Composable
fun SimpleDialogItem(item: String, selected: Boolean, action: () -> Unit) {
    Row(
        modifier = Modifier
            .background(AppTheme.colors.background.dialog)
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clickable(onClick = action),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item,
            color = AppTheme.colors.text.primary,
            fontSize = 16.sp,
        )
        // The button and the row share `action`, so tapping either one triggers the same callback.
        RadioButton(
            selected = selected, onClick = action,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.text.button,
                unselectedColor = AppTheme.colors.text.primary
            ),
        )
    }
}

@Composable
fun SimpleDialogTvItem(item: String, selected: Boolean, action: () -> Unit) {
    // The outer row is fixed at 375dp, and its 24dp side padding leaves the inner box 327dp wide.
    // The 4dp vertical padding spaces stacked items apart.
    Row(
        modifier = Modifier
            .background(AppTheme.colors.background.dialog)
            .width(375.dp)
            .padding(horizontal = 24.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clickable comes last here, so the whole 50dp-high bordered box responds to taps.
        Row(
            modifier = Modifier
                .background(AppTheme.colors.menu.general)
                .fillMaxWidth()
                .border(
                    BorderStroke(1.dp, AppTheme.colors.border.outlined),
                    RoundedCornerShape(8.dp)
                )
                .height(50.dp)
                .clickable(onClick = action),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 24dp padding keeps the label away from the box's left border.
            Text(
                text = item,
                Modifier.padding(horizontal = 24.dp),
                color = AppTheme.colors.newText.secondary,
                fontSize = 16.sp,
            )
            RadioButton(
                selected = selected, onClick = action,
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppTheme.colors.text.button,
                    unselectedColor = AppTheme.colors.text.primary
                ),
            )
        }
    }
}
