package com.zaltanor.app.view.locations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

/**
 * Two screens are equal when their commands are equal.
 */
@Stable
data class LocationTvScreen(private val command: NavigationCommand) :
    BaseScreen<LocationIntent, LocationViewState, LocationViewModel>(
        command,
    ) {

    @Composable
    override fun UpdateState(state: LocationViewState, viewModel: LocationViewModel) {
        // Layout events are sent back only as intents through pushIntent; the layout never changes
        // state itself.
        BaseScreen(
            viewState = state,
            viewModel = viewModel,
            title = R.string.locations_title,
            backgroundColor = AppTheme.colors.background.general,
            trailingIcon = AppTheme.colors.icon.home,
            onLeadingIconClick = Icons.Filled.Close,
            content = {
                LocationTvLayout(state, viewModel::pushIntent)
            },
        )
    }

    /**
     * The view model is scoped to the given store owner, so the same instance is reused for as
     * long as that owner lives.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): LocationViewModel =
        hiltViewModel(store)
}
