/*
 * Draws the editor for one package set from an immutable view state and turns every tap into an
 * EditPackageSetIntent passed to the view model's pushIntent. Data moves one way:
 * EditPackageSetScreen gets the Hilt view model and hands its state and callback to
 * EditPackageSetLayout, which only reads state. Whether the mode picker or the delete confirmation
 * is shown comes from state flags. Opening or closing either dialog therefore goes through an
 * intent rather than local Compose state.
 */
package com.zaltanor.app.view.packages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.settings.SettingsBody
import com.zaltanor.app.view.settings.SettingsHeader

@Stable
data class EditPackageSetScreen(private val command: NavigationCommand): BaseScreen<
    EditPackageSetIntent,
    EditPackageSetViewState,
    EditPackageSetViewModel,>(command) {

    /**
     * hiltViewModel scopes the instance to the given store owner, so the same owner yields the
     * same view model across recompositions.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): EditPackageSetViewModel = hiltViewModel(store)

    @Composable
    override fun UpdateState(state: EditPackageSetViewState, viewModel: EditPackageSetViewModel) {
        // The safe cast yields null for any other command type, which leaves the title null.
        val editSetModel = command as? NavigationCommand.EditSet
        // The screen title is the name of the set being edited, if any
        BaseScreen(state, viewModel, title = editSetModel?.set?.name) {
            EditPackageSetLayout(state, viewModel::pushIntent)
        }
    }

}

/**
 * Takes only the state and a callback, so it can be rendered without a view model, as the preview
 * does with a no-op lambda.
 */
@Composable
fun EditPackageSetLayout(state: EditPackageSetViewState, userAction: (EditPackageSetIntent) -> Unit) {
    val context = LocalContext.current
    Column(Modifier
        .fillMaxSize()
        .initialFocus()
        .background(color = AppTheme.colors.background.general), Arrangement.Top, Alignment.CenterHorizontally) {
        Spacer(Modifier.height(24.dp))
        // Labels the current mode with the same strings the picker dialog uses, and tapping the
        // row asks for the mode dialog to be shown.
        SettingsBody(stringResource(R.string.packages_mode_title),
            when(state.mode) {
                EditPackageSetViewModel.Mode.INCLUDE -> stringResource(R.string.packages_picker_item_custom)
                EditPackageSetViewModel.Mode.EXCLUDE -> stringResource(R.string.packages_picker_item_except)
                EditPackageSetViewModel.Mode.ALL -> stringResource(R.string.packages_picker_item_default)
            }
        ) {
            userAction(EditPackageSetIntent.ShowModeDialog)
        }
        Spacer(Modifier.height(12.dp))
        // In ALL mode nothing is drawn here at all, not even while loading; a spinner appears only
        // when loading in INCLUDE or EXCLUDE. For example, loading=true with EXCLUDE shows the
        // spinner, while loading=true with ALL shows nothing.
        if (state.loading || state.mode == EditPackageSetViewModel.Mode.ALL) {
            if (state.mode != EditPackageSetViewModel.Mode.ALL) CircularProgressIndicator(Modifier
                .weight(10f)
                .wrapContentHeight(), color = AppTheme.colors.background.accent)
        } else {
            Column(Modifier
                .weight(10f)
                .fillMaxWidth()
                .background(color = Color.White), Arrangement.Top, Alignment.Start) {
                // Only INCLUDE or EXCLUDE can reach this branch, so the else case is EXCLUDE and
                // shows the disallowed-list title.
                SettingsHeader(if (state.mode == EditPackageSetViewModel.Mode.INCLUDE) stringResource(R.string.packages_allowed_list_title) else stringResource(
                    R.string.packages_disallowed_list_title
                )
                )
                LazyColumn(Modifier
                    .weight(10f)
                    .fillMaxWidth()
                    .background(color = AppTheme.colors.background.surface)) {
                    // The item value is discarded, so PackageItemContent receives the whole list
                    // and state and tells rows apart only by index i into state.packages.
                    itemsIndexed(state.packages) { i, _ -> PackageItemContent(state.packages, userAction, state)(this, i) }
                }
                Spacer(Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(color = AppTheme.colors.background.general))
            }
        }
        SettingsBody(stringResource(R.string.packages_set_delete_label)) { userAction(EditPackageSetIntent.ShowDeleteDialog) }
        Spacer(Modifier
            .height(24.dp)
            .fillMaxWidth()
            .background(color = AppTheme.colors.background.general))
        // Dismissing by tapping outside sends DismissModeDialog; the dialog stays open until
        // state.showModeDialog turns false.
        if (state.showModeDialog) Dialog(onDismissRequest = { userAction(EditPackageSetIntent.DismissModeDialog) }) {
            Column(Modifier
                .background(color = AppTheme.colors.background.dialog, shape = RoundedCornerShape(4.dp))
                .padding(vertical = 24.dp), Arrangement.Top, Alignment.Start) {
                Text(stringResource(R.string.packages_picker_title), Modifier.padding(horizontal = 24.dp), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(12.dp))
                LazyColumn {
                    // Built with context.getString because the LazyColumn content lambda is not
                    // composable, so stringResource cannot be called here. The list order ALL,
                    // INCLUDE, EXCLUDE is the order the options are shown in.
                    val modes = listOf(
                        Pair(context.getString(R.string.packages_picker_item_default), EditPackageSetViewModel.Mode.ALL),
                        Pair(context.getString(R.string.packages_picker_item_custom), EditPackageSetViewModel.Mode.INCLUDE),
                        Pair(context.getString(R.string.packages_picker_item_except), EditPackageSetViewModel.Mode.EXCLUDE),
                    )
                    // Each row gets the full list and its index, so modes[it] pairs the label with
                    // the mode it selects.
                    items(modes.size) { ModeItemContent(modes, state, userAction).ItemContent(this, it) }
                }
            }
        }
        // Both Cancel and outside dismissal send DismissDeleteDialog; only the second button sends
        // DeleteSet.
        if (state.showDeleteDialog) AlertDialog(onDismissRequest = { userAction(EditPackageSetIntent.DismissDeleteDialog) },
            confirmButton = {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.End, Alignment.CenterVertically) {
                    Button(onClick = { userAction(EditPackageSetIntent.DismissDeleteDialog) },
                        elevation = null,
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, contentColor = AppTheme.colors.text.button),
                        contentPadding = PaddingValues(0.dp),
                    ) { with(CancelButtonLabel(context)) { Label() } }
                    Spacer(Modifier.width(24.dp))
                    Button(onClick = { userAction(EditPackageSetIntent.DeleteSet) },
                        elevation = null,
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, contentColor = AppTheme.colors.text.button),
                        contentPadding = PaddingValues(0.dp),
                    ) { with(RemoveButtonLabel(context)) { Label() } }
                }
            },
            title = { Text(context.getString(R.string.packages_set_delete_warning), color = AppTheme.colors.text.primary) }
        )
    }
}

/**
 * Default state means not loading, INCLUDE mode and no packages, so the preview shows the
 * allowed-list header over an empty list.
 */
@Preview
@Composable
fun EditPackageSetPreview() = MaterialTheme {
    EditPackageSetLayout(EditPackageSetViewState()) {}
}
