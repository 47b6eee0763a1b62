/*
 * Returns the ports the protocols repository holds for the given protocol.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew

suspend fun SettingsTvViewModel.loadPortsPorts(vpn: VpnProtocolNew): List<Port>{
    return protocolsRepository.getPorts(vpn)
}
