/*
 * Renders a settings screen where the user picks a preferred VPN protocol and, when the state
 * allows it, a port. ProtocolsScreen gets its view model from Hilt and, on each state update,
 * wraps ProtocolsLayout in the shared BaseScreen frame under the preferable-protocol title. The
 * layout reads only ProtocolsViewState and reports every tap as a ProtocolsIntent through the view
 * model's pushIntent, so apart from scroll position it keeps no state of its own.
 */
package com.zaltanor.app.view.protocol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.initialFocus
import com.zaltanor.app.view.settings.SettingsDelimiter
import com.zaltanor.app.view.settings.SettingsHeader
import com.zaltanor.app.view.settings.SettingsRadioItem

@Stable
data class ProtocolsScreen(
    private val command: NavigationCommand
) : BaseScreen<ProtocolsIntent, ProtocolsViewState, ProtocolsViewModel>(command) {

    /**
     * The view model is scoped to the ViewModelStoreOwner passed in, so screens sharing that owner
     * get the same instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): ProtocolsViewModel = hiltViewModel(store)

    @Composable
    override fun UpdateState(
        state: ProtocolsViewState,
        viewModel: ProtocolsViewModel
    ) = BaseScreen(state, viewModel, titleRes = R.string.settings_preferable_title) {
        // The method reference hands taps straight to the view model, which then produces the next
        // ProtocolsViewState.
        ProtocolsLayout(state, viewModel::pushIntent)
    }
}

/**
 * Draws the protocol list and, when the state allows it, the port list; each pick is forwarded as
 * an intent.
 */
@Composable
fun ProtocolsLayout(state: ProtocolsViewState, userAction: (ProtocolsIntent) -> Unit) {
        val scrollState =  rememberScrollState()
        // The scroll modifier sits on the outer column, so the protocol and port lists scroll as
        // one page.
        Column(Modifier.fillMaxSize()
            .background(AppTheme.colors.background.general)
            .verticalScroll(scrollState)) {
            Spacer(Modifier.height(24.dp))
            SettingsHeader(title = stringResource(R.string.settings_preferable_title))
            Column(modifier = Modifier.initialFocus(state.protocols)) {
                state.protocols.indices.forEach {
                    SettingsRadioItem(
                        title = state.protocols[it].displayName,
                        subtitle = when (state.protocols[it]) {
                            VpnProtocolNew.AUTO -> stringResource(R.string.settings_auto_tip)
                            VpnProtocolNew.TROJAN -> stringResource(R.string.settings_trojan_tip)
                            VpnProtocolNew.WIREGUARD -> stringResource(R.string.settings_wg_tip)
                            VpnProtocolNew.AWG -> stringResource(R.string.settings_awg_tip)
                            else -> ""
                        },
                        selected = state.protocols[it] == state.selected
                    ) { userAction(ProtocolsIntent.ProtocolPicked(state.protocols[it])) }
                    // A delimiter follows every item but the last: with three protocols, indices 0
                    // and 1 get one and index 2 does not. With one item the range 0..-1 is empty,
                    // so no delimiter is drawn.
                    if (it in 0..state.protocols.size - 2) SettingsDelimiter()
                }
            }
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.settings_protocols_tip),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 12.sp,
                color = AppTheme.colors.text.secondary
            )
            Spacer(Modifier.height(12.dp))
            // The port header, list and tip are all omitted when portsVisibility is false.
            if (state.portsVisibility) {
                SettingsHeader(title = stringResource(R.string.settings_ports_title))
                Column {
                    state.ports.indices.forEach {
                        SettingsRadioItem(
                            title = state.ports[it].port.toString(),
                            selected = state.ports[it].selected
                        ) { userAction(ProtocolsIntent.PortPicked(state.ports[it])) }
                        // Same rule as the protocol list: no delimiter after the last port.
                        if (it in 0..state.ports.size - 2) SettingsDelimiter()
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.settings_ports_tip),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppTheme.colors.text.secondary,
                    fontSize = 12.sp
                )
                Spacer(Modifier.height(16.dp))
            }
        }
}
