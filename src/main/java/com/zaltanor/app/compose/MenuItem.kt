/*
 * Draws one menu row: a 24 dp tinted icon, then a title that slides in or out over 200 ms whenever
 * iconOnly flips. The background shows the selected color when the caller marks the row selected
 * or while it is pressed. onClick is passed to pressable as its action. Colors are read from
 * AppTheme.colors during composition.
 */
package com.zaltanor.app.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MenuItem(
    height: Dp,
    @DrawableRes icon: Int,
    title: String,
    selected: Boolean = false,
    iconOnly: Boolean,
    onClick: () -> Unit
){
    // Remembered per call site so it survives recomposition; set by onPress and cleared by
    // onRelease, so the highlight lasts from press to release.
    var highlighted by remember { mutableStateOf(false) }
    // When iconOnly is true, children are centered so the lone icon sits mid-row rather than at
    // the start.
    Row(
        modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .background(if (selected || highlighted) AppTheme.colors.menu.selected else AppTheme.colors.background.home)
            .pressable(
                runningOnTv = false,
                onPress = { highlighted = true },
                onRelease = { highlighted = false },
                action = onClick
            )
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (iconOnly) Arrangement.Center else Arrangement.Start
    ){

        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.text.tabEnabled)
        )


        // Shown only while iconOnly is false; the title's width animates over 200 ms, so it slides
        // in or out rather than appearing at once.
        AnimatedVisibility(
            visible = !iconOnly,
            enter = expandHorizontally(animationSpec = tween(200)),
            exit = shrinkHorizontally(animationSpec = tween(200))
        ) {
            // Kept to one unwrapped, clipped line, so while the title shrinks it is cut off
            // instead of reflowing onto more lines.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp),
                text = title,
                color = AppTheme.colors.text.tabEnabled,
                fontSize = 16.sp,
                softWrap = false,
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
        }
    }
}
