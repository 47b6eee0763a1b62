/*
 * Draws a TV settings screen for a sharing mode from a SettingsTvViewState and reports user input
 * back through the userAction callback. SharingTvScreen supplies the full-screen background, and
 * SharingTvLayout renders a bordered checkbox row plus optional main text inside a centered,
 * scrollable column. The layout also raises a toast whenever the state's error changes to a
 * non-null message. The screen changes nothing by itself: a click only sends
 * SettingsTvIntent.ModeChangeClicked, and the display changes when a new state is passed in.
 */
package com.zaltanor.app.view.sharing

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.view.settings.CheckboxTvItem
import com.zaltanor.app.view.settings.SettingsTvIntent
import com.zaltanor.app.view.settings.SettingsTvViewState

/**
 * Fills the whole screen with the general background and hands the same state and callback to
 * SharingTvLayout.
 */
@Composable
fun SharingTvScreen(state: SettingsTvViewState, userAction: (SettingsTvIntent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SharingTvLayout(state, userAction)
    }
}

@Composable
fun SharingTvLayout(state: SettingsTvViewState, userAction: (SettingsTvIntent) -> Unit) {
    val context = LocalContext.current
    // Remembered so the inner column keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    // One shape is shared by clip and border, so the outline follows the clipped corners.
    val shapes = RoundedCornerShape(8.dp)

    // Show each new error as a toast
    state.error.let { message ->
        LaunchedEffect(message) {
            // The effect restarts only when the message value changes, so an identical error in
            // later states shows no second toast. A change to null also restarts it, which is why
            // null is checked here.
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // Fixed at 400dp wide and centered by the parent's alignment; only this column scrolls,
        // below the 24dp top spacer.
        Column(
            modifier = Modifier
                .width(400.dp)
                .verticalScroll(scrollState)
                .background(AppTheme.colors.background.general),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .clip(shapes)
                    .fillMaxWidth()
                    .border(BorderStroke(1.dp, AppTheme.colors.border.outlined), shapes),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val text = stringResource(R.string.settings_shadow_sharing)
                // A null sharingModeEnabled is shown as unchecked. The click callback carries no
                // value and only sends ModeChangeClicked.
                CheckboxTvItem(
                    text,
                    null,
                    state.sharingModeEnabled ?: false,
                    action = {
                        userAction(SettingsTvIntent.ModeChangeClicked)
                    },
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // When mainText is null the whole text block is left out.
            state.mainText?.let { mainText ->
                Column(
                    modifier = Modifier
                        .background(AppTheme.colors.background.general)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = mainText,
                        modifier = Modifier.padding(20.dp),
                        color = AppTheme.colors.text.primary,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun SharingTvPreview() {
    MaterialTheme {
        // Uses a default SettingsTvViewState with a no-op callback, so interactions in the preview
        // do nothing.
        SharingTvScreen(state = SettingsTvViewState(), userAction = { })
    }
}
