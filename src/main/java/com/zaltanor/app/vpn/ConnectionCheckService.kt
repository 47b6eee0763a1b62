/*
 * Keeps a VPN alive from a started service. Each start broadcasts STARTED and queues one delayed
 * check on a Default-dispatcher scope. Each check either queues the next check 60 seconds later,
 * or, when no VPN interface is up, reconnects unless the user stopped it and then stops the
 * service. onDestroy broadcasts DESTROYED and cancels the scope, which drops any pending check.
 */
package com.zaltanor.app.vpn

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.zaltanor.app.db.storage.Storage
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.NetworkInterface
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ConnectionCheckService : Service() {

    @Inject
    lateinit var vpnStateListener: VpnStateListener

    @Inject
    lateinit var repository: GeneralRepository

    @Inject
    lateinit var storage: Storage

    /**
     * Makes the keep-alive messages log once every ten checks. From 0, the eleventh check sees 10,
     * logs, resets to 0 and increments to 1, so the next log comes ten checks later.
     */
    private var logCounter = 0

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Volatile because check writes it on a coroutine thread while onStartCommand reads it on the
     * main thread.
     */
    @Volatile
    private var scheduled = false
    /**
     * Limits the notification to the first start command of this instance.
     */
    private var started = false

    override fun onBind(intent: Intent?): IBinder {
        return Binder()
    }

    @SuppressLint("WakelockTimeout")
    override fun onCreate() {
        super.onCreate()
        LogUtil.setLog("Connection service is created")
    }

    override fun onDestroy() {
        val intent = Intent(CONNECTION_SERVICE_EVENT)
        intent.putExtra(EVENT, DESTROYED)
        sendBroadcast(intent)
        scope.cancel()
        LogUtil.setLog("Connection service is destroyed")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intent1 = Intent(CONNECTION_SERVICE_EVENT)
        intent1.putExtra(EVENT, STARTED)
        sendBroadcast(intent1)
        // Skipped while a check is pending, so repeated start commands do not stack parallel
        // 60-second chains.
        if (!scheduled) scheduleNextCheck()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!started) {
                VpnNotification.showNotification(this, "vpn_bg",
                    null, null, 0L, getMainIntent(), null)
            }
        }
        started = true
        // A service the system recreates is a new instance with scheduled false, so it queues its
        // check again.
        return START_STICKY
    }

    private fun getMainIntent(): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun scheduleNextCheck() {
        scheduled = true
        scope.launch {
            delay(60000)
            check()
        }
    }

    private fun check() {
        if (logCounter == 10) {
            LogUtil.setLog("Executing KeepAlive job...")
        }
        try {
            if (checkVpnIsActiveBySystem()) {
                if (logCounter == 10) {
                    LogUtil.setLog("VPN is connected, scheduling new check in 60 seconds. Counter: $logCounter")
                    logCounter = 0
                }

                scheduleNextCheck()
                logCounter++
            } else {
                LogUtil.setLog("VPN is disconnected, checking reason...")
                // A missing value defaults to true, so a disconnect with no stored flag counts as
                // user-initiated and is not reconnected.
                val isInitiatedByUser = SharedPrefsHelper.getBoolean("stopped_by_user", true)
                if (!isInitiatedByUser) {
                    LogUtil.setLog("VPN is killed by the system, restarting connection...")
                    vpnStateListener.connect()
                } else {
                    LogUtil.setLog("VPN was stopped by the user (or push)")
                }
                // Cleared before stopSelf so that a start command arriving before destruction
                // schedules a fresh check.
                scheduled = false
                stopSelf()
            }
        } catch (e: Exception) {
            LogUtil.setLog("Unable to get system network capabilities")
            // Any exception above, including one from connect, reschedules the check instead of
            // stopping the service.
            scheduleNextCheck()
        }
    }

    @Suppress("unused")
    private fun checkConnection(): Boolean {
        // Blocks the calling thread until the repository call on IO returns.
        return runBlocking(Dispatchers.IO) {
            repository.checkConnection()
        }
    }

    companion object {

        const val CONNECTION_SERVICE_EVENT = "connection_service_event"
        const val EVENT = "event"
        const val STARTED = "started"
        const val DESTROYED = "destroyed"

        // A VPN is considered active when any up interface has a tun/ppp/pptp name.
        fun checkVpnIsActiveBySystem(): Boolean {
            try {
                val interfaceLines = StringBuilder()
                for (ni in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (ni.isUp) {
                        interfaceLines.append("${ni.name},")
                    }
                }
                // Names are joined with commas and matched as substrings, so tun0 counts. Any
                // exception, for example while listing interfaces, yields false.
                val lines = interfaceLines.toString()
                return lines.contains("tun")
                        || lines.contains("ppp")
                        || lines.contains("pptp")
            } catch (e: Exception) {}
            return false
        }
    }
}
