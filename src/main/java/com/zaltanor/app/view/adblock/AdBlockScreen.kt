package com.zaltanor.app.view.adblock

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

data class AdBlockScreen(private val command: NavigationCommand) :
    BaseScreen<AdBlockIntent, AdBlockViewState, AdBlockViewModel>(command) {

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): AdBlockViewModel {
        // Scoped to the passed owner, so the view model survives recomposition and lives as long
        // as that owner.
        return hiltViewModel(store)
    }

    @Composable
    override fun UpdateState(state: AdBlockViewState, viewModel: AdBlockViewModel) {
        BaseScreen(state, viewModel, R.string.block_screen_title) {
            // The layout reports user actions only as intents pushed to the view model.
            AdBlockLayout(
                state = state,
                onIntent = viewModel::pushIntent
            )
        }
    }
}
