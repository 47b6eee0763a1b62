/*
 * Tracks the state of one tunnel for the backend and passes it on to its manager. When the backend
 * reports UP, a background coroutine polls the backend config every half second until a nonzero
 * handshake time appears, and only then tells the manager CONNECTED. Any other state cancels that
 * polling and is reported at once. Reading statistics starts an asynchronous refresh on the main
 * thread and returns the previous value in the meantime.
 */
package com.wireguard.android.model

import android.util.Log
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WireguardTunnel internal constructor(
    private val manager: WireguardManager,
    private val name: String,
    val config: Config,
    state: Tunnel.State
) : Tunnel {
    var statistics: Statistics? = null
        get() {
            // A missing or stale value starts a refresh but is still returned at once, so the
            // first read gives null or old data.
            if (field == null || field!!.isStale()) {
                val coroutineScope =
                    CoroutineScope(Job() + Dispatchers.Main.immediate)
                coroutineScope.launch {
                    try {
                        // This assigns through the private setter, so the next read returns the
                        // refreshed value.
                        statistics = manager.statistics()
                    } catch (e: Throwable) {
                        Log.e(TAG, Log.getStackTraceString(e))
                    }
                }
            }
            return field
        }
        private set
    private var state = state

    private var connectionCheckJob: Job? = null

    override fun getName(): String {
        return name
    }


    private fun startConnectionResultChecking() {
        // The job is kept so that onStateChange can cancel the polling when the tunnel leaves UP.
        connectionCheckJob = CoroutineScope(Dispatchers.Default).launch {
            val checkInterval = 500L
            // So at the beginning just wait 0.5 second and check the result then do a 0.5 second interval check
            delay(checkInterval)
            // The loop runs until a handshake is seen or the job is cancelled. Cancellation takes
            // effect at delay, which sits outside the try.
            while (true) {
                try {
                    val foundConfig =
                        WireguardManager.backend.config ?: throw WireguardManager.WireguardException(
                            "Unable to get tunnel config"
                        )
                    // The config is read line by line. first throws if no line names
                    // last_handshake_time_sec, and the catch treats that as not connected yet.
                    val pairsVal = foundConfig.split("\n")
                    val timeStamp = pairsVal.first { elFilter ->
                        elFilter.contains("last_handshake_time_sec")
                    }

                    // Only the digits of the line are kept, so "last_handshake_time_sec=1700"
                    // gives 1700. A value of 0 means no handshake yet, so polling goes on.
                    val realValue = timeStamp.filter {
                        it.isDigit()
                    }.toLong()


                    if (realValue > 0) {
                        break;
                    }
                } catch (e: Throwable) {
                    // Ignore
                }
                // Delay again before checking again
                delay(checkInterval)
            }

            // When the connection is done, switch to the main thread to update the state.
            withContext(Dispatchers.Main) {
                manager.setState(WireguardState.CONNECTED)
            }

        }

    }

    override fun onStateChange(newState: Tunnel.State) {
        // TOGGLE is ignored, so it neither overwrites the stored state nor reports anything.
        if (newState == Tunnel.State.TOGGLE) return
        state = newState
        if (newState != Tunnel.State.UP) {
            statistics = null
            // Cancel result checking for disconnection of tunnel
            connectionCheckJob?.cancel()
            connectionCheckJob = null
            manager.setState(WireguardState.from(newState))
        } else {
            // CONNECTED is reported later by the polling job, not here.
            startConnectionResultChecking()
        }
    }

    fun getState(): Tunnel.State {
        return state
    }

    companion object {
        private const val TAG = "WireGuard/ObservableTun"
    }
}
