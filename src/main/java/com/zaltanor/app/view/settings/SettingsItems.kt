/*
 * Composable rows for a settings screen, each drawing a title, an optional smaller subtitle and a
 * trailing element: a checkbox, a value text, a radio button or a switch. None of them keeps
 * state; the checked or selected value comes from the caller, and every tap, whether on the row or
 * on its control, runs the same `action` callback with no argument. A change on screen therefore
 * only appears once the caller updates its own state and recomposes the row with the new value.
 * Each row has a `@Preview` function wrapped in `AppTheme`, the theme whose colors the rows read.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme

/**
 * Both the row's `clickable` and the checkbox's `onCheckedChange` call `action`, and the new
 * Boolean the checkbox passes is ignored. The caller must flip its own flag and pass it back as
 * `checked`; otherwise the box stays as drawn.
 */
@Composable
fun SettingsCheckableItem(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    action: () -> Unit,
) {
    // `clickable` and `background` come before `padding`, so the tap area and the surface color
    // also cover the 16dp side and 4dp top and bottom insets.
    Row(
        modifier = Modifier
            .clickable { action() }
            .background(color = AppTheme.colors.background.surface)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(10f)` is the only weight in this row, so the text column takes whatever width
        // the spacers and checkbox leave. A long title wraps instead of pushing the checkbox out
        // of the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(10f)
                .height(IntrinsicSize.Min)
        ) {
            Text(
                text = title,
                color = AppTheme.colors.text.primary
            )

            // A null subtitle drops both the 2dp spacer and the text. An empty string is not null,
            // so it still adds the spacer and an empty line.
            subtitle?.let {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    fontSize = 11.sp,
                    color = AppTheme.colors.text.secondary,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        Spacer(Modifier.width(16.dp))

        // `absoluteOffset(x = 14.dp)` moves only where the checkbox is drawn, 14dp to the right,
        // into the 4dp spacer and the end padding. The row still measures and places it in its
        // original slot.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                action()
            },
            modifier = Modifier
                .absoluteOffset(x = 14.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.background.accent,
            ),
        )
        Spacer(Modifier.width(4.dp))

    }
}

@Composable
@Preview
fun SettingsCheckableItemPreview() {
    AppTheme {
        SettingsCheckableItem(
            title = "Checked Item",
            subtitle = "Explanation for this Item, if needed",
            checked = true,
            action = {},
        )
    }
}

/**
 * This row has no control; only the whole column is clickable. `value` defaults to an empty
 * string, and a null value is also shown as empty text.
 */
@Composable
fun SettingsOthersItem(
    title: String,
    subtitle: String? = null,
    value: String? = "",
    action: () -> Unit
) {

    // The modifier order matters: `clickable` is outermost, then the surface background, then 16dp
    // padding on every side, so taps on the padding still run `action`.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clickable { action() }
            .background(color = AppTheme.colors.background.surface)
            .fillMaxWidth()
            .padding(16.dp)
    ) {

        Row(
            Modifier
                .background(color = AppTheme.colors.background.surface)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.weight(10f)
            )

            Spacer(Modifier.width(16.dp))

            // The value text has no weight, so it keeps its natural width at the end and the
            // weighted title gets the rest.
            Text(
                text = value ?: "",
                color = AppTheme.colors.text.button
            )
        }

        // The subtitle sits below the whole title and value row, not just under the title.
        subtitle?.let {
            Spacer(Modifier.height(4.dp))
            // `fillMaxWidth(.75f)` wraps the subtitle at three quarters of the inner width. For
            // example, a 300dp inner width gives a 225dp subtitle.
            Text(
                text = subtitle,
                color = AppTheme.colors.text.secondary,
                modifier = Modifier.fillMaxWidth(.75f)
            )
        }
    }
}

@Composable
@Preview
fun SettingsOthersItemPreview() {
    AppTheme {
        SettingsOthersItem(
            title = "Some App Setting",
            action = {}
        )
    }
}

/**
 * Laid out like `SettingsCheckableItem`, but `heightIn(min = 48.dp)` keeps the row at least 48dp
 * tall even when it shows one line of title. The radio button's `onClick` also just calls
 * `action`.
 */
@Composable
fun SettingsRadioItem(
    title: String,
    subtitle: String? = null,
    selected: Boolean,
    action: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { action() }
            .heightIn(min = 48.dp)
            .background(color = AppTheme.colors.background.surface)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(10f)
                .height(IntrinsicSize.Min)
        ) {
            Text(
                text = title,
                color = AppTheme.colors.text.primary
            )

            subtitle?.let {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    fontSize = 11.sp,
                    color = AppTheme.colors.text.secondary,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        Spacer(Modifier.width(16.dp))

        // `size(16.dp)` forces the radio button into a 16dp square inside the row.
        RadioButton(
            selected = selected,
            onClick = { action() },
            modifier = Modifier.size(16.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.text.button,
                unselectedColor = AppTheme.colors.text.secondary,
            ),
        )
        Spacer(Modifier.width(4.dp))
    }
}

@Composable
@Preview
fun SettingsRadioItemPreview() {
    AppTheme {
        SettingsRadioItem(
            title = "Radio Item",
            subtitle = "Explanation for Radio Item, if needed",
            selected = true,
            action = {}
        )
    }
}

/**
 * `checked` is nullable. Null hides the switch but keeps the 16dp and 4dp spacers, leaving a plain
 * title row with an optional arrow. The whole column, with its 16dp padding, is clickable, as is
 * the switch.
 */
@Composable
fun SettingsSwitchItem(
    title: String,
    subtitle: String? = null,
    checked: Boolean?,
    showArrow: Boolean = false,
    action: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clickable { action() }
            .background(color = AppTheme.colors.background.surface)
            .fillMaxWidth()
            .padding(16.dp),
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.weight(10f),
            )

            Spacer(Modifier.width(16.dp))

            // The switch's own `onCheckedChange` ignores the new value and calls `action`. As with
            // the checkbox, the shown state changes only through a new `checked` value from the
            // caller.
            checked?.let {
                // `heightIn(max = 20.dp)` caps the switch's height, and
                // `wrapContentHeight(Alignment.Bottom)` places it at the bottom of that capped
                // space. The 10dp `absoluteOffset` moves it right only when drawn. Both track
                // colors use 0.8 alpha.
                Switch(
                    checked = it,
                    onCheckedChange = {
                        action()
                    },
                    modifier = Modifier
                        .heightIn(max = 20.dp)
                        .absoluteOffset(x = 10.dp)
                        .wrapContentHeight(Alignment.Bottom),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = AppTheme.colors.switch.on,
                        checkedTrackColor = AppTheme.colors.text.button,
                        checkedTrackAlpha = 0.8f,

                        uncheckedThumbColor = AppTheme.colors.switch.off,
                        uncheckedTrackColor = AppTheme.colors.text.secondary,
                        uncheckedTrackAlpha = 0.8f,
                    )
                )

            }
            Spacer(Modifier.width(4.dp))
            // When the arrow is shown, there are 16dp (4dp plus 12dp) after the switch slot before
            // it. The image has an empty `contentDescription`.
            if (showArrow) {
                Spacer(Modifier.width(12.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_settings_arrow),
                    contentDescription = "",
                )
            }
        }

        // This subtitle is capped at 75% of the width and has no `fontSize`, unlike the 11sp
        // subtitles in the checkbox and radio rows.
        subtitle?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(.75f),
                color = AppTheme.colors.text.secondary
            )
        }

    }
}

@Composable
@Preview
fun SettingsSwitchItemPreview() {
    AppTheme {
        // The preview leaves `showArrow` at its default of false, so the arrow branch is not drawn
        // here.
        SettingsSwitchItem(
            title = "Switch Item",
            subtitle = "Explanation for Switch Item, if needed",
            checked = true,
            action = {}
        )
    }
}
