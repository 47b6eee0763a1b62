/*
 * Reads the stored protocol from the parameters repository and returns only its display name.
 */
package com.zaltanor.app.view.settings

internal class ProtocolDisplayNameLoader(private val viewModel: SettingsTvViewModel) {
    suspend operator fun invoke(): String {
        val protocol = viewModel.parametersRepository.getProtocol()
        return protocol.displayName
    }
}
