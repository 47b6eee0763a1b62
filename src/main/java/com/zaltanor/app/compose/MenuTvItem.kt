/*
 * Draws one menu row for TV use: a tinted 24dp icon and, unless iconOnly is set, a single-line
 * title. The row keeps its own focus in local state and passes each focus change on to the caller.
 * Presses go through the pressable modifier with onClick as the action. The background switches to
 * the focused button color when the row has focus, or when it is selected while collapsed to
 * iconOnly.
 */
package com.zaltanor.app.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MenuTvItem(
    modifier: Modifier = Modifier,
    height: Dp,
    @DrawableRes iconRes: Int,
    title: String,
    selected: Boolean = false,
    iconOnly: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    var down by remember { mutableStateOf(false) }
    var focused by remember { mutableStateOf(false) }

    // Focus always highlights the row, but selected highlights it only when iconOnly is true, so
    // an expanded menu marks just the focused row. For example, iconOnly=false, selected=true and
    // focused=false gives the home background.
    val bgColor =
        if (focused ||  (iconOnly && selected)) {
            AppTheme.colors.button.focused
        } else {
            AppTheme.colors.background.home
        }

    Row(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .background(bgColor)
            .onFocusChanged {
                // The local copy drives bgColor on the next recomposition, and the same value is
                // forwarded so the caller sees every focus change.
                focused = it.isFocused
                onFocusChanged(it.isFocused)
            }
            .pressable(
                runningOnTv = true,
                onPress = { down = true },
                onRelease = { down = false },
                action = onClick
            )
            .padding(horizontal = 24.dp),
        horizontalArrangement = if (!iconOnly) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.text.tabEnabled)
        )

        // In iconOnly mode the title is left out and the Row centers the icon instead of placing
        // it at the start padding.
        if (!iconOnly) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = title,
                color = AppTheme.colors.text.tabEnabled,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                fontSize = 16.sp,
            )
        }
    }
}
