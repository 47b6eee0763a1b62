/*
 * Polls a tunnel's configuration every half second until it reports a handshake, then runs a
 * callback on the main thread. Each start cancels the job stored in connectionCheckJob, so one
 * instance runs only its latest check. The loop has no time limit and ends only on success or
 * cancellation.
 */
package org.amnezia.awg.android.backend

import com.zaltanor.app.util.LogUtil
import com.zaltanor.service.WireguardDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.amnezia.awg.GoBackend

class ConnectionTest @Inject constructor(
    private val backend: GoBackend
) {
    private var connectionCheckJob: Job? = null

    fun startConnectionResultChecking(currentTunnelId: Int, onConnected: () -> Unit) {
        connectionCheckJob?.cancel()
        connectionCheckJob = CoroutineScope(Dispatchers.Default).launch {
            LogUtil.setLog("Starting Redlink connection check")

            // Set after any failed check, and only used to log the retry message.
            var lastWasFailed = false

            while (true) {
                if (lastWasFailed) {
                    LogUtil.setLog("Connection check failed, waiting 0.5 seconds and repeat")
                }
                delay(500L)
                // All digits in the first line mentioning last_handshake_time_sec form the number,
                // so a line ending in "sec=1700" gives 1700 and counts as connected, while 0 does
                // not. A null config, a missing line or a parse error all throw, and runCatching
                // turns them into a failed check.
                if (runCatching {
                        backend.getConfig(currentTunnelId)?.split("\n")
                            ?.first {
                                it.contains("last_handshake_time_sec")
                            }?.filter { it.isDigit() }?.toLong()?.run {
                                this > 0
                            } ?: throw WireguardDelegate.WireguardException("Unable to get tunnel config")
                    }.getOrElse { false }) break else lastWasFailed = true
            }

            LogUtil.setLog("Connection is checked, updating status CONNECTED")
            withContext(Dispatchers.Main) {
                onConnected()
            }
        }
    }
}
