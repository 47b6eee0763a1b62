package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

data class SettingsTvScreen(
    private val command: NavigationCommand,
) : BaseScreen<SettingsTvIntent, SettingsTvViewState, SettingsTvViewModel>(command) {
    @Composable
    override fun UpdateState(
        state: SettingsTvViewState,
        viewModel: SettingsTvViewModel
    ) {
        BaseScreen(state, viewModel, R.string.menu_item_settings) {
            // Unlike SettingsLayout, this layout also receives the view model and navigation
            // command directly, besides the state and intent callback.
            SettingsTvLayout(
                model = viewModel,
                command = command,
                state = state,
                intentFunc = { viewModel.pushIntent(it) }
            )
        }
    }

    /**
     * The instance is scoped to the given store owner, as on SettingsScreen.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): SettingsTvViewModel =
        hiltViewModel<SettingsTvViewModel>(store)
}
