/*
 * Wraps a WireGuard GoBackend in a process-wide singleton that owns at most one tunnel and a
 * coarse connection state. `init` must supply the backend first; `create` parses config text into
 * `currentTunnel`, and `connect`/`disconnect` then drive the backend on the IO dispatcher from
 * main-scope coroutines. `currentState` is assigned only in `setState`, which also pushes the
 * state to an optional UI listener and shows or removes the foreground notification.
 * `bind`/`unbind` manage a binding to the VPN service, and `IntentReceiver` maps broadcast actions
 * onto `connect` and `disconnect`.
 */
package com.wireguard.android.model

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import android.widget.Toast

import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.view.MainActivity
import com.zaltanor.app.vpn.VpnNotification
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WireguardManager {

    const val START_SERVICE = "com.wireguard.android.START_SERVICE"
    const val RECONNECT = "wg_reconnect"
    const val TAG = "WireGuard/TunnelManager"
    private const val TUNNEL_NAME = "rsv_wireguard"

    /**
     * Replaced by each `create` and cleared by `delete`; while it or its config is null, `connect`
     * reports a configuration error instead of calling the backend.
     */
    var currentTunnel: WireguardTunnel? = null
    var currentLoggerProcess: Process? = null
    private var currentState: WireguardState = WireguardState.DISCONNECTED
    /**
     * Reading this before `init` throws; the callers that catch `Throwable` turn that into their
     * failure path.
     */
    lateinit var backend: GoBackend
    /**
     * Holds the result of `bindService`, so `unbind` only calls `unbindService` when binding
     * succeeded.
     */
    private var isBound = false
    private var bufferedReader: BufferedReader? = null
    private var uiListener: WireguardState.Listener? = null

    /**
     * Success does not change `currentState` here, so it stays CONNECTING. Any failure sets
     * DISCONNECTED, which also removes the notification.
     */
    private fun connect(tunnel: WireguardTunnel, config: Config) {
        MainScope().launch {
            try {
                withContext(Dispatchers.IO) {
                    backend.setState(tunnel, Tunnel.State.UP, config)
                }
            } catch (_: Throwable) {
                setState(WireguardState.DISCONNECTED)
            }
        }
    }

    /**
     * On failure `currentState` is left as it was. The listener gets the tunnel's own state,
     * mapped through `WireguardState.from`, together with the error text.
     */
    private fun disconnect(tunnel: WireguardTunnel) {
        MainScope().launch {
            try {
                withContext(Dispatchers.IO) {
                    backend.setState(tunnel, Tunnel.State.DOWN, null)
                }
            } catch (e: Throwable) {
                uiListener?.updateState(WireguardState.from(tunnel.state), e.message)
            }
        }
    }

    private fun getMainPendingIntent(): PendingIntent {
        val intent = Intent(
            RsvApplication.get(),
            MainActivity::class.java
        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // `FLAG_IMMUTABLE` gives a mutability flag, which Android 12+ requires for PendingIntents.
        return PendingIntent.getActivity(RsvApplication.get(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Both the tunnel and its parsed config must exist before the backend can be asked to bring it
     * up or report statistics.
     */
    private fun isReady(): Boolean {
        return currentTunnel != null && currentTunnel!!.config != null
    }

    private fun removeNotification() {
        MainScope().launch {
            try {
                val manager = RsvApplication.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(-809921680)
                withContext(Dispatchers.IO) {
                    // `stopForeground(true)` also drops the service's own notification, in
                    // addition to the `cancel` by fixed ID above.
                    GoBackend.getService().stopForeground(true)
                }
            } catch (e: Throwable) {
                LogUtil.setLog("Unable to delete notification: ${e.message}")
            }
        }
    }

    /**
     * Only reached for states other than DISCONNECTED. Any state other than CONNECTED or
     * CONNECTING gets an empty status text, and each call passes a fresh random UUID string.
     */
    private fun showNotification(state: WireguardState) {
        MainScope().launch {
            try {
                val service = withContext(Dispatchers.IO) {
                    GoBackend.getService()
                }
                val status = when (state) {
                    WireguardState.CONNECTED -> RsvApplication.get().getString(R.string.status_connected)
                    WireguardState.CONNECTING -> RsvApplication.get().getString(R.string.status_connecting)
                    else -> ""
                }
                VpnNotification.showNotification(
                    service,
                    "vpn_bg",
                    null,
                    status,
                    0,
                    getMainPendingIntent(),
                    UUID.randomUUID().toString()
                )
            } catch (e: Throwable) {
                LogUtil.setLog("Unable to show notification: ${e.message}")
            }
        }
    }

    // Writes this process's logcat output to a file in the app's files directory
    private suspend fun startLogStreaming() {
        withContext(Dispatchers.IO) {
            val pid = android.os.Process.myPid()
            val filePath = "${RsvApplication.get().filesDir.absolutePath}/wireguard_log.txt"
            // The `--pid` filter keeps only this process's lines and `-v time` adds timestamps.
            // The process handle is kept so `stopLogStreaming` can end it.
            currentLoggerProcess = Runtime.getRuntime().exec(
                arrayOf(
                    "logcat", "-f", filePath, "--pid", pid.toString(), "-v", "time"
                )
            )
        }
    }

    private suspend fun stopLogStreaming() {
        withContext(Dispatchers.IO) {
            // Does nothing when no logger process was started.
            currentLoggerProcess?.destroy()
        }
    }

    fun bind() {
        val context = RsvApplication.get()
        val intent = Intent(context, GoBackend.WireguardVpnService::class.java)
        intent.action = START_SERVICE
        // `BIND_AUTO_CREATE` starts the service if it is not already running.
        isBound = context.bindService(intent, wireguardServiceConnection, Context.BIND_AUTO_CREATE)
    }

    fun connect() {
        // Set before the readiness check, so on a missing config the listener sees CONNECTING,
        // then DISCONNECTED, then a second DISCONNECTED with the message.
        setState(WireguardState.CONNECTING)
        if (isReady()) {
            connect(currentTunnel!!, currentTunnel!!.config!!)
        } else {
            // The state is reset to DISCONNECTED and the listener is told the reason.
            setState(WireguardState.DISCONNECTED)
            uiListener?.updateState(WireguardState.DISCONNECTED, "Ошибка конфигурации туннеля")
        }
    }

    /**
     * Runs asynchronously, so `currentTunnel` is not yet set when this returns. A parse failure is
     * only logged and leaves any previous tunnel in place.
     */
    fun create(configText: String) {
        MainScope().launch {
            try {
                val config = withContext(Dispatchers.Main.immediate) {
                    Config.parse(ByteArrayInputStream(configText.toByteArray(StandardCharsets.UTF_8)))
                }
                // Every tunnel gets the same fixed name and starts DOWN.
                currentTunnel = WireguardTunnel(this@WireguardManager, TUNNEL_NAME, config, Tunnel.State.DOWN)
            } catch (e: Throwable) {
                Log.e(TAG, e.message ?: "")
            }
        }
    }

    fun currentState(): WireguardState = currentState

    class WireguardException(reason: String) : Exception("Wireguard connection failed: $reason")

    /**
     * The backend is asked to go down only when the tunnel's recorded state is UP. If that call
     * throws, the early return leaves `currentTunnel` set; otherwise it is cleared even if it is a
     * different tunnel.
     */
    suspend fun delete(tunnel: WireguardTunnel) = withContext(Dispatchers.Main.immediate) {
        val state = tunnel.state
        try {
            if (state == Tunnel.State.UP) {
                withContext(Dispatchers.IO) {
                    backend.setState(tunnel, Tunnel.State.DOWN, null)
                }
            }
        } catch (_: Throwable) {
            return@withContext
        }
        try {
            currentTunnel = null
        } catch (_: Throwable) {
        }
    }

    /**
     * With no tunnel there is nothing to stop, so only the state is reset, which removes the
     * notification.
     */
    fun disconnect() {
        MainScope().launch {
            if (currentTunnel != null) {
                disconnect(currentTunnel!!)
            } else {
                setState(WireguardState.DISCONNECTED)
            }
        }
    }

    fun init(backend: GoBackend) {
        this.backend = backend
    }

    /**
     * Prefers the backend's live state. If that query throws, including before `init`, it falls
     * back to the tunnel's cached state.
     */
    fun isConnected(): Boolean {
        return if (currentTunnel != null) {
            try {
                backend.getState(currentTunnel!!) == Tunnel.State.UP
            } catch (_: Throwable) {
                currentTunnel!!.state == Tunnel.State.UP
            }
        } else {
            false
        }
    }

    fun removeUiListener() {
        this.uiListener = null
    }

    /**
     * Order matters: the stored state is updated before the listener runs, so the listener reading
     * `currentState()` sees the new value.
     */
    fun setState(newState: WireguardState) {
        currentState = newState
        uiListener?.updateState(newState, null)
        // И обновляем нотификацию
        if (newState != WireguardState.DISCONNECTED) {
            showNotification(newState)
        } else {
            removeNotification()
        }
        LogUtil.setLog("WireGuard state changed to $newState")
    }

    fun setUiStateListener(listener: WireguardState.Listener) {
        this.uiListener = listener
    }

    /**
     * Returns null both when not ready and when the backend throws, so callers cannot tell those
     * cases apart.
     */
    fun statistics(): Statistics? {
        return if (!isReady()) null else try {
            backend.getStatistics(currentTunnel!!)
        } catch (_: Throwable) {
            null
        }
    }

    fun unbind() {
        if (isBound) {
            RsvApplication.get().unbindService(wireguardServiceConnection)
            isBound = false
        }
    }

    /**
     * The callbacks only log; the binder passed in is not kept or used.
     */
    private val wireguardServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            LogUtil.setLog("Bound to Wireguard")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtil.setLog("Unbound to Wireguard")
        }
    }

    class IntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            MainScope().launch {
                // Refresh and unknown actions end the coroutine without touching the tunnel.
                val tunnelState = when (intent?.action) {
                    "com.wireguard.android.action.REFRESH_TUNNEL_STATES" -> return@launch
                    "com.wireguard.android.action.SET_TUNNEL_UP" -> Tunnel.State.UP
                    "com.wireguard.android.action.SET_TUNNEL_DOWN" -> Tunnel.State.DOWN
                    else -> return@launch
                }
                try {
                    when (tunnelState) {
                        // These resolve to the outer object's public no-argument `connect` and
                        // `disconnect`.
                        Tunnel.State.UP -> connect()
                        Tunnel.State.DOWN -> disconnect()
                        else -> {}
                    }
                } catch (e: Throwable) {
                    // `MainScope` runs this on the main thread, where a Toast can be shown.
                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
