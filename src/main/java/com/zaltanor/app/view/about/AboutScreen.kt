package com.zaltanor.app.view.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.isRunningOnTv

@Stable
data class AboutScreen(
    private val command: NavigationCommand
) : BaseScreen<AboutIntent, AboutViewState, AboutViewModel>(command) {

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): AboutViewModel {
        // The Hilt factory is built against the same owner that stores the ViewModel.
        val factory = createHiltViewModelFactory(store)
        // Use the owner's default creation extras when it provides them
        val extras = if (store is HasDefaultViewModelProviderFactory) {
            store.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // A null key keeps one AboutViewModel per store, shared across recompositions.
        return viewModel(AboutViewModel::class.java, store, null, factory, extras)
    }

    @Composable
    override fun UpdateState(
        state: AboutViewState,
        viewModel: AboutViewModel
    ) {

        BaseScreen(
            state = state,
            viewModel = viewModel,
            screenResource = R.string.menu_item_about
        ) {
            val context = LocalContext.current
            // The TV check runs once and is kept across recompositions, so the layout choice never
            // changes during this composition.
            val isTv = remember {
                context.isRunningOnTv()
            }
            // Both layouts get the same state and send intents through pushIntent.
            if (isTv) {
                AboutTvLayout(
                    state = state,
                    onIntent = viewModel::pushIntent
                )
            } else {
                AboutLayout(
                    state = state,
                    onIntent = viewModel::pushIntent
                )
            }
        }
    }
}
