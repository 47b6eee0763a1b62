/*
 * Drives the app's VPN connection lifecycle around a UI state stored in the connection repository,
 * which both the connect and the disconnect paths read. A switch press becomes a permission
 * request, a connect or a disconnect. A connect first marks the state DOWNLOADING, waits for
 * domain resolution, downloads locations, may apply a recommended location, and only then hands
 * off to the VPN manager. Because disconnect checks the same stored state, a press during
 * DOWNLOADING cancels the download job rather than stopping a tunnel. In the main process,
 * initialization also refreshes the home-screen widgets on each emitted state and counts
 * transitions into CONNECTED.
 */
package com.zaltanor.app.vpn

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Handler
import android.os.Looper

import androidx.glance.appwidget.updateAll

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.db.storage.Storage
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.model.Notification
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.model.exceptions.UnauthorizedException
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.VpnConnectionRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.AdBlockUtil
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.InitializerUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.NetworkUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.isServiceRunning
import com.zaltanor.app.view.widget.RsvLargeWidget
import com.zaltanor.app.view.widget.RsvMediumWidget
import com.zaltanor.app.view.widget.RsvSmallWidget
import com.zaltanor.app.view.widget.RsvTinyWidget
import com.zaltanor.service.ZaltaNorService

import dagger.hilt.android.qualifiers.ApplicationContext

import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

class VpnStateListenerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val storage: Storage,
    private val downloadRepository: DownloadRepository,
    private val locationsRepository: LocationsRepository,
    private val vpnConnectionRepository: VpnConnectionRepository,
    private val globalEventBus: GlobalEventBus,
    private val vpnManager: RsvVpnManager,
    private val hapticManager: HapticManager,
    private val resourceManager: ResourceManager,
    private val inAppNotificationManager: InAppNotificationManager
) : VpnStateListener {
    /**
     * Holds the job started by the latest connect call, so that disconnect can cancel it while the
     * stored state is DOWNLOADING.
     */
    private var downloadJob: Job? = null

    init {
        // Only the main process seeds the state, observes it and checks for a foreign VPN; other
        // processes skip all of this.
        if (InitializerUtil.isMainProcess(context)) {
            CoroutineScope(Dispatchers.Default).launch {
                // Seeds the stored state from the live connection check; the write runs in its own
                // IO coroutine, so its order relative to the collection below is not fixed.
                updateState(if (hasConnection()) UiState.CONNECTED else UiState.NOT_CONNECTED)
                // Null until the first emission, so the first observed state never counts as a
                // transition.
                var previousState: UiState? = null
                vpnConnectionRepository.observeVpnConnection()
                    .map { it.state }
                    .collect { uiState ->
                        withContext(Dispatchers.Main.immediate) {
                            RsvSmallWidget().updateAll(context.applicationContext)
                            RsvMediumWidget().updateAll(context.applicationContext)
                            RsvTinyWidget().updateAll(context.applicationContext)
                            RsvLargeWidget().updateAll(context.applicationContext)
                        }
                        // Counts only emissions that differ from the previously emitted state.
                        val lastState = previousState
                        previousState = uiState
                        // Example: emissions NOT_CONNECTED, CONNECTED, CONNECTED add one to the
                        // counter; NOT_CONNECTED, CONNECTED, NOT_CONNECTED, CONNECTED add two, and
                        // the second addition sends the review event.
                        if (lastState != null && lastState != uiState) {
                            if (uiState == UiState.CONNECTED) {
                                // Count successful connections and ask for a review on the second one
                                val successStat = SharedPrefsHelper.getInt("connection_success_stat", 0) + 1
                                SharedPrefsHelper.setInt("connection_success_stat", successStat)
                                // The test is equality, so the review event is sent only when the
                                // stored counter reaches exactly 2.
                                if (successStat == 2) {
                                    globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LaunchInAppReview)
                                }
                            }
                        }
                    }
            }
            // Runs right after the collector is launched, on the constructing thread, without
            // waiting for it.
            updateCurrentState()
        }
    }

    /**
     * Returns true when the system reports an active network; otherwise it shows an error
     * notification, gives negative haptic feedback and returns false, so the caller aborts the
     * connect.
     */
    private fun showNoConnectionNotification(): Boolean {
        val connMgr = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        return connMgr.activeNetwork
            ?.let { true }
            ?: run {
                inAppNotificationManager.showInAppNotification(
                    context.getString(R.string.message_error_connection),
                    Notification.Type.ERROR
                )
                hapticManager.negativeFeedback()
                false
            }
    }

    /**
     * Blocks the calling thread until the repository returns; it is called from the main-looper
     * retry callback and from disconnect.
     */
    private fun getCurrentState(): UiState = runBlocking { vpnConnectionRepository.getVpnConnection().state }

    private suspend fun resolveAutoProtocolType(): VpnProtocolNew =
        withContext(Dispatchers.Default) {
            storage.getRecommendedProtocol()
        }

    /**
     * Broadcasts a status request, then warns with the other-VPN message when the system sees an
     * active VPN while ZaltaNorService is not running.
     */
    private fun updateCurrentState() {
        context.sendBroadcast(
            Intent("com.zaltanor.app.CURRENT_STATUS")
        )
        if (hasConnectionBySystem() && !context.isServiceRunning(ZaltaNorService::class.java)) {
            hapticManager.negativeFeedback()
            inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.message_other_vpn))
        }
    }

    /**
     * Fire-and-forget: it returns before the write finishes, so a getCurrentState call right
     * afterwards may still see the old value.
     */
    private fun updateState(uiState: UiState) {
        CoroutineScope(Dispatchers.IO).launch {
            vpnConnectionRepository.updateVpnConnectionState(uiState)
        }
    }

    override fun connect() {
        LogUtil.setLog("connecting VPN")
        NetworkUtil.refreshIpAddress()

        // DOWNLOADING is the marker that disconnect and the retry callback check to tell a pending
        // download apart from a live tunnel.
        updateState(UiState.DOWNLOADING)

        val customDns = AdBlockUtil.readCustomDnsServer()
        LogUtil.setLog("Custom DNS: ${customDns ?: "Default"}")

        // Errors thrown in this job reach the handler. UnauthorizedException starts a logout. Any
        // other error schedules connect again after 10 s, but only if the state is still
        // DOWNLOADING, so a disconnect during the wait ends the retries. Cancellation itself is
        // not delivered to a CoroutineExceptionHandler.
        downloadJob = MainScope().launch(CoroutineExceptionHandler { _, exception ->
            LogUtil.setLog("Download configuration error: ${exception.message}")
            if (exception !is UnauthorizedException) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (getCurrentState() == UiState.DOWNLOADING) connect()
                }, 10000L)
            } else {
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LogoutStart(false))
            }
        }) {
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.UserLaunchedConnection)
            LogUtil.setLog("Starting download data")
            withContext(Dispatchers.Default) {
                // Polls once per second with no upper bound; cancelling downloadJob ends the loop
                // because delay is cancellable.
                while (true) {
                    if (downloadRepository.isDomainResolved()) break
                    delay(1000L)
                }
                locationsRepository.downloadLocations()
            }
            // Stops before the location and VPN steps if the job is no longer active.
            if (!isActive) {
                LogUtil.setLog("Coroutine is inactive!")
                return@launch
            }
            withContext(Dispatchers.IO) {
                // Switch to the recommended location unless the user already picked one
                val recommendedLocation = SharedPrefsHelper.getString("rec_loc")
                // The recommended location is applied only while first_location_change is false
                // and a non-empty rec_loc is stored; a null from getRecommendedLocation leaves the
                // current location unchanged.
                if (!SharedPrefsHelper.getBoolean("first_location_change", false) &&
                    recommendedLocation.isNotEmpty()) {
                    storage.getRecommendedLocation()?.let {
                        vpnConnectionRepository.updateCurrentLocation(it)
                    }
                }
                locationsRepository.onVpnConnectionStart()
            }
            LogUtil.setLog("Environment downloaded")
            // Reached only after every step above succeeds; an exception skips it and goes to the
            // handler instead.
            vpnManager.connect()
        }
    }

    /**
     * Two paths keyed on the stored state. During DOWNLOADING only the download job is cancelled
     * and the VPN manager is not touched. Otherwise the manager disconnects, the state is reset
     * unless keepState is set, and launched_protocol is cleared. onComplete runs synchronously in
     * both cases, possibly before the async state write lands.
     */
    override fun disconnect(keepState: Boolean, onComplete: (() -> Unit)?) {
        if (getCurrentState() == UiState.DOWNLOADING) {
            downloadJob?.cancel()
            downloadJob = null
            updateState(UiState.NOT_CONNECTED)
        } else {
            LogUtil.setLog("disconnecting VPN")
            vpnManager.disconnect()
            if (!keepState) {
                updateState(UiState.NOT_CONNECTED)
            }
            SharedPrefsHelper.setString("launched_protocol", "")
        }
        onComplete?.invoke()
    }

    override fun hasConnection(): Boolean = ConnectionCheckUtil.checkConnectionIsActive(context)

    override fun hasConnectionBySystem(): Boolean = ConnectionCheckUtil.checkVpnIsActiveBySystem()

    override fun reconnect(forced: Boolean) {
        if (hasConnection() || forced) {
            // keepState lets the non-downloading path skip writing NOT_CONNECTED before
            // CONNECTING. If the state is DOWNLOADING, disconnect still writes NOT_CONNECTED, and
            // the two writes are separate IO coroutines with no fixed order.
            disconnect(true)
            updateState(UiState.CONNECTING)

            // Connects one second later on the main looper; unlike connect, this path skips domain
            // resolution and the location download.
            Handler(Looper.getMainLooper()).postDelayed({
                vpnManager.connect()
            }, 1000L)

            CoroutineScope(Dispatchers.IO).launch {
                locationsRepository.onVpnConnectionStart()
            }
        }
    }

    override fun switchButtonClicked() {
        MainScope().launch {
            val uiState = withContext(Dispatchers.IO) {
                vpnConnectionRepository.getVpnConnection().state
            }
            LogUtil.setLog("switch button clicked when status is $uiState")
            // Any state other than NOT_CONNECTED, including DOWNLOADING and CONNECTING, is treated
            // as a request to disconnect.
            if (uiState != UiState.NOT_CONNECTED) {
                hapticManager.positiveFeedback()
                LogUtil.setLog("disconnect clicked")
                disconnect()
            } else {
                // VpnService.prepare returns a non-null intent when the user has not yet granted
                // VPN permission. In that case the intent is sent on the event bus and no connect
                // happens on this press.
                val vpnPrepareIntent: Intent? = VpnService.prepare(context)
                if (vpnPrepareIntent != null) {
                    VpnStatus.updateStateString(
                        "USER_VPN_PERMISSION",
                        "",
                        R.string.state_user_vpn_permission,
                        ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
                    )
                    try {
                        globalEventBus.sendEvent(
                            GlobalEventBus.GlobalEvent.RequestVpnPermission(vpnPrepareIntent)
                        )
                        hapticManager.positiveFeedback()
                    } catch (e: ActivityNotFoundException) {
                        VpnStatus.logError(R.string.no_vpn_support_image)
                        VpnStatus.updateStateString(
                            "SYSTEM_ERROR",
                            "",
                            R.string.no_vpn_support_image,
                            ConnectionStatus.LEVEL_NOTCONNECTED
                        )
                    }
                } else {
                    LogUtil.setLog("connect clicked")
                    // Without an active network the error notification is shown and the click ends
                    // here, leaving the state at NOT_CONNECTED.
                    if (!showNoConnectionNotification()) {
                        LogUtil.setLog("No network connection available, aborting...")
                        return@launch
                    }
                    hapticManager.positiveFeedback()
                    connect()
                }
            }
        }
    }
}
