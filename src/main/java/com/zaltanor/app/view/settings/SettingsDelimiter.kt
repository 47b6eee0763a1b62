/*
 * Draws a 1 dp horizontal divider for settings lists. A Row places a delimiter-colored line
 * between two 16 dp spacers painted in the surface color, so the line stops 16 dp short of each
 * edge and the gaps blend into the surface.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaltanor.app.compose.AppTheme

@Composable
fun SettingsDelimiter() {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Spacer(
            modifier = Modifier
                .background(AppTheme.colors.background.surface)
                .height(1.dp)
                .width(16.dp)
        )

        // This is the only weighted child, so it takes all the width left after the two 16 dp
        // insets. The factor 10f only matters relative to other weights, so any positive value
        // gives the same result here.
        Spacer(
            modifier = Modifier
                .background(AppTheme.colors.background.delimiter)
                .height(1.dp)
                .weight(10f)
        )

        Spacer(
            modifier = Modifier
                .background(AppTheme.colors.background.surface)
                .height(1.dp)
                .width(16.dp)
        )
    }
}

@Preview
@Composable
fun SettingsDelimiterPreview() {
    SettingsDelimiter()
}
