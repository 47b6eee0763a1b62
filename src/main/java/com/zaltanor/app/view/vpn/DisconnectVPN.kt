/*
 * Each time this screen resumes, it disconnects the VPN through the injected use case and then
 * closes itself at once.
 */
package com.zaltanor.app.view.vpn

import com.zaltanor.app.domain.DisconnectVpnUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DisconnectVPN : Hilt_DisconnectVPN() {
    @Inject
    lateinit var disconnectVpnUseCase: DisconnectVpnUseCase
    override fun onResume() {
        super.onResume()
        disconnectVpnUseCase()
        finish()
    }
}
