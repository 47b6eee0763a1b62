/*
 * Connects the sessions screen to its view model and chooses a layout for the device.
 * provideViewModel builds the view model from the given store owner, and UpdateState draws each
 * new state inside the shared BaseScreen frame. User actions go back through viewModel.pushIntent.
 * The tips dialog's visibility is local UI state, set by the frame's action icon and cleared by
 * the phone layout.
 */
package com.zaltanor.app.view.sessions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.isRunningOnTv

@Stable
class SessionsScreen(
    navigationCommand: NavigationCommand
) : BaseScreen<SessionIntent, SessionsState, SessionsViewModel>(navigationCommand) {
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): SessionsViewModel {
        // Hilt factory with the owner's default creation extras
        return viewModel(
            viewModelStoreOwner = store,
            factory = (store as? HasDefaultViewModelProviderFactory)?.let {
                // If the owner has no default factory, this stays null and viewModel chooses the
                // factory itself.
                HiltViewModelFactory(LocalContext.current, it.defaultViewModelProviderFactory)
            },
            extras = if (store is HasDefaultViewModelProviderFactory) {
                store.defaultViewModelCreationExtras
            } else {
                // Owners without default extras get empty extras, which matches the null-factory
                // case.
                CreationExtras.Empty
            }
        )
    }

    @Composable
    override fun UpdateState(state: SessionsState, viewModel: SessionsViewModel) {
        val context = LocalContext.current
        // The device type is checked once and cached, so recomposition does not query it again.
        val isTv = remember { context.isRunningOnTv() }
        // Dialog visibility survives recomposition but is not part of SessionsState, so it resets
        // when this composable leaves composition.
        val showTipsDialog = remember { mutableStateOf(false) }

        BaseScreen(
            state = state,
            viewModel = viewModel,
            titleRes = R.string.sessions_title,
            actionIcon = if (isTv) null else ImageVector.vectorResource(R.drawable.ic_menu_faq),
            onActionClick = { showTipsDialog.value = true },
        ) {
            if (isTv) {
                SessionsTvLayout(state = state, userAction = viewModel::pushIntent)
            } else {
                SessionsLayout(
                    state = state,
                    showTips = showTipsDialog.value,
                    userAction = viewModel::pushIntent,
                    cancelTips = { showTipsDialog.value = false }
                )
            }
        }
    }
}
