/*
 * Runs the app's VPN service. Start intents from the OS, the UI or its own keep-alive alarm are
 * turned into connect or disconnect. Connect resolves a protocol on an IO coroutine and hands the
 * tunnel to the matching WireGuard, advanced WireGuard or Trojan delegate. The last resolved
 * protocol is kept in currentProtocolType, so disconnect stops the delegate that connected. Every
 * state change goes through updateUiState, which sets currentState at once and then logs, starts
 * the ping loop and persists the state. A finished connect arms a 30-second alarm that re-arms
 * itself while connected and reconnects otherwise; disconnect cancels both the alarm and the
 * connect job.
 */
package com.zaltanor.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Network
import android.net.VpnService
import android.os.Build
import android.os.Process
import android.text.TextUtils

import com.zaltanor.app.BuildConfig
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.domain.NotificationsInteractor
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ProtocolsRepository
import com.zaltanor.app.network.repository.VpnConnectionRepository
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.util.isStoreFlavor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Adapter that maps Intents from the OS into actions and notifies UI about VPN status
 */
@AndroidEntryPoint
class ZaltaNorService : Hilt_ZaltaNorService(),
    IZaltaNorService {

    companion object {
        /**
         * The action strings are prefixed with the application id, and onStartCommand compares
         * incoming actions against these exact values.
         */
        const val ACTION_ESTABLISH = BuildConfig.APPLICATION_ID + ".ACTION_ESTABLISH"
        const val ACTION_SHUTDOWN = BuildConfig.APPLICATION_ID + ".ACTION_SHUTDOWN"
        const val ACTION_KEEP_ALIVE = BuildConfig.APPLICATION_ID + ".ACTION_KEEP_ALIVE"
        /**
         * Request code of the keep-alive PendingIntent; the same lazily built keepAliveIntent is
         * both scheduled and cancelled.
         */
        const val KEEP_ALIVE_REQUEST_CODE = 1835
        const val ALWAYS_ON_INTENT = "android.net.VpnService"
        const val CHECK_CURRENT_STATUS = BuildConfig.APPLICATION_ID + ".CURRENT_STATUS"

        /**
         * Broadcast action that shutdownReceiver listens for; a matching broadcast calls
         * disconnect().
         */
        const val INTENT_SHUTDOWN = BuildConfig.APPLICATION_ID + ".SHUTDOWN_VPN"
    }

    /**
     * Built once on first use and then reused, so scheduling and cancelling refer to the same
     * PendingIntent. FLAG_CANCEL_CURRENT drops an earlier PendingIntent with the same request code
     * and intent when this one is created.
     */
    private val keepAliveIntent: PendingIntent by lazy {
        val intent = Intent(applicationContext, ZaltaNorService::class.java).apply {
            action = ACTION_KEEP_ALIVE
        }
        PendingIntent.getService(
            this,
            KEEP_ALIVE_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Read by keep-alive handling, system launches and the ping loop to decide whether the tunnel
     * is up. It starts at NOT_CONNECTED, so the first system launch connects.
     */
    private var currentState = UiState.NOT_CONNECTED

    /** Stores the states in the order they happen; each update reads the protocol on IO first. */
    private val stateUpdates = Mutex()

    @Inject
    lateinit var parametersRepository: ParametersRepository

    @Inject
    lateinit var protocolsRepository: ProtocolsRepository

    @Inject
    lateinit var notificationsInteractor: NotificationsInteractor

    @Inject
    lateinit var vpnConnectionRepository: VpnConnectionRepository

    @Inject
    lateinit var standardWireguardDelegate: StandardWireguardDelegate

    @Inject
    lateinit var trojanDelegate: TrojanDelegate

    @Inject
    lateinit var advancedWireguardDelegate: AdvancedWireguardDelegate

    /**
     * Null until the first resolution, in which case disconnect resolves the protocol itself.
     */
    private var currentProtocolType: VpnProtocolNew? = null

    /**
     * Job of the latest connect. Cancelling it in disconnect stops a connect that is still
     * resolving from starting a delegate or scheduling the alarm.
     */
    private var connectJob: Job? = null


    /**
     * Callback to receive SHUTDOWN requests from the library
     */
    private val shutdownReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Registered in onCreate and unregistered in onDestroy or destroy(); other actions are
        // ignored.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                INTENT_SHUTDOWN -> disconnect()
            }
        }
    }

    /**
     * Dispatches the corresponding action from [VpnService] receiving intents from the OS or the UI
     */
    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int
    ): Int {
        LogUtil.setLog( "Received intent: $intent")
        when (intent.action) {
            VpnService.SERVICE_INTERFACE -> {
                // We're in always-on with no UI interaction. Launch a new connection in case of system request
                handleSystemLaunchRequest()
            }

            //ACTION_ESTABLISH is triggered by us, VPN needs to be started
            ACTION_ESTABLISH -> {
                connect()
            }

            ACTION_KEEP_ALIVE -> {
                LogUtil.setLog("Received keep-alive intent")
                // When connected, the keep-alive only re-arms the alarm; otherwise connect() runs
                // again and re-arms it once the delegate returns.
                if (currentState == UiState.CONNECTED) {
                    LogUtil.setLog("Connection is OK")
                    scheduleKeepAliveAlarm()
                } else {
                    LogUtil.setLog( "Connection was dropped, restoring..")
                    connect()
                }
            }
            //ACTION_SHUTDOWN is triggered by us, VPN needs to shutdown
            ACTION_SHUTDOWN -> disconnect()

            else -> null
        }
        // The system does not restart the service after its process dies unless intents are
        // pending; recovery is left to the alarm and to system launches.
        return START_NOT_STICKY
    }

    private fun connect() {
        // The CONNECTING notification is posted before any work, so startForeground has already
        // been called while the protocol resolves.
        notify(UiState.CONNECTING, "VPN")

        // Read once on the calling thread and passed unchanged to whichever delegate connects.
        val currentPackageMode = PackagesUtil.readCurrentPackageMode()

        // A new scope is created for each call and is not tied to the service lifecycle;
        // connectJob is the only handle to it.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        // Any failure in resolution or in a delegate ends in disconnect(). Cancellation does not
        // reach this handler.
        connectJob = coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            LogUtil.setLog("Error launching VPN delegate: ${throwable.message}")
            throwable.printStackTrace()
            disconnect()
        }) {
            // ensureActive right after the blocking resolution stops a job that was cancelled
            // meanwhile. Protocols not listed start nothing but still schedule the alarm.
            when (determineCurrentProtocol().also { ensureActive() }) {
                VpnProtocolNew.WIREGUARD -> standardWireguardDelegate.connect(
                    this@ZaltaNorService,
                    currentPackageMode
                )

                VpnProtocolNew.AWG -> advancedWireguardDelegate.connect(
                    this@ZaltaNorService,
                    currentPackageMode
                )

                VpnProtocolNew.TROJAN -> {
                    trojanDelegate.connect(
                        this@ZaltaNorService,
                        currentPackageMode
                    )
                }
                else -> { /*ignored*/ }
            }
            // Checked again so that a disconnect during the delegate's connect does not leave a
            // new alarm behind.
            ensureActive()
            scheduleKeepAliveAlarm()
        }
    }

    /**
     * Blocks the caller until the setting is read, and for AUTO until the recommended protocol and
     * port are stored. Example: a recommendation of AWG with port "1234" stores Port(AWG, 1234)
     * and returns AWG; with "" or "abc" the port is left as it was. A recommendation of TROJAN
     * calls updatePort() with no argument.
     */
    private fun determineCurrentProtocol(): VpnProtocolNew {
        return runBlocking(Dispatchers.IO) {
            var currentProtocol = parametersRepository.getProtocol()
            // Only an automatic choice is resolved to the recommended protocol and port
            if (currentProtocol == VpnProtocolNew.AUTO) {
                try {
                    currentProtocol = protocolsRepository.getRecommendedProtocol()
                    if (!isProtocolWithProto(currentProtocol)) {
                        LogUtil.debug("[DEBUG] Set current port null")
                        parametersRepository.updatePort()
                    } else {
                        val port = protocolsRepository.getRecommendedPort(currentProtocol)
                        LogUtil.debug("[DEBUG] Set recommended port: $port ")
                        if (port.isNotEmpty() && TextUtils.isDigitsOnly(port)) {
                            parametersRepository.updatePort(
                                Port(
                                    type = currentProtocol,
                                    port = port.toLong()
                                )
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // destroy() kills the process, so nothing after it runs on failure.
                    LogUtil.setLog("Error resolving protocol: ${e.message}")
                    destroy()
                }
            }
            // Stored for a fixed choice as well, so disconnect later targets this protocol.
            currentProtocolType = currentProtocol
            return@runBlocking currentProtocol
        }
    }

    internal fun disconnect() {

        // Replaces the foreground notification with the NOT_CONNECTED one before stopForeground
        // removes it.
        notify(UiState.NOT_CONNECTED, "")

        // isAlwaysOn exists from API 29 (Q), hence the version check; its value is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isAlwaysOn) {
                LogUtil.setLog( "Always-On is enabled on device")
            }
        }

        // Notify UI that VPN has stopped
        updateUiState(UiState.NOT_CONNECTED)

        stopForeground(STOP_FOREGROUND_REMOVE)

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // Matches the alarm from scheduleKeepAliveAlarm because the same PendingIntent is passed.
        alarmManager.cancel(keepAliveIntent)
        connectJob?.cancel()

        try {
            // The delegate that connected is the one to stop, even if the protocol setting or the
            // recommendation changed since. Only when this service has not connected is the
            // protocol resolved; a resolution failure inside ends in destroy(), which kills the
            // process.
            when (currentProtocolType ?: determineCurrentProtocol()) {
                VpnProtocolNew.AWG -> {
                    advancedWireguardDelegate.disconnect()
                }
                VpnProtocolNew.WIREGUARD -> {
                    standardWireguardDelegate.disconnect()
                }
                VpnProtocolNew.TROJAN -> {
                    trojanDelegate.disconnect()
                }
                else -> { /*ignored*/ }
            }
        } catch (e: Throwable) {
            // A delegate failure while stopping ends the whole process through destroy().
            LogUtil.setLog("Error disconnecting library: ${e.message}")
            destroy()
        }
    }

    private fun handleSystemLaunchRequest() {
        // In any state other than NOT_CONNECTED, a system launch is ignored, so no second
        // connection is started.
        if (currentState == UiState.NOT_CONNECTED) {
            connect()
        }
    }


    /**
     * True only for WIREGUARD and AWG, the protocols for which determineCurrentProtocol stores a
     * recommended port.
     */
    private fun isProtocolWithProto(protocol: VpnProtocolNew): Boolean {
        return listOf(VpnProtocolNew.WIREGUARD, VpnProtocolNew.AWG).contains(protocol)
    }

    /**
     * Propagates a new VPN state to the UI
     */
    override fun updateState(newState: UiState) {
        // Routed through updateUiState so that currentState and the stored state change together.
        updateUiState(newState)
    }

    /**
     * VpnService's static prepare returns an Intent while user consent is still needed and null
     * once the app is prepared.
     */
    override fun prepare(): Intent? {
        // Standard prepare() call
        return prepare(this)
    }


    /**
     * Shows the mandatory foreground status notification
     */
    override fun notify(uiState: UiState, locationName: String) {

        val foregroundNotification = notificationsInteractor.showForegroundNotification(this, uiState, locationName)
        // Display foreground notification.
        try {
            // A startForeground failure is only logged, so connect and disconnect carry on without
            // a foreground notification.
            startForeground(foregroundNotification.id, foregroundNotification.notification)
        } catch (e: Throwable) {
            LogUtil.setLog("Unable to show notification: ${e.message}")
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Watch for library shutdowns
        val filter = IntentFilter()
        filter.addAction(INTENT_SHUTDOWN)
        // The overload that takes an export flag exists from API 33; RECEIVER_NOT_EXPORTED limits
        // the receiver to broadcasts from this app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(shutdownReceiver, filter)
        } else {
            registerReceiver(shutdownReceiver, filter, RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy() {
        // The delegate, alarm and connect job are stopped before the receiver is removed.
        disconnect()
        try {
            // destroy() may already have unregistered the receiver; the IllegalArgumentException
            // from a second unregister is ignored.
            unregisterReceiver(shutdownReceiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    /**
     * Only CONNECTED starts a loop, and each CONNECTED update starts its own. A loop pings the
     * loopback address once a minute, first after 60 s, and ends once currentState is no longer
     * CONNECTED.
     */
    internal fun pingToKeepAlive(state: UiState) {
        if (state == UiState.CONNECTED) {
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            val ping = "127.0.0.1"
            coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
                LogUtil.setLog("Error ping $ping : ${throwable.message}")
                throwable.printStackTrace()
            }) {
                if (currentState != UiState.CONNECTED) {
                    return@launch
                }
                delay(60000L)
                while (true) {
                    val pingMs = pingAddress(ping)
                    LogUtil.setLog("Ping $ping ${pingMs}ms")
                    if (currentState != UiState.CONNECTED) {
                        return@launch
                    }
                    delay(60_000L)
                }
            }
        }
    }

    /**
     * Runs the system ping binary with one packet and a 3-second wait and blocks until it exits;
     * the finally ends the process even if waiting throws. The result is wall-clock time including
     * process start, e.g. start 1000 and end 1042 with exit 0 gives 42; any nonzero exit gives
     * null.
     */
    private fun pingAddress(destination: String): Long? {
        val runTime = System.currentTimeMillis()
        val p = Runtime.getRuntime().exec("/system/bin/ping -c 1 -W 3 $destination")
        val result = try {
            p.waitFor()
        } finally {
            p.destroy()
        }
        val pingEndTime = System.currentTimeMillis()
        return if (result == 0) {
            pingEndTime - runTime
        } else {
            null
        }
    }


    /**
     * Unregister errors are swallowed so shutdown continues. STOP_FOREGROUND_DETACH leaves the
     * notification shown, and killProcess then ends this whole process, including anything else
     * running in it.
     */
    override fun destroy() {
        try {
            LogUtil.setLog("DESTROY VPN SERVICE")
            unregisterReceiver(shutdownReceiver)
        } catch (e: Throwable) {

        }
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()
        LogUtil.setLog("Killing VPN process")
        Process.killProcess(Process.myPid())
    }

    private fun scheduleKeepAliveAlarm() {
        // With as?, a missing AlarmManager means nothing is scheduled.
        val alarmManager = getSystemService(ALARM_SERVICE) as? AlarmManager
        // Wall-clock trigger 30 s ahead, e.g. now 100000 gives 130000. RTC_WAKEUP wakes the
        // device, and setting the same PendingIntent again replaces the pending alarm.
        val delayTime = System.currentTimeMillis() + 30_000L

        // The store flavor uses the inexact idle-allowed alarm; other builds use the exact one.
        if (isStoreFlavor()) {
            LogUtil.setLog("Scheduling keep-alive intent")
            alarmManager?.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                delayTime,
                keepAliveIntent
            )
        } else {
            LogUtil.setLog("Scheduling exact keep-alive intent")
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                delayTime,
                keepAliveIntent
            )
        }
    }

    /**
     * Updates the current UI state and stores it in [ParametersRepository]
     */
    private fun updateUiState(newState: UiState, initial: Boolean = false) {
        // Update the current value of UI state as per last state change
        currentState = newState

        // A new MainScope is created for each call and is never cancelled, so an update still runs
        // after the service stops.
        MainScope().launch {
            stateUpdates.withLock {
                val protocol = withContext(Dispatchers.IO) {
                    // The stored setting is read, so AUTO is logged as AUTO rather than as the
                    // protocol it resolved to.
                    parametersRepository.getProtocol().displayName
                }
                LogUtil.setLog("VPN state changed: ${newState.name} [$protocol]")
                pingToKeepAlive(newState)
                parametersRepository.updateVpnState(newState)
            }
        }
    }

    /** [VpnService.Builder] factory  */
    override fun builder(): Builder {
        // Returns a new VpnService.Builder on each call.
        return Builder()
    }


    /** [VpnService.protect] wrapper  */
    override fun protectSocket(socket: Int) = protect(socket)

    /** [VpnService.setUnderlyingNetworks] wrapper  */
    override fun underlyingNetworks(nets: Array<Network>?) {
        // Passing null makes the system treat the default network as underlying.
        setUnderlyingNetworks(nets)
    }


}
