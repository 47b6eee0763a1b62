/*
 * Draws one row of a location list: a flag text, the location name, a latency readout or spinner,
 * and a check mark that is visible only for the selected entry. Latency below 14999 is shown in
 * milliseconds and colored by range, exactly 14999 shows a progress indicator, and anything above
 * leaves that slot empty. When showTip is true, the latency text becomes the anchor of a balloon
 * that shows a tip string below it. A tap anywhere on the row calls onClick.
 */
package com.zaltanor.app.view.locations

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.util.ThemeUtil
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder

@Composable
fun LocationItem(
    location: Location,
    isSelected: Boolean,
    showTip: Boolean,
    isRussian: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // A null from ThemeUtil.isDarkMode() falls back to the system dark-theme setting, so the
    // balloon color follows the system unless ThemeUtil returns a value.
    val isDarkMode = ThemeUtil.isDarkMode() ?: isSystemInDarkTheme()
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPosition(0.5f)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(12)
        setMarginHorizontal(12)
        setCornerRadius(8f)
        // The balloon background is chosen from the dark-mode flag worked out above.
        setBackgroundColorResource(if (isDarkMode) R.color.colorDustBlue else R.color.colorAccent)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
    }

    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(AppTheme.colors.background.general)
            .height(52.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = location.eflag,
            color = AppTheme.colors.text.accent,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.width(22.dp))

        // This is the only weighted child in the row, so it takes all leftover width and pushes
        // the latency and check mark to the end.
        Text(
            text = if (isRussian) location.nameRu else location.name,
            modifier = Modifier
                .weight(10f),
            color = AppTheme.colors.text.hint1,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
        )
        // Latency 14999 shows a progress indicator, larger values show nothing
        if (location.latency < 14999L) {
            // Ranges are inclusive, so 50 is good, 75 is medium, and 101 up to 14998 is bad; a
            // negative latency matches neither range and is also colored bad.
            val latencyColor = when (location.latency) {
                in 0..50 -> AppTheme.colors.general.good
                in 51..100 -> AppTheme.colors.general.medium
                else -> AppTheme.colors.general.bad
            }
            // When showTip is true, the latency text is drawn inside the balloon's anchor content;
            // otherwise the plain text below is used, with the same text and color.
            if (showTip) {
                Balloon(
                    builder = balloonBuilder,
                    balloonContent = {
                        Text(
                            text = context.getString(R.string.locations_tip_description),
                            color = AppTheme.colors.general.beige,
                            fontSize = 13.sp
                        )
                    }
                ) { balloonWindow ->
                    Text(text = "${location.latency} ms", color = latencyColor, fontSize = 14.sp)
                    // Shows the balloon below the anchor; the builder sets the arrow position to
                    // 0.5 and aligns it to the anchor.
                    balloonWindow.showAlignBottom()
                }
            } else {
                Text(
                    text = "${location.latency} ms",
                    color = latencyColor,
                    fontSize = 14.sp,
                )
            }

        } else if (location.latency == 14999L) {
            // A fixed 20 dp spinner takes the latency text's place while the value is exactly
            // 14999.
            CircularProgressIndicator(
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp), strokeWidth = 2.dp
            )
        }
        Spacer(modifier = Modifier.width(24.dp))

        // Alpha 0 hides the check mark but keeps its space, so the row's layout is the same
        // whether or not it is selected.
        Image(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = "",
            modifier = Modifier.alpha(
                if (isSelected) 1f else 0f,
            ),
            colorFilter = ColorFilter.tint(AppTheme.colors.icon.gray),
        )
    }
}

@Preview
@Composable
fun LocationItemPreview() {
    MaterialTheme {
        // Preview of a selected row with the tip shown and the English name.
        LocationItem(Location("sg", "Sinagpoore", "", emptyList(), "", "", false, ""), true, true, false) {}
    }
}
