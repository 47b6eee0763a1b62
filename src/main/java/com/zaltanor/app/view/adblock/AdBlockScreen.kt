/*
 * Renders a settings page with three switches for ads, trackers and malware, placed between two
 * short explanatory texts. AdBlockScreen gets its view model through Hilt and wraps AdBlockLayout
 * in the shared BaseScreen frame under the block screen title. The layout keeps no state of its
 * own: switch positions are read from AdBlockViewState, and each tap is forwarded to the view
 * model's pushIntent as an AdBlockIntent. A switch's shown position therefore follows the state
 * the view model produces. A preview draws the layout with default state and a handler that
 * ignores taps.
 */
package com.zaltanor.app.view.adblock

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.settings.SettingsDelimiter
import com.zaltanor.app.view.settings.SettingsSwitchItem

data class AdBlockScreen(private val command: NavigationCommand) :
    BaseScreen<AdBlockIntent, AdBlockViewState, AdBlockViewModel>(command) {

    /**
     * The view model is scoped to the supplied store owner, so composables using the same owner
     * receive the same instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): AdBlockViewModel {
        return hiltViewModel(store)
    }

    @Composable
    override fun UpdateState(state: AdBlockViewState, viewModel: AdBlockViewModel) {
        // The method reference sends every intent from the layout straight into the view model
        // without any extra handling here.
        BaseScreen(state, viewModel, R.string.block_screen_title) {
            AdBlockLayout(
                state = state,
                userAction = viewModel::pushIntent
            )
        }
    }
}

/**
 * Stateless layout: callers supply both the state to show and the sink for user intents, which
 * lets the preview reuse it.
 */
@Composable
fun AdBlockLayout(state: AdBlockViewState, userAction: (AdBlockIntent) -> Unit) {
    Column(
        Modifier
            .initialFocus()
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
        Arrangement.Top, Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.block_top_description),
            color = AppTheme.colors.text.secondary,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The click sends only which item was tapped, not a new value, so the view model works out
        // the toggled result from its own state.
        SettingsSwitchItem(
            title = stringResource(R.string.block_ads_title),
            checked = state.adsEnabled,
            action = { userAction.invoke(AdBlockIntent.AdsClicked) }
        )
        SettingsDelimiter()
        SettingsSwitchItem(
            title = stringResource(R.string.block_trackers_title),
            checked = state.trackersEnabled,
            action = { userAction.invoke(AdBlockIntent.TrackersClicked) }
        )
        SettingsDelimiter()
        SettingsSwitchItem(
            title = stringResource(R.string.block_malware_title),
            checked = state.malwareEnabled,
            action = { userAction.invoke(AdBlockIntent.MalwareClicked) }
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.block_bottom_description),
            color = AppTheme.colors.text.secondary,
            fontSize = 12.sp,
        )
    }
}

/**
 * The default AdBlockViewState sets the initial switch positions, and the empty handler means taps
 * never change them in the preview.
 */
@Preview
@Composable
fun AdBlockPreview() {
    MaterialTheme {
        AdBlockLayout(
            state = AdBlockViewState(),
            userAction = {}
        )
    }
}
