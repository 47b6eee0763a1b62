/*
 * Renders the split tunneling settings screen for TV: a row showing the current mode, a list of
 * packages with toggles when a mode other than ALL is active, and a dialog for picking the mode.
 * All screen data comes from SettingsTvViewState, and every user action goes out as a
 * SettingsTvIntent through userAction, so the caller must feed back an updated state for anything
 * to change on screen. The only local state is the index highlighted in the mode dialog. Opening
 * the dialog takes two steps: the mode row sends ShowModeDialog, and the dialog then appears once
 * state.showModeDialog is true.
 */
package com.zaltanor.app.view.packages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.SimpleDialogTvItem
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.settings.SettingsTvBody
import com.zaltanor.app.view.settings.SettingsTvHeader
import com.zaltanor.app.view.settings.SettingsTvIntent
import com.zaltanor.app.view.settings.SettingsTvViewModel.SplitTunnelingMode
import com.zaltanor.app.view.settings.SettingsTvViewState

@Composable
fun SplitTunnelingTvScreen(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    // The 8dp rounded shape is used only for the background behind the package list.
    val shape = RoundedCornerShape(8.dp)
    val context = LocalContext.current

    // Maps ALL, INCLUDE and EXCLUDE to 0, 1 and 2, the same order as the dialog's option list, so
    // the index here, the highlighted row and the index sent in NewModeSelected all agree.
    // remember has no key, so a later change to state.mode does not reset this value; only clicks
    // inside the dialog update it.
    val indexSelected = remember { mutableStateOf(when (state.mode) {
        SplitTunnelingMode.ALL -> 0
        SplitTunnelingMode.INCLUDE -> 1
        SplitTunnelingMode.EXCLUDE -> 2
    }) }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .width(400.dp)
                .background(AppTheme.colors.background.general),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // The arguments are the title, the current mode's label and an optional description.
            // The description is null for ALL. Clicking the row only sends ShowModeDialog; it does
            // not open the dialog itself.
            SettingsTvBody(
                stringResource(R.string.packages_mode_title),
                stringResource(
                    when (state.mode) {
                        SplitTunnelingMode.ALL -> R.string.packages_picker_item_default
                        SplitTunnelingMode.INCLUDE -> R.string.packages_picker_item_custom
                        SplitTunnelingMode.EXCLUDE -> R.string.packages_picker_item_except
                    }
                ),
                when (state.mode) {
                    SplitTunnelingMode.ALL -> null
                    SplitTunnelingMode.INCLUDE -> stringResource(R.string.settings_packages_description)
                    SplitTunnelingMode.EXCLUDE -> stringResource(R.string.settings_tv_split_tunneling_exclude_description)
                }) {
                userAction(SettingsTvIntent.ShowModeDialog)
            }

            Spacer(modifier = Modifier.height(12.dp))

            // While loading, the spinner replaces the package list whatever the mode is. In ALL
            // mode with loading false, nothing is drawn below the spacer.
            if (state.loading) {
                // weight(10f) inside this Column makes the spinner take up the remaining height,
                // and wrapContentHeight keeps it at its own size within that space.
                CircularProgressIndicator(
                    modifier = Modifier
                        .weight(10f)
                        .wrapContentHeight(),
                    color = AppTheme.colors.background.accent
                )
            }
            else if (state.mode == SplitTunnelingMode.INCLUDE || state.mode == SplitTunnelingMode.EXCLUDE) {
                // The header reads "allowed" for INCLUDE and "disallowed" for EXCLUDE, because the
                // same list serves both modes.
                SettingsTvHeader(stringResource(if (state.mode == SplitTunnelingMode.INCLUDE) R.string.packages_allowed_list_title else R.string.packages_disallowed_list_title))
                // The weight lets this box fill the space left in the 400dp column, and the
                // LazyColumn scrolls inside it.
                Column(
                    modifier = Modifier
                        .weight(10f)
                        .fillMaxWidth()
                        .background(AppTheme.colors.background.general, shape),
                    horizontalAlignment = Alignment.Start
                ) {
                    LazyColumn {
                        // Each toggle sends the new checked value together with that item's
                        // packageName. The shown tick state comes only from state.packages, so it
                        // changes once the caller updates the state.
                        itemsIndexed(state.packages) { index, packageData ->
                            PackageTvItem(applicationInfo = packageData) { value ->
                                userAction(
                                    SettingsTvIntent.TickChangesDetected(value, packageData.packageName)
                                )
                            }
                            // Adds a gap after every item except the last. With 3 packages the
                            // range is 0..1, so items 0 and 1 get a spacer and item 2 does not.
                            // With 1 package the range 0..-1 is empty.
                            if (index in 0..state.packages.size - 2) {
                                Spacer(modifier = Modifier.height(5.dp))
                            }
                        }
                    }
                }
            }
            if (state.showModeDialog) {
                // Dismissing from outside the dialog or with back sends DismissModeDialog, just
                // like the OK button.
                Dialog(
                    onDismissRequest = {
                        userAction(SettingsTvIntent.DismissModeDialog)
                    }) {
                    Column(
                        modifier = Modifier
                            .initialFocus()
                            .background(
                                color = AppTheme.colors.background.dialog,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(vertical = 24.dp),
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = stringResource(R.string.packages_picker_title),
                            modifier = Modifier.padding(horizontal = 24.dp),
                            color = AppTheme.colors.newText.secondary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        LazyColumn {
                            // The labels here use context.getString rather than stringResource.
                            // Their order must stay default, custom, except to match the index
                            // mapping above.
                            itemsIndexed(
                                listOf(
                                    context.getString(R.string.packages_picker_item_default),
                                    context.getString(R.string.packages_picker_item_custom),
                                    context.getString(R.string.packages_picker_item_except)
                                )) { index, item ->
                                SimpleDialogTvItem(
                                    item = item,
                                    selected = index == indexSelected.value,
                                    action = {
                                        indexSelected.value = index
                                        userAction(SettingsTvIntent.NewModeSelected(indexSelected.value))
                                    })
                            }
                        }

                        Spacer(modifier = Modifier.height(24.dp))

                        // The 350dp width with end alignment places the OK button toward the right
                        // edge of the dialog.
                        Column(
                            modifier = Modifier.width(350.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.End
                        ) {
                            // OK only sends DismissModeDialog. The choice has already been sent
                            // when the option was clicked, so closing the dialog commits nothing
                            // more.
                            Button(
                                onClick = {
                                    userAction(SettingsTvIntent.DismissModeDialog)
                                },
                                elevation = null,
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = AppTheme.colors.text.secondary,
                                    contentColor = AppTheme.colors.newText.secondary
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Text(
                                    text = stringResource(R.string.ok).uppercase(),
                                    modifier = Modifier.padding(horizontal = 36.dp),
                                    color = AppTheme.colors.newText.secondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
