/*
 * Shows a TV settings page with three blocking toggles (ads, trackers, malware) between a header
 * and a closing description. Values come in through SettingsTvViewState, and each checkbox click
 * goes out as a SettingsTvIntent through userAction. Neither composable holds state, so a checkbox
 * changes only when the caller recomposes with a new state. AdBlockTvScreen fills the screen with
 * the background and hosts AdBlockLayout, which centres a fixed-width panel.
 */
package com.zaltanor.app.view.adblock

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.view.settings.CheckboxTvItem
import com.zaltanor.app.view.settings.SettingsTvHeader
import com.zaltanor.app.view.settings.SettingsTvIntent
import com.zaltanor.app.view.settings.SettingsTvViewState

@Composable
fun AdBlockLayout(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit,
) {
    // The same rounded shape is used for both clip and border on every row, so the outline follows
    // the clipped corners.
    val shape = RoundedCornerShape(8.dp)
    // This outer column fills the width so that CenterHorizontally can centre the narrower panel
    // inside it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // The panel stays 400dp wide whatever width the parent gives it.
        Column(
            modifier = Modifier
                .width(400.dp)
                .background(color = AppTheme.colors.background.general),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //Top description
            SettingsTvHeader(stringResource(R.string.block_top_description))
            //Fields
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(color = AppTheme.colors.background.general),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                //Ad Blocking
                Row(modifier = Modifier
                    .clip(shape)
                    .fillMaxWidth()
                    .border(
                        border = BorderStroke(1.dp, AppTheme.colors.border.outlined),
                        shape = shape
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // A null adsEnabled shows as unchecked. The click sends AdsClicked without the
                    // new value, so whatever handles the intent decides the toggled result.
                    CheckboxTvItem(stringResource(R.string.block_ads_title), checked = state.adsEnabled?:false,
                        action = {
                            userAction(SettingsTvIntent.AdsClicked)
                        })
                }

                // This is the 12dp gap between bordered rows. The same gap separates trackers from
                // malware below.
                Spacer(modifier = Modifier.height(12.dp))

                //Trackers
                Row(modifier = Modifier
                    .clip(shape)
                    .fillMaxWidth()
                    .border(
                        border = BorderStroke(1.dp, AppTheme.colors.border.outlined),
                        shape = shape
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // Trackers follows the ads pattern: null shows unchecked, and a click sends
                    // TrackersClicked and leaves the checked value to the next state.
                    CheckboxTvItem(stringResource(R.string.block_trackers_title), checked = state.trackersEnabled?:false,
                        action = {
                            userAction(SettingsTvIntent.TrackersClicked)
                        })
                }

                Spacer(modifier = Modifier.height(12.dp))

                //Malware
                Row(modifier = Modifier
                    .clip(shape)
                    .fillMaxWidth()
                    .border(
                        border = BorderStroke(1.dp, AppTheme.colors.border.outlined),
                        shape = shape
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // Malware follows the same pattern: null shows unchecked, and a click sends
                    // MalwareClicked.
                    CheckboxTvItem(stringResource(R.string.block_malware_title), checked = state.malwareEnabled?:false,
                        action = {
                            userAction(SettingsTvIntent.MalwareClicked)
                        })
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The bottom description sits outside the padded fields column, so it carries its own
            // 16dp horizontal padding to line up with the rows.
            Text(
                stringResource(R.string.block_bottom_description),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.newText.primary,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * The whole screen gets the general background, so the area around the 400dp panel matches the
 * panel's own colour.
 */
@Composable
fun AdBlockTvScreen(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    // Start alignment has no visible effect here, because AdBlockLayout fills the width and
    // centres its panel itself.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = AppTheme.colors.background.general),
        horizontalAlignment = Alignment.Start,
    ) {
        AdBlockLayout(state, userAction)
    }
}
