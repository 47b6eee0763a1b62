/*
 * Draws a screen for choosing how packages are filtered and for editing the list that goes with
 * that choice. PackageScreen connects the navigation layer to a Hilt-provided PackageViewModel and
 * passes each PackageViewState to PackageLayout. PackageLayout draws only from that state and
 * sends every user action back as a PackageIntent through viewModel::pushIntent. Depending on
 * state.mode and state.loading it shows a package list, a list of sets or a spinner. It also shows
 * the mode picker and the set action dialog while their state fields are set, so they open and
 * close only when a new state arrives.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.settings.SettingsBody
import com.zaltanor.app.view.settings.SettingsHeader

@Stable
data class PackageScreen(
        private val command: NavigationCommand
) : BaseScreen<PackageIntent, PackageViewState, PackageViewModel>(command) {

    /**
     * Gets the view model from Hilt, scoped to the given ViewModelStoreOwner, so calls with the
     * same owner return the same PackageViewModel instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): PackageViewModel =
            hiltViewModel(store)

    /**
     * Runs with each new state. It wraps the layout in the shared BaseScreen frame, titled with
     * the packages string, and sends every intent straight to the view model.
     */
    @Composable
    override fun UpdateState(state: PackageViewState, viewModel: PackageViewModel) {
        val context = LocalContext.current
        // Computed once per composition; the device type does not change at runtime
        val isTv = remember { context.isRunningOnTv() }

        BaseScreen(state, viewModel, R.string.settings_packages) {
            // The TV flag is passed as locked. On a TV the background tap that hides the keyboard
            // is not attached, and every set row receives true for locked.
            PackageLayout(state, isTv, viewModel::pushIntent)
        }
    }
}

/**
 * Draws the whole screen from state and forwards every tap through userAction instead of handling
 * it here. locked is read in exactly two places: it removes the background click that hides the
 * software keyboard, and it is passed to each set row.
 */
@Composable
fun PackageLayout(
    state: PackageViewState,
    locked: Boolean,
    userAction: (PackageIntent) -> Unit,
) {
    val ctx = LocalContext.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same source survives recomposition. Because it is paired with indication =
    // null, the background click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The outer column fills the screen. When not locked, a tap on empty space hides the keyboard;
    // if the keyboard controller is null, that tap does nothing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .initialFocus()
            .background(AppTheme.colors.background.general)
            .then(
                if (!locked) Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { softwareKeyboardController?.hide() }
                ) else Modifier
            )
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // The summary row shows the current mode's label and sends ShowModeDialog to open the
        // picker. The when below covers all four modes, so a new mode needs a label here before
        // this compiles.
        SettingsBody(
            title = stringResource(id = R.string.packages_mode_title),
            value = stringResource(
                id = when (state.mode) {
                    PackageViewModel.Mode.INCLUDE -> R.string.packages_picker_item_custom
                    PackageViewModel.Mode.EXCLUDE -> R.string.packages_picker_item_except
                    PackageViewModel.Mode.CUSTOM -> R.string.packages_picker_item_sets
                    PackageViewModel.Mode.ALL -> R.string.packages_picker_item_default
                }
            ),
            action = {
                userAction(PackageIntent.ShowModeDialog)
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // While loading, neither list is drawn and the spinner takes the list area instead.
        if (!state.loading) {
            // ALL goes to the empty else branch. Below the summary row nothing is drawn, and no
            // weighted child claims the spare height.
            when (state.mode) {
                // Both list modes share one layout. Only the header text differs, chosen by
                // comparing mode with INCLUDE.
                PackageViewModel.Mode.INCLUDE, PackageViewModel.Mode.EXCLUDE -> {
                    // This is the only weighted child of the outer column, so it takes all the
                    // height left after the spacers and the summary row. The value 10f matters
                    // only relative to other weights.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(10f)
                            .fillMaxWidth()
                            .background(AppTheme.colors.background.surface)
                    ) {
                        SettingsHeader(
                            title = stringResource(
                                id = if (state.mode == PackageViewModel.Mode.INCLUDE) {
                                    R.string.packages_allowed_list_title
                                } else {
                                    R.string.packages_disallowed_list_title
                                }
                            )
                        )
                        LazyColumn {
                            // Rows in the include and exclude lists ignore locked. Each toggle
                            // sends TickChangesDetected with the package name of its row.
                            items(state.packages.size) { PackageScreenItemContent(state.packages, userAction, state)(this, it) }
                        }
                    }
                }

                // In CUSTOM mode the list shows named sets instead of packages. Unlike the package
                // rows, each set row also receives locked.
                PackageViewModel.Mode.CUSTOM -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(10f)
                            .fillMaxWidth()
                            .background(AppTheme.colors.background.general)
                    ) {
                        // Adds 12 dp of vertical space between the summary row and the set list.
                        Spacer(
                            modifier = Modifier
                                .height(12.dp)
                                .background(Color.White)
                        )
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppTheme.colors.background.surface)
                        ) {
                            // As with the other lists, the row helper returns something that is
                            // called at once with the LazyItemScope and the row index.
                            items(state.sets.size) { PackageSetItemContent(state.sets, locked, userAction, state)(this, it) }
                            // The add row is appended only while fewer than 10 sets exist. With 9
                            // sets it shows and a tenth can be started; with 10 or more it is
                            // hidden.
                            if (state.sets.size < 10) {
                                // Emitted as one extra item after the set rows, so it always comes
                                // last in the list.
                                item { PackageSetItem(state, userAction, ctx)(this) }
                            }
                        }
                        // Shown only in CUSTOM mode, after the set rows and the add row.
                        Text(
                            text = stringResource(id = R.string.packages_sets_tip),
                            color = AppTheme.colors.text.secondary,
                            fontSize = 12.sp,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                        )
                    }
                }

                else -> {}
            }
        } else {
            // Gets the same weight as the lists so it occupies their space. wrapContentHeight
            // keeps the indicator at its own size, centred vertically in that space and
            // horizontally by the column's alignment.
            CircularProgressIndicator(
                modifier = Modifier
                    .weight(10f)
                    .wrapContentHeight(),
                color = AppTheme.colors.background.accent
            )
        }

        // The picker stays up while showModeDialog is true. Dismissing it sends DismissModeDialog,
        // and it disappears only when a state arrives with the flag cleared.
        if (state.showModeDialog) {
            Dialog(
                onDismissRequest = {
                    userAction(PackageIntent.DismissModeDialog)
                }
            ) {
                // The dialog body has no horizontal padding of its own. The title adds 24 dp on
                // each side, and the rows set their own insets.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .background(
                            AppTheme.colors.background.dialog,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 0.dp, vertical = 24.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.packages_picker_title),
                        color = AppTheme.colors.text.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(horizontal = 24.dp),
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    LazyColumn {
                        // The position of each label in this list is sent as-is in
                        // NewModeSelected(index), and the same position is compared with the mode
                        // ordinal to draw the check. Reordering or inserting entries
                        // here changes which mode a tap selects. The order must stay ALL, INCLUDE,
                        // EXCLUDE, CUSTOM, matching the summary strings used for each mode above.
                        val pickerItems = listOf(
                            ctx.getString(R.string.packages_picker_item_default),
                            ctx.getString(R.string.packages_picker_item_custom),
                            ctx.getString(R.string.packages_picker_item_except),
                            ctx.getString(R.string.packages_picker_item_sets)
                        )
                        // Each entry is drawn by PackageDialogItemContent from the whole label
                        // list, the state and userAction, then called with the item scope and its
                        // index.
                        items(pickerItems.size) { PackageDialogItemContent(pickerItems, state, userAction)(this, it) }
                    }
                }
            }
        }
        // Shown whenever setInChooseActionMode holds a set, and offers two actions for that set.
        // The dismiss slot is empty, so the only way to close it without acting is
        // onDismissRequest, which sends DismissTvDialog.
        state.setInChooseActionMode?.let { set ->
            AlertDialog(
                onDismissRequest = {
                    userAction(PackageIntent.DismissTvDialog)
                },
                dismissButton = {

                },
                title = {
                    Text(
                        text = stringResource(R.string.packages_tv_action),
                        color = AppTheme.colors.text.primary,
                        fontWeight = FontWeight.SemiBold,
                    )
                },
                confirmButton = {
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        // Sends the opposite of the set's current enabled value. A set with
                        // enabled = true sends checked = false, and one with enabled = false sends
                        // checked = true.
                        Button(
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Transparent,
                                contentColor = AppTheme.colors.text.button
                            ),
                            elevation = null,
                            contentPadding = PaddingValues(0.dp),
                            onClick = {
                                userAction(
                                    PackageIntent.SetSelectionToggled(
                                        set = set,
                                        checked = !set.enabled
                                    )
                                )
                            }
                        ) {
                            Text(
                                text = stringResource(id = R.string.packages_sets_enable),
                                color = AppTheme.colors.text.button
                            )
                        }
                        // Keeps 24 dp between the two actions, which the Row pushes to its end.
                        Spacer(modifier = Modifier.width(24.dp))
                        // Sends SetClicked with the same set. Its label uses the secondary text
                        // colour, unlike the first button's.
                        Button(
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Transparent,
                                contentColor = AppTheme.colors.text.button
                            ),
                            elevation = null,
                            contentPadding = PaddingValues(0.dp),
                            onClick = {
                                userAction(PackageIntent.SetClicked(set))
                            }) {
                            Text(
                                text = stringResource(id = R.string.packages_sets_details),
                                color = AppTheme.colors.text.secondary
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Design-time preview using default state except loading = false. locked = true means no
 * keyboard-hiding click is attached, and userAction ignores every tap.
 */
@Preview
@Composable
fun PackagePreview() {
    MaterialTheme {
        PackageLayout(
            state = PackageViewState(loading = false),
            locked = true,
            userAction = {}
        )
    }
}
