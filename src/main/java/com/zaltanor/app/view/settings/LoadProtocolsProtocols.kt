/*
 * Returns the protocol list exactly as the protocols repository supplies it.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.VpnProtocolNew

suspend fun SettingsTvViewModel.loadProtocolsProtocols(): List<VpnProtocolNew>{
    return protocolsRepository.getProtocols()
}
