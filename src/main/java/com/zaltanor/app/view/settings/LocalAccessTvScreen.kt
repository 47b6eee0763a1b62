/*
 * Draws the TV settings page for local access as a full-screen column that holds a centred,
 * fixed-width bordered card with one checkbox item. The checkbox shows state.localAccessEnabled,
 * and selecting it sends LocalAccessClicked through userAction. The checked value is taken only
 * from the passed state.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme

@Composable
fun LocalAccessTvLayout(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    // One shape is shared by clip and border so that the fill and the outline follow the same 8dp
    // corners.
    val shape = RoundedCornerShape(8.dp)
    val itemHeight = 110.dp

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))
        // The clip comes before background, so the card's fill is cut to the rounded corners.
        Column(
            modifier = Modifier
                .clip(shape)
                .border(
                    BorderStroke(1.dp, AppTheme.colors.border.outlined),
                    shape = shape
                )
                .width(400.dp)
                .background(AppTheme.colors.background.general),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val localAccess = stringResource(R.string.settings_redlink_local_access_title)
            val localAccessDesc =
                stringResource(R.string.settings_redlink_local_access_desc)
            // A null value, meaning the setting is not known, is shown as unchecked.
            val localAccessState = state.localAccessEnabled ?: false

            CheckboxTvItem(
                title = localAccess,
                description = localAccessDesc,
                checked = localAccessState,
                height = itemHeight,
                action = { userAction(SettingsTvIntent.LocalAccessClicked) })
        }
    }
}

@Composable
fun LocalAccessTvScreen(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    // This outer column fills the display and paints the background, while LocalAccessTvLayout
    // centres its card horizontally inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocalAccessTvLayout(state, userAction)
    }
}
