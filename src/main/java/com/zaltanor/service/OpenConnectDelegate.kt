/*
 * Runs one OpenConnect VPN session for a service. connect builds a profile from saved credentials
 * and the chosen location, loads the native libraries and starts a management thread. That thread
 * calls back into this class through setConnectionState, setIPInfo, setStats, log, protect and
 * threadDone, which update shared fields, send status broadcasts and push a UI state to the
 * service. Most of this work is posted to a Handler bound to the looper of the constructing
 * thread. The first time state 5 is seen, a keep-alive pinger is registered using the IP info
 * stored earlier. disconnect stops the thread, saves the log, unregisters receivers and destroys
 * the service.
 */
package com.zaltanor.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.util.Log
import android.widget.Toast

import app.openconnect.core.DeviceStateReceiver
import app.openconnect.core.KeepAlive
import app.openconnect.core.OpenConnectManagementThread
import app.openconnect.core.OpenVPNManagement
import app.openconnect.core.VPNLog
import app.openconnect.external.OpenConnectVpnProfile

import com.zaltanor.app.R
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.VpnConnectionRepository
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.InetAddress
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.infradead.libopenconnect.LibOpenConnect

/**
 * Acts as the callback target of the OpenConnect management thread and as the delegate the service
 * drives for this protocol.
 */
class OpenConnectDelegate @Inject constructor(
    @ApplicationContext private val context: Context,
    parametersRepository: ParametersRepository,
    private val downloadRepository: DownloadRepository,
    private val vpnConnectionRepository: VpnConnectionRepository
) : BaseVpnDelegate(parametersRepository), IOpenConnectDelegate {

    private val NOTIFICATION_ID = 1
    private var mStartId = 0
    private val mHandler = Handler()
    private var mStatsCount = 0
    private var mVPNThread: Thread? = null
    private var mVPN: OpenConnectManagementThread? = null
    private var mNotificationActive = false
    /**
     * Both state fields start at 6, which updateUiState and getConnectionStateName treat as not
     * connected, so no change broadcast is sent until a real transition happens.
     */
    private var mPreviousConnectionState = 6
    private var mCurrentConnectionState = 6
    private var mConnectionStateNames: Array<String> =
        context.resources.getStringArray(R.array.connection_states)
    private var mStats = LibOpenConnect.VPNStats()
    private var mKeepAlive: KeepAlive? = null
    private var mVPNLog: VPNLog = VPNLog.getInstance(context)
    private var mDeviceStateReceiver: DeviceStateReceiver? = null
    private var mActivityConnections = 0

    var profile: OpenConnectManagementThread? = null
    var ipInfo: LibOpenConnect.IPInfo? = null
    var serverName: String? = null
    var domainName: String? = null
    var statsValid = false
    /**
     * Set only when the state first enters 5, so repeated reports of 5 keep the original connect
     * time.
     */
    var startTime = 0L
    var oldStats = LibOpenConnect.VPNStats()
    var newStats = LibOpenConnect.VPNStats()
    var deltaStats = LibOpenConnect.VPNStats()


    companion object {
        const val TAG = "OpenConnect"

        const val START_SERVICE = "app.openconnect.START_SERVICE"
        const val START_SERVICE_STICKY = "app.openconnect.START_SERVICE_STICKY"
        const val ALWAYS_SHOW_NOTIFICATION = "app.openconnect.NOTIFICATION_ALWAYS_VISIBLE"

        const val ACTION_VPN_STATUS = "app.openconnect.VPN_STATUS"
        const val EXTRA_UUID = "app.openconnect.UUID"
        const val EXTRA_CONNECTION_STATE = "app.openconnect.connectionState"

        const val RECONNECT = "oc_reconnect"
        const val DISCONNECT = "oc_disconnect"
    }

    /**
     * Writes fixed OpenConnect preferences to a private prefs file, then builds the profile. The
     * location is lowercased with the default locale, so "DE" becomes "de". A null or empty port
     * becomes a single empty string, so the ports list always holds exactly one entry.
     */
    private fun buildOC(
        locationCode: String, hosts: List<String>, port: String? = null
    ): OpenConnectVpnProfile {
        LogUtil.setLog("Building configuration for OpenConnect")

        context.getSharedPreferences("openconnect_shared_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("require_pfs", true)
            .putString("split_tunnel_mode", "auto")
            .putString("batch_mode", "disabled")
            .putString("reported_os", "android")
            .putBoolean("disable_username_caching", false)
            .putBoolean("dpd_override", false)
            .putBoolean("disable_xml_post", false)
            .putString("software_token", "disabled")
            .apply()

        // Parameters are masked so that credentials never reach the log.
        LogUtil.setLog("Starting OpenConnect service with params: ****")

        return OpenConnectVpnProfile.Builder()
            .username(SharedPrefsHelper.getString("openvpn_login"))
            .password(SharedPrefsHelper.getString("openvpn_pwd"))
            .domain(SharedPrefsHelper.getString("domain"))
            .location(locationCode.lowercase(Locale.getDefault()))
            .hosts(hosts)
            .ports(if (port.isNullOrEmpty()) listOf("") else listOf(port))
            .build()
    }

    /**
     * Shares its lock with threadDone, so reading mVPN cannot interleave with threadDone clearing
     * it. Returns true only when a stop request was actually issued.
     */
    @Synchronized
    private fun doStopVPN(): Boolean {
        val mgmt = mVPN
        if (mgmt != null) {
            mgmt.stopVPN()
            return true
        }
        return false
    }

    /**
     * Waits at most 1000 ms, and only when a stop was issued and joinThread is true. disconnect
     * passes false, so it never waits for the thread.
     */
    private fun killVPNThread(joinThread: Boolean) {
        if (doStopVPN() && joinThread) {
            try {
                mVPNThread!!.join(1000)
            } catch (e: InterruptedException) {
                Log.e(TAG, "OpenConnect thread did not exit")
            }
        }
    }

    /**
     * The receiver is given the management object so it can act on it when it sees connectivity,
     * screen, preference-change or stop broadcasts. From Android 13 on it is registered as not
     * exported.
     */
    private fun registerDeviceStateReceiver(magnagement: OpenVPNManagement) {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction("app.openconnect.PREF_CHANGED")
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction("com.zaltanor.app.UNKNOWN_INTERRUPT")
        filter.addAction("app.openconnect.IMMEDIATE_STOP")
        mDeviceStateReceiver = DeviceStateReceiver(context, magnagement)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                mDeviceStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(mDeviceStateReceiver, filter)
        }
    }

    /**
     * Uses the first server DNS address as the ping target if it resolves. An empty DNS list
     * leaves the fallback in place without logging. Any other failure, including a null ipInfo, is
     * logged and also keeps the fallback.
     */
    @Synchronized
    private fun registerKeepAlive() {
        var pingIP = "8.8.8.8"
        var interval: Int

        try {
            val dnsIP = ipInfo!!.DNS[0]
            if (InetAddress.getByName(dnsIP) != null) {
                pingIP = dnsIP
            }
        } catch (e: IndexOutOfBoundsException) {
        } catch (e: Exception) {
            Log.i(
                TAG, "server DNS IP is bogus, falling back to " +
                        "8.8.8.8 for KeepAlive", e
            )
        }

        // A missing idle-timeout key gives the string "null", which fails to parse, so the value
        // falls back to 1800.
        interval = try {
            Integer.parseInt(ipInfo!!.CSTPOptions["X-CSTP-Idle-Timeout"].toString())
        } catch (e: Exception) {
            1800
        }

        // Values outside 60 to 7200 seconds are reset to 1800. After the 40% step, 1800 becomes
        // 720 and 60 becomes 24.
        if (interval < 60 || interval > 7200) {
            interval = 1800
        }

        // Ping at 40% of the server's idle timeout
        interval = interval * 4 / 10

        Log.d(TAG, "calculated KeepAlive interval: $interval seconds")
        val filter = IntentFilter("app.openconnect.KEEPALIVE_ALARM")
        // The keep-alive is built with the device-state receiver, registered for its alarm action,
        // and only then started.
        mKeepAlive = KeepAlive(interval, pingIP, mDeviceStateReceiver)

        // The overload taking export flags exists from Android 13 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mKeepAlive, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(mKeepAlive, filter)
        }
        mKeepAlive!!.start(context)
    }

    /**
     * Each receiver is released in its own try, so a failure with the first does not skip the
     * second. The keep-alive is stopped before it is unregistered. A field is set to null only
     * when unregistering it succeeded.
     */
    private fun unregisterReceivers() {
        try {
            if (mDeviceStateReceiver != null) {
                context.unregisterReceiver(mDeviceStateReceiver)
            }
            mDeviceStateReceiver = null
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "can't unregister DeviceStateReceiver", e)
        }

        try {
            if (mKeepAlive != null) {
                mKeepAlive?.stop(context)
                context.unregisterReceiver(mKeepAlive)
            }
            mKeepAlive = null
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "can't unregister KeepAlive", e)
        }
    }

    /**
     * State 5 maps to CONNECTED, 6 to NOT_CONNECTED, and every other value to CONNECTING.
     */
    private fun updateUiState(connectionState: Int) {
        val state = when (connectionState) {
            5 -> UiState.CONNECTED
            6 -> UiState.NOT_CONNECTED
            else -> UiState.CONNECTING
        }
        service.updateState(state)
    }

    /**
     * Runs on the handler thread. It broadcasts only when the state differs from the last one
     * handled here, and only receivers holding ACCESS_NETWORK_STATE get it. unregisterReceivers
     * sets mKeepAlive back to null, so a later session registers a new keep-alive.
     */
    private fun wakeUpActivity() {
        mHandler.post {
            if (mPreviousConnectionState != mCurrentConnectionState) {
                val intent = Intent(ACTION_VPN_STATUS)
                intent.putExtra(EXTRA_CONNECTION_STATE, mCurrentConnectionState)
                context.sendBroadcast(intent, Manifest.permission.ACCESS_NETWORK_STATE)
            }
            if (mCurrentConnectionState == 5 && mKeepAlive == null) {
                registerKeepAlive()
            }
            mPreviousConnectionState = mCurrentConnectionState
        }
    }

    override fun builder(): VpnService.Builder {
        return service.builder()
    }

    /**
     * Blocks the calling thread until the suspend overload finishes. false maps to CONNECTING, not
     * NOT_CONNECTED.
     */
    @Throws(InterruptedException::class)
    override fun showNotification(isConnected: Boolean) {
        runBlocking(Dispatchers.Default) {
            val state = if (isConnected) UiState.CONNECTED else UiState.CONNECTING
            showNotification(state)
        }
    }

    /**
     * The base connect runs first, and location and hosts are read after it. The template download
     * finishes before the profile is built.
     */
    override suspend fun connect(service: IZaltaNorService, splitTunnelMode: Int) {
        super.connect(service, splitTunnelMode)
        downloadRepository.downloadOpenVpnTemplate()

        val p = buildOC(
            location.code, hosts, SharedPrefsHelper.getString("oc_port")
        )
        // If either library fails to load, a toast is shown, disconnect runs and connect returns
        // before any thread is created.
        val libsLoaded = runBlocking {
            try {
                System.loadLibrary("openconnect")
                System.loadLibrary("stoken")
                true
            } catch (e: UnsatisfiedLinkError) {
                Toast.makeText(context, "System is unable to load OC libs", Toast.LENGTH_LONG).show()
                disconnect()
                false
            }
        }
        if (!libsLoaded) return

        mStartId = 10
        mVPN = OpenConnectManagementThread(context, p, this, splitTunnelMode)
        mVPNThread = Thread(mVPN, "OpenVPNManagementThread")
        mVPNThread!!.start()

        // Clears receivers left over from an earlier session before registering one bound to the
        // new management object.
        unregisterReceivers()
        registerDeviceStateReceiver(mVPN!!)
    }

    /**
     * Publishes NOT_CONNECTED first, then requests a stop without joining the thread. It saves the
     * log to a file in the cache directory, releases the receivers and destroys the service. It is
     * also reached from threadDone and when library loading fails.
     */
    fun disconnect() {
        updateUiState(6)
        killVPNThread(false)

        mVPNLog.saveToFile(context.cacheDir.absolutePath + "/logdata.ser")

        unregisterReceivers()
        service.destroy()
    }

    /**
     * Clearing mVPN under the lock means the following disconnect finds no thread to stop, so
     * doStopVPN returns false.
     */
    @Synchronized
    override fun threadDone() {
        Log.i(TAG, "VPN thread has terminated")
        mVPN = null
        disconnect()
    }

    override fun getConnectionState(): Int {
        return mCurrentConnectionState
    }

    /**
     * States 1 to 4 read as connecting and 5 as connected. Every other value, including 6, reads
     * as not connected.
     */
    override fun getConnectionStateName(): String {
        val currentConnectionState = getConnectionState()
        return context.getString(
            when (currentConnectionState) {
                1, 2, 3, 4 -> R.string.status_connecting

                5 -> R.string.status_connected

                else -> R.string.status_not_connected
            }
        )
    }

    /**
     * mStats is non-null from construction, so this never returns null; it holds the last non-null
     * value passed to setStats.
     */
    override fun getStats(): LibOpenConnect.VPNStats? {
        return mStats
    }

    /**
     * Posted so that every log entry is added on the handler thread, in the order it was posted.
     */
    override fun log(level: Int, msg: String?) {
        mHandler.post {
            mVPNLog.add(level, msg)
        }
    }

    override fun protect(socket: Int): Boolean {
        return service.protectSocket(socket)
    }

    /**
     * Writes the current state from the caller's thread. This broadcast goes out on every call
     * with no permission, while wakeUpActivity may send a second one that requires a permission,
     * and only on a change.
     */
    override fun setConnectionState(state: Int) {
        if (state == 5 && mCurrentConnectionState != 5) {
            startTime = System.currentTimeMillis()
        }
        mCurrentConnectionState = state

        val intent = Intent(ACTION_VPN_STATUS)
        intent.putExtra(EXTRA_CONNECTION_STATE, state)
        context.sendBroadcast(intent)
        updateUiState(state)

        wakeUpActivity()
    }

    /**
     * registerKeepAlive reads the DNS list and the CSTP options from this value. If it is still
     * null when state 5 is handled, pinging uses the fallback address and the interval becomes 720
     * seconds.
     */
    override fun setIPInfo(ipInfo: LibOpenConnect.IPInfo?, serverName: String?, domainName: String?) {
        this.ipInfo = ipInfo
        this.serverName = serverName
        this.domainName = domainName
    }

    /**
     * A null value keeps the previous stats, but a wake-up is still posted.
     */
    override fun setStats(stats: LibOpenConnect.VPNStats?) {
        if (stats != null) {
            mStats = stats
        }

        wakeUpActivity()
    }
}
