/*
 * Hosts the sharing settings screen and its Compose layout. SharingScreen gets its view model from
 * Hilt, wraps the content in BaseScreen with the sharing title, and routes user actions to the
 * view model's pushIntent. SharingLayout draws a mode switch and an optional text card from
 * SharingViewState. It also shows any error as a toast and throttles repeated switch taps before
 * sending ModeChangeClicked.
 */
package com.zaltanor.app.view.sharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.settings.SettingsSwitchItem

@Stable
data class SharingScreen(private val command: NavigationCommand) :
    BaseScreen<SharingIntent, SharingViewState, SharingViewModel>(command) {

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): SharingViewModel {
        return hiltViewModel(store)
    }

    @Composable
    override fun UpdateState(state: SharingViewState, viewModel: SharingViewModel) {
        BaseScreen(state, viewModel, R.string.settings_shadow_sharing) {
            // The bound reference is created once per view model instance, so SharingLayout gets
            // the same callback object across recompositions instead of a new one each time.
            val pushIntent = remember(viewModel) { viewModel::pushIntent }
            SharingLayout(state, pushIntent)
        }
    }
}

@Composable
fun SharingLayout(state: SharingViewState, userAction: (SharingIntent) -> Unit) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val hapticFeedback = LocalHapticFeedback.current
    // Holds the time in milliseconds of the last accepted toggle. Starting at 0 lets the first tap
    // pass, because the current epoch time is far larger than the 3000 ms window.
    var timeOfModeChange by remember { mutableStateOf(0.toLong()) }
    val timeSkew = 3000 // debounce repeated mode button clicks

    // Keyed on the error value, so a toast appears on first composition or when the error changes
    // to a new non-null message. The same message arriving again does not show it twice.
    LaunchedEffect(state.error) {
        state.error?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    Column(
        modifier = Modifier
            .initialFocus()
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        SettingsSwitchItem(
            stringResource(R.string.settings_shadow_sharing),
            checked = state.sharingModeEnabled,
            action = {
                val now = System.currentTimeMillis()
                if (now - timeOfModeChange > timeSkew) {
                    // Only accepted taps move the window. With a tap accepted at 10000 ms, a tap
                    // at 12000 ms (gap 2000) is rejected and one at 13001 ms passes. A gap of
                    // exactly 3000 is still rejected because the test is strictly greater.
                    timeOfModeChange = now
                    // An accepted tap vibrates only while switchEnabled is false, and it sends the
                    // intent either way.
                    if (!state.switchEnabled) {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                    userAction(SharingIntent.ModeChangeClicked)
                } else {
                    // A rejected tap gives the same long-press vibration and sends nothing.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // When mainText is null, the whole surface block is left out.
        state.mainText?.let {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background.surface)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    it,
                    modifier = Modifier.padding(20.dp),
                    color = AppTheme.colors.text.primary
                )
            }
        }
    }
}

@Preview
@Composable
fun SharingPreview() {
    MaterialTheme {
        SharingLayout(SharingViewState()) { }
    }
}
