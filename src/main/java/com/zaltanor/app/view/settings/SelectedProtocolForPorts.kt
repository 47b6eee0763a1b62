/*
 * Returns the whole stored protocol from the parameters repository, not only its display name.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.VpnProtocolNew

internal class SelectedProtocolForPorts(private val viewModel: SettingsTvViewModel) {
    suspend operator fun invoke(): VpnProtocolNew {
        return viewModel.parametersRepository.getProtocol()
    }
}
