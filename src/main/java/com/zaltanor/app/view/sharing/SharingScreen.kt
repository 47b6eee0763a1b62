package com.zaltanor.app.view.sharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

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
            // Keyed on viewModel, remember hands SharingLayout the same function reference across
            // recompositions, so it sees no new lambda; only a different viewModel produces a new
            // reference.
            val pushIntent = remember(viewModel) { viewModel::pushIntent }
            SharingLayout(state, pushIntent)
        }
    }
}
