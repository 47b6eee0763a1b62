/*
 * Draws a flat, full-width top bar whose title, navigation button and single trailing action each
 * appear only when their inputs are non-null. The outer Box paints the background edge to edge,
 * including behind the status bar. The TopAppBar inside is pushed below the status bar and uses
 * the same colour with zero elevation, so the two read as one surface. navTint colours both icons
 * and is also the bar's content colour.
 */
package com.zaltanor.app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * navAction can only fire when icon is non-null, and contentAction only when contentActionIcon is
 * non-null, since each callback is attached solely to its icon.
 */
@Composable
fun RsvToolbar(
    title: String?,
    backgroundColor: Color,
    navTint: Color,
    icon: ImageVector?,
    navAction: () -> Unit,
    contentActionIcon: ImageVector?,
    contentAction: () -> Unit
) {

    // Status bar padding is applied to the inner bar only, so this background also fills the area
    // behind the status bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        // Returning from a slot lambda leaves that slot empty, so a null title or action icon
        // renders nothing there.
        TopAppBar(
            title = {
                if (title == null) return@TopAppBar
                Text(
                    modifier = Modifier.padding(bottom = 2.dp),
                    text = title
                )
            },
            modifier = Modifier.statusBarsPadding(),
            // No navigation slot at all when there is no icon
            navigationIcon = icon?.let {
                {
                    IconButton(onClick = navAction) {
                        Icon(
                            imageVector = icon,
                            contentDescription = "",
                            tint = navTint
                        )
                    }
                }
            },
            actions = {
                if (contentActionIcon == null) return@TopAppBar
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Keyed on contentAction, the same click lambda is reused across
                    // recompositions until a different callback is passed.
                    val buttonClick = remember(contentAction) {
                        {
                            contentAction()
                        }
                    }

                    // Unlike the IconButton used for navigation, this clickable icon's touch area
                    // is only its 24dp size.
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = buttonClick),
                        imageVector = contentActionIcon,
                        contentDescription = "",
                        tint = navTint
                    )

                    // The spacer keeps the action icon 12dp in from the bar's trailing edge.
                    Spacer(modifier = Modifier.width(12.dp))
                }
            },
            backgroundColor = backgroundColor,
            contentColor = navTint,
            elevation = 0.dp
        )
    }
}
