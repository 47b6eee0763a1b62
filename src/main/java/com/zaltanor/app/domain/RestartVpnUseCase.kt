/*
 * Restarts the VPN on an IO coroutine: disconnect receives a callback that connects, so connecting
 * happens only when disconnect runs it; callers get the Job.
 */
package com.zaltanor.app.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RestartVpnUseCase @Inject constructor(
    private val connectVpnUseCase: ConnectVpnUseCase,
    private val disconnectVpnUseCase: DisconnectVpnUseCase,
) {
    operator fun invoke(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            disconnectVpnUseCase {
                connectVpnUseCase()
            }
        }
    }
}
