package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

@Stable
data class OtherSettingsScreen(
    private val command: NavigationCommand,
) : BaseScreen<OtherSettingsIntent, OtherSettingsViewState, OtherSettingsViewModel>(command) {
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): OtherSettingsViewModel =
        hiltViewModel(store)

    @Composable
    override fun UpdateState(state: OtherSettingsViewState, viewModel: OtherSettingsViewModel) {
        OnLifecycleEvent { _, event ->
            when (event) {
                // Runs on every resume, including the first and each return from another screen or
                // app. OnResume can arrive many times.
                Lifecycle.Event.ON_RESUME -> viewModel.pushIntent(OtherSettingsIntent.OnResume)
                else -> Unit
            }
        }
        BaseScreen(
            viewState = state,
            viewModel = viewModel,
            screenTitle = R.string.settings_other_title,
        ) {
            OtherSettingsLayout(
                viewState = state,
                onEvent = viewModel::pushIntent,
            )
        }
    }
}
