package com.zaltanor.app.view.locations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

/**
 * Screen for choosing a location; the title, colours and nav icons are fixed here, and the body
 * comes from LocationLayout.
 */
data class LocationScreen(private val command: NavigationCommand) : BaseScreen<LocationIntent, LocationViewState, LocationViewModel>(command) {

    @Composable
    override fun UpdateState(state: LocationViewState, model: LocationViewModel) {
        BaseScreen(
            state,
            model,
            R.string.locations_title,
            background = AppTheme.colors.background.general,
            navIcon = AppTheme.colors.icon.home,
            navIconAnalytics = Icons.Filled.Close,
            content = { LocationLayout(state, model::pushIntent) }
        )
    }

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): LocationViewModel {
        // Scoped to the given store owner, so callers sharing that owner get the same instance.
        return hiltViewModel(store)
    }
}
