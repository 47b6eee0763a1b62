package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

/**
 * As a data class, two screens built from equal commands compare equal.
 */
data class SettingsScreen(
    private val command: NavigationCommand,
) : BaseScreen<SettingsIntent, SettingsViewState, SettingsViewModel>(command) {
    @Composable
    override fun UpdateState(
        state: SettingsViewState,
        viewModel: SettingsViewModel
    ) {
        BaseScreen(state, viewModel, R.string.menu_item_settings) {
            SettingsLayout(
                state = state,
                intentFunc = { viewModel.pushIntent(it) }
            )
        }
    }

    /**
     * Hilt creates the view model in the given store owner, so recompositions reuse one instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): SettingsViewModel =
        hiltViewModel<SettingsViewModel>(store)
}
