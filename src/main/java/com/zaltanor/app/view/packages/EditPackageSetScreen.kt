package com.zaltanor.app.view.packages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

@Stable
data class EditPackageSetScreen(private val command: NavigationCommand): BaseScreen<
    EditPackageSetIntent,
    EditPackageSetViewState,
    EditPackageSetViewModel,>(command) {

    /**
     * The view model is scoped to the given store owner, so screens sharing that owner get the
     * same instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): EditPackageSetViewModel = hiltViewModel(store)

    @Composable
    override fun UpdateState(state: EditPackageSetViewState, viewModel: EditPackageSetViewModel) {
        // A command other than EditSet gives null here instead of throwing, so the title below is
        // then null too.
        val editSetModel = command as? NavigationCommand.EditSet
        // The screen title is the name of the set being edited, if any
        BaseScreen(state, viewModel, title = editSetModel?.set?.name) {
            EditPackageSetLayout(state, viewModel::pushIntent)
        }
    }

}
