/*
 * Lays out a horizontal row with an optional drawer pane on the left and the main content beside
 * it. The drawer is composed only when both showRightBorder and highlighted are true, its width is
 * an animated fraction of the row, and rightBorder draws a line on its right edge. Both panes are
 * focus groups, so D-pad focus is grouped within each pane, and zIndex draws the drawer above the
 * content where they overlap.
 */
package com.zaltanor.app.compose

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DrawerTvLayout(
    highlighted: Boolean = false,
    expanded: Boolean,
    showRightBorder: Boolean,
    drawer: @Composable (expanded: Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // Expanded targets 10% of the row width and collapsed targets 35%, so the drawer is narrower
    // when expanded; each change of expanded animates between the two values.
    val drawerWeight by animateFloatAsState(
        targetValue = if (expanded) .1f else .35f,
        label = "drawer"
    )


    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With either flag false the drawer lambda never runs and the content gets the whole row.
        if (showRightBorder) {
            if (highlighted) {
                Box(
                    modifier = Modifier
                        .focusGroup()
                        .fillMaxHeight()
                        .zIndex(1f)
                        .fillMaxWidth(drawerWeight)
                        .rightBorder(AppTheme.colors.button.primary, 2f),
                    contentAlignment = Alignment.TopStart
                ) {
                    drawer(expanded)
                }
            }
        }

        // Main content
        Column(
            modifier = Modifier
                .focusGroup()
                .fillMaxSize()
                .zIndex(.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row measures unweighted children in order, so fillMaxSize here takes only the width
            // the drawer left over.
            content()
        }
    }
}

/**
 * Width is in pixels, not dp; the line is centred on x = size.width, so half the stroke falls
 * outside the bounds, e.g. 2f on a 300-pixel box spans x 299 to 301.
 */
fun Modifier.rightBorder(
    color: Color,
    width: Float
): Modifier = this.drawWithContent {
    // Content is drawn first so the border line paints over it rather than under it.
    drawContent()
    drawLine(
        color = color,
        start = Offset(size.width, 0f),
        end = Offset(size.width, size.height),
        strokeWidth = width
    )
}
