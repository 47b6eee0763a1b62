/*
 * Renders the phone settings screen as a scrolling list of grouped rows plus three dialogs driven
 * by state, and turns every tap into a SettingsIntent. SettingsScreen gets a SettingsViewModel
 * through Hilt. Its UpdateState passes the current SettingsViewState to SettingsLayout, along with
 * a callback that forwards intents to viewModel.pushIntent. SettingsLayout only reads state and
 * never writes it: row values, switch positions and which dialog is open all come from the state.
 * A tap therefore shows its effect only after the view model publishes a new state and the screen
 * recomposes. SettingsBody and SettingsHeader are the reusable row and section-title pieces, each
 * with its own preview.
 */
package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.SimpleDialogItem
import com.zaltanor.app.model.LanguageType
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.util.isApkFlavor

/**
 * Navigation destination for the phone settings; the command goes to BaseScreen, and being a data
 * class, two instances with equal commands compare equal.
 */
data class SettingsScreen(
    private val command: NavigationCommand,
) : BaseScreen<SettingsIntent, SettingsViewState, SettingsViewModel>(command) {
    @Composable
    override fun UpdateState(
        state: SettingsViewState,
        viewModel: SettingsViewModel
    ) {
        // Wraps the layout in the shared BaseScreen frame titled with the settings menu string;
        // userAction is the only route from this UI to the view model.
        BaseScreen(state, viewModel, R.string.menu_item_settings) {
            SettingsLayout(
                state = state,
                userAction = { viewModel.pushIntent(it) }
            )
        }
    }

    /**
     * Resolves the view model from the given store owner, so composables using the same owner get
     * the same instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): SettingsViewModel =
        hiltViewModel<SettingsViewModel>(store)
}

/**
 * One tappable settings row: the title on the left, an optional value and arrow on the right, and
 * an optional description underneath. A null value or description leaves that part out, and
 * showArrow false drops both the arrow and its 12 dp gap.
 */
@Composable
fun SettingsBody(
    title: String,
    value: String? = null,
    description: String? = null,
    showArrow: Boolean = true,
    action: () -> Unit
) {
    // clickable comes before padding in the chain, so the whole padded area reacts to taps, not
    // just the text.
    Column(
        modifier = Modifier
            .clickable { action.invoke() }
            .background(AppTheme.colors.background.surface)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width left over after the value, arrow and
            // spacers, which keeps those pinned to the end; a long title wraps instead of pushing
            // them out.
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.text.primary
            )
            Spacer(Modifier.width(16.dp))
            value?.let { value ->
                Text(
                    value,
                    color = AppTheme.colors.text.secondary,
                    textAlign = TextAlign.End
                )
            }
            if (showArrow) {
                Spacer(Modifier.width(12.dp))
                Image(
                    painterResource(R.drawable.ic_settings_arrow),
                    "",
                    colorFilter = ColorFilter.tint(AppTheme.colors.text.secondary)
                )
            }
            // Fixed 4 dp end gap, placed after the arrow, or after the value when the arrow is
            // hidden.
            Spacer(Modifier.width(4.dp))
        }
        description?.let { desc ->
            Spacer(Modifier.height(4.dp))
            // Limited to 80% of the row's content width; for example, a 360 dp wide screen minus
            // 32 dp of padding leaves 328 dp, so the description wraps at about 262 dp.
            Text(
                desc,
                modifier = Modifier.fillMaxWidth(0.8f),
                color = AppTheme.colors.text.secondary
            )
        }
    }
}

@Preview
@Composable
fun SettingsBodyPreview() {
    AppTheme {
        SettingsBody("Title", "Value", "description") {}
    }
}

/**
 * Section title with only start and top padding, so the first row sits directly beneath it; it
 * shares the rows' surface background so the section reads as one block.
 */
@Composable
fun SettingsHeader(title: String) {
    Text(
        title,
        modifier = Modifier
            .background(AppTheme.colors.background.surface)
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp),
        color = AppTheme.colors.text.title,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}

@Preview
@Composable
fun SettingsHeaderPreview() {
    AppTheme {
        SettingsHeader("Title")
    }
}

@Composable
fun SettingsLayout(
    state: SettingsViewState,
    userAction: (SettingsIntent) -> Unit
) {
    // Remembered so the scroll position survives recomposition when state changes.
    val scrollState = rememberScrollState()
    Column(
        Modifier.initialFocus()
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(24.dp))
        SettingsHeader(stringResource(R.string.settings_general_title))
        // The value shown is a fixed string resource, not derived from state.currentLanguage; the
        // current language is marked only inside the language dialog below.
        SettingsBody(
            stringResource(R.string.settings_language),
            stringResource(R.string.settings_language_value)
        ) {
            userAction(SettingsIntent.SelectLanguage)
        }
        SettingsDelimiter()
        // Shows the title of the ThemeMode currently held in state.
        SettingsBody(
            stringResource(R.string.settings_theme_title),
            stringResource(state.theme.titleRes),
        ) {
            userAction(SettingsIntent.ThemeClicked)
        }

        Spacer(Modifier.height(12.dp))
        SettingsHeader(stringResource(R.string.settings_advanced_title))
        SettingsBody(
            stringResource(R.string.settings_preferable_title),
            state.protocolsText,
            stringResource(R.string.settings_protocol_description)
        ) {
            userAction(SettingsIntent.ProtocolsClicked)
        }
        SettingsDelimiter()
        SettingsBody(
            stringResource(R.string.settings_packages),
            state.packagesText,
            stringResource(R.string.settings_packages_description)
        ) {
            userAction(SettingsIntent.PackagesClicked)
        }
        SettingsDelimiter()
        // The switch mirrors state.localAccessEnabled; tapping only sends an intent, so the switch
        // moves once the state flips.
        SettingsSwitchItem(
            stringResource(R.string.settings_redlink_local_access_title),
            stringResource(R.string.settings_redlink_local_access_desc),
            checked = state.localAccessEnabled
        ) {
            userAction(SettingsIntent.LocalAccessClicked)
        }
        Spacer(Modifier.height(12.dp))
        SettingsHeader(stringResource(R.string.settings_adblock_header))
        SettingsBody(
            state.adBlockText
        ) {
            userAction(SettingsIntent.AdBlockClicked)
        }
        Spacer(Modifier.height(12.dp))
        SettingsHeader(stringResource(R.string.settings_shadow_sharing))
        SettingsBody(
            stringResource(R.string.settings_shadow_sharing_next)
        ) {
            userAction(SettingsIntent.ShadowSharingClicked)
        }
        Spacer(Modifier.height(12.dp))
        SettingsHeader(stringResource(R.string.settings_other_title))

        SettingsBody(stringResource(R.string.settings_other_settings)) {
            userAction(SettingsIntent.OtherSettingsClicked)
        }

        // The updates section exists only when isApkFlavor() is true; otherwise neither the update
        // check nor the beta switch is shown.
        if (isApkFlavor()) {
            Spacer(Modifier.height(12.dp))
            SettingsHeader(stringResource(R.string.settings_updates))
            SettingsBody(stringResource(R.string.settings_check_updates)) {
                userAction(SettingsIntent.CheckUpdatesClicked)
            }
            SettingsDelimiter()
            SettingsSwitchItem(
                stringResource(R.string.settings_install_beta_updates),
                checked = state.betaUpdatesEnabled
            ) {
                userAction(SettingsIntent.BetaUpdatesClicked)
            }
        }

        Spacer(Modifier.height(24.dp))
    }

    // Dialogs sit outside the scrolling column and appear purely from state flags. Both the OK
    // button and dismissing from outside send the same DismissNoUpdatesDialog intent, since there
    // is nothing to confirm.
    if (state.showNoUpdatesDialog) {
        ConfirmationDialog(
            false,
            cancel = { userAction(SettingsIntent.DismissNoUpdatesDialog) },
            action = { userAction(SettingsIntent.DismissNoUpdatesDialog) },
            title = stringResource(R.string.settings_updates),
            text = stringResource(R.string.settings_no_updates_available),
            showCancel = false,
            actionText = stringResource(R.string.ok)
        )
    }

    if (state.showThemeDialog) {
        // Dismissing sends DismissThemeDialog; whether the dialog also closes after a theme is
        // chosen depends on the state that comes back.
        Dialog({ userAction(SettingsIntent.DismissThemeDialog) }) {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background.dialog, RoundedCornerShape(4.dp))
                    .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.settings_theme_title),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = AppTheme.colors.text.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(12.dp))
                LazyColumn {
                    // Fixed order of System, Light, Dark; the row equal to state.theme is marked,
                    // so a stored DARK marks the third row.
                    items(listOf(ThemeMode.SYSTEM, ThemeMode.LIGHT, ThemeMode.DARK)) { item ->
                        SimpleDialogItem(stringResource(item.titleRes), item == state.theme) {
                            userAction(SettingsIntent.NewThemeSelected(item))
                        }
                    }
                }
            }
        }
    }

    if (state.selectLanguageDialog) {
        Dialog({ userAction(SettingsIntent.DismissSelectLanguageDialog) }) {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background.dialog, RoundedCornerShape(4.dp))
                    .padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.settings_language),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = AppTheme.colors.text.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(12.dp))
                LazyColumn {
                    // Selection compares item.name with state.currentLanguage, and that same name
                    // string is sent with ApplyLocale, so both sides must use one form. For
                    // example, if currentLanguage equals LanguageType.en's name, the second row is
                    // marked.
                    items(listOf(LanguageType.ru, LanguageType.en)) { item ->
                        SimpleDialogItem(item.text, item.name == state.currentLanguage) {
                            userAction(SettingsIntent.ApplyLocale(item.name))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews the full layout with a default SettingsViewState and an intent callback that ignores
 * everything.
 */
@Preview
@Composable
fun SettingsNewPreview() {
    AppTheme(true) {
        SettingsLayout(SettingsViewState()) {}
    }
}
