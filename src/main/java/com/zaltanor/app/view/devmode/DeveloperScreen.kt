package com.zaltanor.app.view.devmode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

@Stable
data class DeveloperScreen(
    private val command: NavigationCommand,
) : BaseScreen<
        DeveloperIntent,
        DeveloperViewState,
        DeveloperViewModel,
        >(command) {
    /**
     * Gets the view model through Hilt, scoped to the given store owner.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): DeveloperViewModel = hiltViewModel<DeveloperViewModel>(store)

    @Composable
    override fun UpdateState(
        state: DeveloperViewState,
        viewModel: DeveloperViewModel,
    ) {
        // Wraps the layout in the shared screen frame, titled with the developer-mode string.
        BaseScreen(
            state,
            viewModel,
            R.string.settings_developer_mode,
        ) {
            // Intents from the layout go straight to the view model.
            DeveloperLayout(
                state = state,
                pushIntent = viewModel::pushIntent,
            )
        }
    }
}
