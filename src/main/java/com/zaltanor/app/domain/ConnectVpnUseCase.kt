/*
 * Starts a VPN connection on a background IO coroutine. If the system still needs the user's VPN
 * consent, it sends the consent intent over the global event bus and does not connect. Otherwise
 * it checks that a network is available and sets the stored VPN state to DOWNLOADING. It then runs
 * DownloadVpnUseCase with a callback that starts ZaltaNorService in the foreground with the
 * establish action. If no network is available, it shows an in-app error notification and gives
 * negative haptic feedback.
 */
package com.zaltanor.app.domain

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService

import com.zaltanor.app.R
import com.zaltanor.app.model.Notification
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.AdBlockUtil
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.NetworkUtil
import com.zaltanor.service.ZaltaNorService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectVpnUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadVpnUseCase: DownloadVpnUseCase,
    private val parametersRepository: ParametersRepository,
    private val globalEventBus: GlobalEventBus,
    private val hapticManager: HapticManager,
    private val inAppNotificationManager: InAppNotificationManager
) {
    /**
     * Each call launches on a new CoroutineScope that is not tied to any caller's lifecycle, so
     * the returned Job is the only handle for cancelling the work.
     */
    operator fun invoke(): Job = CoroutineScope(Dispatchers.IO).launch {
        // prepare returns a consent Intent while this app is not yet the approved VPN app and null
        // once consent exists, so a non-null result leads to the permission request instead of a
        // connection.
        val vpnIntent = VpnService.prepare(context)
        if (vpnIntent != null) {
            try {
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.RequestVpnPermission(vpnIntent))
                hapticManager.positiveFeedback()
            } catch (e: ActivityNotFoundException) {
                LogUtil.setLog(context.getString(R.string.no_vpn_support_image))
            }
        } else {
            LogUtil.setLog("connect clicked")
            if (!checkNetworkConnection()) {
                LogUtil.setLog("No network connection available, aborting...")
                // Returning here leaves the stored VPN state unchanged, because the state is only
                // written inside establish.
                return@launch
            }
            hapticManager.positiveFeedback()
            establish()
        }
    }

    /**
     * Any non-null active network counts as available; on null the user gets the error
     * notification and negative haptic before false is returned.
     */
    private fun checkNetworkConnection(): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        if (connectivityManager.activeNetwork == null) {
            val errorMessage = context.getString(R.string.message_error_connection)
            inAppNotificationManager.showInAppNotification(
                errorMessage,
                Notification.Type.ERROR
            )
            hapticManager.negativeFeedback()
            return false
        }
        return true
    }

    private suspend fun establish() {
        LogUtil.setLog("connecting VPN")
        NetworkUtil.refreshIpAddress()
        // DOWNLOADING is written before the download begins; DisconnectVpnUseCase reads this state
        // to choose between checkDownloadInProgress and sending the shutdown action.
        updateState(UiState.DOWNLOADING)
        val dns = AdBlockUtil.readCustomDnsServer()
        if (dns != null) {
            LogUtil.setLog("Custom DNS: $dns")
        } else {
            LogUtil.setLog("Custom DNS: Default")
        }
        // The service start is passed as a lambda, so it runs only when DownloadVpnUseCase invokes
        // it.
        downloadVpnUseCase.invoke {
            val intent = Intent(context, ZaltaNorService::class.java).apply {
                action = "com.zaltanor.app.ACTION_ESTABLISH"
            }
            context.startForegroundService(intent)
        }
    }

    private suspend fun updateState(state: UiState) {
        // invoke already runs on IO, but withContext keeps this repository write on IO even if
        // updateState is called from another dispatcher.
        withContext(Dispatchers.IO) {
            parametersRepository.updateVpnState(state)
        }
    }
}
