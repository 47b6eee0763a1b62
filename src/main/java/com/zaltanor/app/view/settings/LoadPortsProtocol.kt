/*
 * Returns the protocol currently stored in the parameters repository.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.VpnProtocolNew

suspend fun SettingsTvViewModel.loadPortsProtocol(): VpnProtocolNew{
    return parametersRepository.getProtocol()
}
