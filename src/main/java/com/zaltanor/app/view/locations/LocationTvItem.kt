/*
 * Draws one location row: a flag, a localized name, a latency readout and a check mark shown only
 * for the selected location. The row tracks its own focus in remembered state and changes its
 * background while focused, so the focused row stands out in focus-driven navigation. The latency
 * slot shows a coloured millisecond label, a small spinner or nothing, depending on how the value
 * compares with 14999.
 */
package com.zaltanor.app.view.locations

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.SFProDisplay
import com.zaltanor.app.db.model.Location

/**
 * Only onClick is wired to the row. The russian flag chooses nameRu over name.
 */
@Composable
fun LocationTvItem(location: Location, selected: Boolean, highlighted: Boolean, russian: Boolean, onLongClick: (() -> Unit)? = {}, onClick: () -> Unit) {
    // Each row remembers its own flag, which onFocusChanged updates. Because onFocusChanged sits
    // before clickable in the modifier chain, it observes the focus of the clickable node.
    var isFocused by remember { mutableStateOf(false) }
    Row(
        Modifier
            .onFocusChanged { focusState -> isFocused = focusState.isFocused }
            .clickable(
                onClick = onClick,
            )
            .fillMaxWidth()
            .background(if (isFocused) AppTheme.colors.general.stroke else AppTheme.colors.background.general)
            .height(52.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = location.eflag,
            color = AppTheme.colors.text.accent,
            fontSize = 19.sp
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The name is the only weighted child, so it takes all the width left after the flag, the
        // latency and the check mark, which pushes the last two to the row's end.
        Text(
            text = if (russian) location.nameRu else location.name,
            modifier = Modifier.weight(10f),
            color = AppTheme.colors.text.hint1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = SFProDisplay,
            letterSpacing = 0.5.sp,
        )
        when {
            // Values below 14999 show as text coloured by band: 42 gives "42 ms" in fruitSalad, 75
            // gives gold and 300 gives bad, and a negative value also falls to bad. Exactly 14999
            // shows a spinner. Anything above 14999 shows nothing, leaving only the spacer before
            // the check mark.
            location.latency < 14999L -> {
                Text(
                    text = "${location.latency} ms",
                    color =
                    when (location.latency) {
                        in 0..50 -> AppTheme.colors.general.fruitSalad
                        in 51..100 -> AppTheme.colors.general.gold
                        else -> AppTheme.colors.general.bad
                    },
                    fontSize = 16.sp
                )
            }

            location.latency == 14999L -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp),
                    strokeWidth = 2.dp
                )
            }
        }
        Spacer(modifier = Modifier.width(6.dp))
        // The check mark is always laid out and is only made transparent when the location is not
        // selected, so selected and unselected rows keep the same width.
        Image(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = "",
            modifier = Modifier
                .alpha(
                    when (selected) {
                        true -> 1.0f
                        false -> 0.0f
                    }
                ),
            colorFilter = ColorFilter.tint(AppTheme.colors.icon.gray)
        )
    }
}
