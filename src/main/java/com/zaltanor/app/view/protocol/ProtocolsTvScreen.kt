/*
 * Renders a TV settings panel where the user picks a VPN protocol and, when enabled, a port, each
 * shown as a radio item. The composable only reads SettingsTvViewState and reports each tap back
 * as a SettingsTvIntent through userAction, so the marked choice changes only when the caller
 * supplies a new state. Protocols and ports are drawn in list order, each in an outlined rounded
 * box, with 5dp gaps between items but none after the last.
 */
package com.zaltanor.app.view.protocol

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.view.settings.SettingsTvIntent
import com.zaltanor.app.view.settings.SettingsTvRadioItem
import com.zaltanor.app.view.settings.SettingsTvViewState

/**
 * Stateless apart from scroll position: which protocol and port look chosen is decided entirely by
 * the passed state.
 */
@Composable
fun ProtocolsTvScreen(
    state: SettingsTvViewState,
    userAction: (SettingsTvIntent) -> Unit
) {
    // Remembered so the scroll position survives recomposition when a pick produces a new state.
    val scrollState = rememberScrollState()
    // One shape is shared by border and clip so the outline and the clipped content follow the
    // same 8dp corners.
    val shape = RoundedCornerShape(8.dp)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Fixed 400dp width, centred by the outer column; only this inner column scrolls, so long
        // lists stay reachable on screen.
        Column(
            modifier = Modifier
                .width(400.dp)
                .background(AppTheme.colors.background.general)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.settings_protocols_tip),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.colors.newText.primary,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Loops by index so each item's click lambda looks up its protocol in the same list
            // that was drawn.
            for (index in state.protocols.indices) {
                Row(
                    modifier = Modifier
                        .border(
                            BorderStroke(1.dp, AppTheme.colors.border.outlined),
                            shape
                        )
                        .clip(shape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    SettingsTvRadioItem(
                        title = state.protocols[index].displayName,
                        description = when (state.protocols[index]) {
                            VpnProtocolNew.AUTO -> stringResource(id = R.string.settings_auto_tip)
                            VpnProtocolNew.TROJAN -> stringResource(id = R.string.settings_trojan_tip)
                            VpnProtocolNew.WIREGUARD -> stringResource(id = R.string.settings_wg_tip)
                            VpnProtocolNew.AWG -> stringResource(id = R.string.settings_awg_tip)
                            else -> ""
                        },
                        selected = state.protocols[index] == state.selected,
                        action = {
                            userAction(
                                SettingsTvIntent.ProtocolPicked(
                                    protocol = state.protocols[index]
                                )
                            )
                        }
                    )
                }

                // True for every index except the last: with 3 protocols, spacers follow indices 0
                // and 1 only; an empty list draws nothing here.
                if (index <= state.protocols.size - 2) {
                    Spacer(modifier = Modifier.height(5.dp))
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // When portsVisibility is false the whole port block is skipped and the 24dp spacer
            // above ends the panel.
            if (state.portsVisibility) {
                Text(
                    text = stringResource(id = R.string.settings_ports_title),
                    modifier = Modifier.padding(16.dp),
                    color = AppTheme.colors.newText.secondary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )

                for (index in state.ports.indices) {
                    Row(
                        modifier = Modifier
                            .border(
                                BorderStroke(1.dp, AppTheme.colors.border.outlined),
                                shape
                            )
                            .clip(shape),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Unlike protocols, selection here comes from each port entry's own
                        // selected flag, so the state decides how many ports appear chosen.
                        SettingsTvRadioItem(
                            title = state.ports[index].port.toString(),
                            selected = state.ports[index].selected,
                            action = {
                                userAction(
                                    SettingsTvIntent.PortPicked(
                                        port = state.ports[index]
                                    )
                                )
                            }
                        )
                    }

                    // Same last-item check as for protocols, so no 5dp gap follows the final port.
                    if (index <= state.ports.size - 2) {
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Tip is drawn only inside the visible port section, after an 8dp gap below the
                // last port.
                Text(
                    text = stringResource(id = R.string.settings_ports_tip),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppTheme.colors.text.secondary,
                    fontSize = 12.sp
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
