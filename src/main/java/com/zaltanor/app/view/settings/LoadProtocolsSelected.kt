/*
 * Returns the stored protocol from the parameters repository, same as loadPortsProtocol.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.VpnProtocolNew

suspend fun SettingsTvViewModel.loadProtocolsSelected(): VpnProtocolNew{
    return parametersRepository.getProtocol()
}
