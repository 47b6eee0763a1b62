/*
 * Hands the chosen protocol to parametersRepository.updateProtocol and returns nothing.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.VpnProtocolNew

internal suspend fun SettingsTvViewModel.updateProtocolSelection(protocol: VpnProtocolNew){
    parametersRepository.updateProtocol(protocol)
}
