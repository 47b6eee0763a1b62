/*
 * Persists a picked port list for the given protocol through the protocols repository.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew

suspend fun SettingsTvViewModel.portPickedWrite(type: VpnProtocolNew, ports: List<Port>){
    // Only WIREGUARD and AWG have write calls, so for any other protocol the list is discarded.
    when(type){
        VpnProtocolNew.WIREGUARD -> protocolsRepository.writeWireguardPorts(ports)
        VpnProtocolNew.AWG -> protocolsRepository.writeAwgPorts(ports)
        else ->  {
            // other protocols keep no custom ports
        }
    }
}
