/*
 * Draws one package set row in a lazy list: the set's name, an enable switch and a trailing arrow,
 * followed by a divider unless the row is the final entry of state.sets. Row clicks and switch
 * toggles reach userAction through handler objects remembered per set, so recomposition reuses
 * them while their inputs are unchanged.
 */
package com.zaltanor.app.view.packages

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.view.settings.SettingsDelimiter

class PackageSetItemContent(
    private val items: List<PackageSet>,
    private val runningOnTv: Boolean,
    private val userAction: (PackageIntent) -> Unit,
    private val state: PackageViewState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val set = items[index]
        // The 48dp minimum gives a touch-sized row. Because clickable comes after the horizontal
        // padding, the 16dp side margins lie outside the click and ripple area.
        val rowModifier =
            Modifier
                .heightIn(48.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clickable(
                    onClick =
                        remember(runningOnTv, userAction, set) {
                            TvDialogOrSetClickHandler(runningOnTv, userAction, set)
                        },
                )
        Row(
            rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name is the only weighted child, so it takes whatever width the spacers, switch
            // and arrow leave.
            Text(
                text = set.name,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.weight(10f),
            )
            Spacer(Modifier.width(16.dp))
            // The switch is capped at 20dp tall and drawn 10dp to the right; the offset moves only
            // its drawing, not the space the Row reserves for it.
            Switch(
                checked = set.enabled,
                onCheckedChange =
                    remember(userAction, set) {
                        // Keyed on the callback and the set, so a row that shows a different set
                        // gets a handler built for that set.
                        SelectionToggleHandler(userAction, set)
                    },
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = AppTheme.colors.switch.on,
                        checkedTrackColor = AppTheme.colors.text.button,
                        checkedTrackAlpha = 0.8f,
                        uncheckedThumbColor = AppTheme.colors.switch.off,
                        uncheckedTrackColor = AppTheme.colors.text.secondary,
                        uncheckedTrackAlpha = 0.8f,
                    ),
                modifier =
                    Modifier
                        .focusable()
                        .heightIn(max = 20.dp)
                        .absoluteOffset(x = 10.dp, y = 0.dp)
                        .wrapContentHeight(Alignment.Bottom),
            )
            Spacer(Modifier.width(16.dp))
            Image(
                painterResource(R.drawable.ic_settings_arrow),
                "",
                colorFilter = ColorFilter.tint(AppTheme.colors.text.secondary),
            )
        }
        // Despite its name, this is true for every index except the final one of state.sets. With
        // 3 sets the range is 0..1, so rows 0 and 1 get a divider and row 2 does not; with 0 or 1
        // sets the range is empty.
        val last = index in 0..(state.sets.size - 2)
        if (last) {
            SettingsDelimiter()
        }
    }
}
