package com.zaltanor.app.view.packages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.isRunningOnTv

@Stable
data class PackageScreen(
        private val command: NavigationCommand
) : BaseScreen<PackageIntent, PackageViewState, PackageViewModel>(command) {

    /**
     * The ViewModel is scoped to the given store owner, so it outlives recomposition and is shared
     * by anything using the same owner.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): PackageViewModel =
            hiltViewModel(store)

    @Composable
    override fun UpdateState(state: PackageViewState, viewModel: PackageViewModel) {
        val context = LocalContext.current
        // Computed once per composition; the device type does not change at runtime
        val isTv = remember { isRunningOnTv(context) }

        BaseScreen(state, viewModel, R.string.settings_packages) {
            // The layout gets only the intent callback, so user actions reach the ViewModel as
            // intents.
            PackageLayout(state, isTv, viewModel::pushIntent)
        }
    }
}
