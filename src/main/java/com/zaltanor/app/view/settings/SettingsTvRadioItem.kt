/*
 * Draws two tappable settings rows sized for a TV screen, one ending in a checkbox and one in a
 * radio button, each with a title and an optional smaller description beneath it. Neither row
 * keeps any state of its own. The caller passes the checked or selected flag and a single action
 * callback. Tapping the row or the control itself runs that same callback, so the caller must flip
 * the flag for the control to change.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zaltanor.app.compose.AppTheme

/**
 * Lays the row out with ConstraintLayout: the text column is pinned 14dp from the start and the
 * checkbox 17dp from the end, both centered vertically within the fixed height. textColor tints
 * the title and is also passed as the checkbox's second, unchecked color.
 */
@Composable
fun CheckboxTvItem(
    title: String,
    description: String? = null,
    checked: Boolean,
    height: Dp = 76.dp,
    textColor: Color = AppTheme.colors.newText.secondary,
    action: () -> Unit
) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .clickable { action() }
        .height(height)
        .background(AppTheme.colors.background.surface)) {
        val (titleRef, checkRef) = createRefs()
        Column(
            Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start, 14.dp)
                centerVerticallyTo(parent)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = textColor,
                fontSize = 21.sp,
                fontWeight = FontWeight.Medium
            )
            // With no description, the spacer and second text are skipped, so the title alone is
            // centered in the row.
            if (description != null) {

                Spacer(modifier = Modifier.height(10.dp))

                // A fixed 350dp width makes long descriptions wrap rather than stretch toward the
                // checkbox.
                Text(
                    text = description,
                    modifier = Modifier.width(350.dp),
                    color = AppTheme.colors.newText.button,
                    fontSize = 15.sp
                )
            }
        }
        // The checkbox's change handler ignores the new value it receives and calls action, just
        // as a click on the row does.
        Checkbox(
            checked,
            { action() }, modifier = Modifier
                .constrainAs(checkRef) {
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end, 17.dp)
                }
                .size(20.dp),
            colors = CheckboxDefaults.colors(
                AppTheme.colors.text.button,
                textColor,
                AppTheme.colors.menu.general
            )
        )
    }
}

/**
 * Builds the row with a Row instead of constraints. The background can be overridden, and the
 * title color is fixed to the theme's secondary text color.
 */
@Composable
fun SettingsTvRadioItem(
    title: String,
    description: String? = null,
    selected: Boolean,
    height: Dp = 76.dp,
    background: Color = AppTheme.colors.background.surface,
    action: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { action() }
            .height(height)
            .background(background)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This column is the only weighted child, so it takes all the width left after the spacers
        // and the 16dp radio button, which pushes the button to the end.
        Column(
            Modifier
                .weight(10f)
                .height(IntrinsicSize.Min)
                .padding(horizontal = 10.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppTheme.colors.newText.secondary,
                fontSize = 21.sp,
                fontWeight = FontWeight.Medium
            )
            if (description != null) {
                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = description,
                    color = AppTheme.colors.newText.button,
                    fontSize = 14.sp
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // The function reference action::invoke serves as onClick. The two colors go to the
        // selected and unselected states, in that order.
        RadioButton(
            selected, action::invoke, modifier = Modifier.size(16.dp),
            colors = RadioButtonDefaults.colors(
                AppTheme.colors.text.button,
                AppTheme.colors.newText.secondary
            )
        )

        // Together with the row's 16dp horizontal padding, this spacer keeps the button 30dp from
        // the end edge.
        Spacer(modifier = Modifier.width(14.dp))

    }
}

@Preview
@Composable
fun SettingsTvRadioItemPreview() {
    AppTheme(true) {
       // The empty trailing lambda is the action, so taps in the preview do nothing.
       SettingsTvRadioItem(title = "Disabled", description = "Disable Certificate Pinning for TLS Connection", selected = false) {  }
    }
}
