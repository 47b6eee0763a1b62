/*
 * Binds to ProxyService and exchanges messages with it through a pair of Messengers. Once bound,
 * it sends INIT carrying its own reply Messenger. The service answers with STATE_CHANGED messages
 * holding a state and a process id, which a main-looper handler stores and forwards to the single
 * registered listener. establish starts the service, while shutdown sends SHUTDOWN over the
 * outgoing Messenger, so it only reaches the service after a bind has completed. A lost connection
 * triggers another bind.
 */
package io.github.alrerel.igniter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.os.RemoteException
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.util.LogUtil
import kotlinx.coroutines.Job

object TrojanManager {
    /**
     * These are the Bundle keys under which STATE_CHANGED carries its values.
     */
    const val PID = "pid"
    const val STATE = "state"

    /**
     * Message codes: SHUTDOWN and INIT are sent out, and STATE_CHANGED is received.
     */
    const val SHUTDOWN = 0
    const val INIT = 1

    const val STATE_CHANGED = 5
    const val DESTROYED = 6

    // 3 is the disconnected state
    private var currentState = 3
    private var trojanServicePID = -1
    private var outgoingMessenger: Messenger? = null
    private var isBound = false
    private var rebind = true
    private var stateListener: StateListener? = null
    private var checkJob: Job? = null


    /**
     * Replies from the service are handled on the main thread.
     */
    private val incomingMessenger = Messenger(TrojanHandler(Looper.getMainLooper()))

    private val trojanServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            outgoingMessenger = Messenger(service)
            isBound = true
            try {
                LogUtil.setLog("shadow service connected, sending init signal")
                val msg: Message = Message.obtain(null, INIT)
                // replyTo gives the service the Messenger it needs to send STATE_CHANGED back.
                msg.replyTo = incomingMessenger
                outgoingMessenger?.send(msg)
            } catch (e: RemoteException) {
                LogUtil.setLog("Unable to deliver INIT message: ${e.message}")
                currentState = 3
                updateState(currentState)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LogUtil.setLog("shadow service disconnected")
            isBound = false
            // Binding again right away restores the Messengers once the service is back.
            bind()
        }
    }



    /**
     * Only one listener is held, and a new one replaces the old.
     */
    fun addStateListener(listener: StateListener) {
        this.stateListener = listener
    }

    fun bind() {
        LogUtil.setLog("bind Shadow")
        val context = RsvApplication.get()
        val intent = Intent(context, ProxyService::class.java)
        intent.action = context.getString(R.string.bind_service)
        context.bindService(intent, trojanServiceConnection, Context.BIND_AUTO_CREATE)
        rebind = true
    }

    fun establish() {
        LogUtil.setLog("establish Shadow")
        // State 0 is reported before the service is started.
        updateState(0)
        val intent = Intent(RsvApplication.get(), ProxyService::class.java).putExtra("event", "manual_launch")
        // From Android O on, startForegroundService is required for starting from the background,
        // and the service must then call startForeground promptly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RsvApplication.get().startForegroundService(intent)
        } else {
            RsvApplication.get()
                .startService(intent)
        }
    }

    fun removeStateListener() {
        this.stateListener = null
    }

    fun shutdown() {
        LogUtil.setLog("shutdown Shadow")
        checkJob?.cancel()
        try {
            val msg = Message()
            msg.what = SHUTDOWN
            // With no Messenger held, nothing is sent and no error is raised.
            outgoingMessenger?.send(msg)
            LogUtil.setLog("sending shutdown signal to service")
        } catch (e: RemoteException) {
            LogUtil.setLog("Unable to deliver SHUTDOWN message: ${e.message}")
            // The process is killed using the last pid the service reported.
            Process.killProcess(trojanServicePID)
            currentState = 3
            updateState(3)
        }
    }

    fun unbind() {
        // This only acts after a connection is made, and a second call does nothing.
        if (isBound) {
            LogUtil.setLog("shadow unbind")
            rebind = false
            isBound = false
            RsvApplication.get().unbindService(trojanServiceConnection)
            outgoingMessenger = null
        }
    }

    /**
     * Without a listener the update is dropped.
     */
    fun updateState(state: Int) {
        val actualListener = stateListener
        if (actualListener != null) {
            actualListener.updateState(state)
        }
    }

    interface StateListener {
        fun updateState(state: Int)
    }

    class TrojanHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // Codes other than STATE_CHANGED are ignored.
            when (msg.what) {
                STATE_CHANGED -> {
                    // shutdown kills the process with this pid when SHUTDOWN cannot be delivered.
                    currentState = msg.data.getInt(STATE)
                    trojanServicePID = msg.data.getInt(PID)
                    updateState(currentState)
                }
            }
        }
    }

}
