/*
 * Routes Firebase push payloads by their "event" value to app actions: saving a new API domain,
 * broadcasting a logout, refreshing locations or the subscription on IO coroutines, showing
 * notifications, emitting support messages, or disconnecting the VPN. Notification taps from the
 * system tray are handled separately and only map two events to navigation callbacks. Token
 * handling is a two-step flow sharing the "firebase_token" preference: setupFirebase stores the
 * token when Firebase delivers it, and registerPush polls that preference until it is non-empty,
 * then retries server registration until it succeeds. onDestroy cancels that registration job.
 */
package com.zaltanor.app.domain

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.fcm.PushMessage
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.LiveDataReceivers
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.LogUtil.setLog
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.SharedPrefsHelper.getString
import com.zaltanor.app.util.SharedPrefsHelper.setString

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class PushInteractor @Inject constructor(
    private val generalRepository: GeneralRepository,
    private val notificationsInteractor: NotificationsInteractor,
    private val downloadRepository: DownloadRepository,
    private val locationsRepository: LocationsRepository,
    private val globalEventBus: GlobalEventBus,
    private val parametersRepository: ParametersRepository,
    private val disconnectVpnUseCase: DisconnectVpnUseCase
) {
    /**
     * Holds the job from the latest registerPush call so onDestroy can cancel it.
     */
    private var pushJob: Job? = null

    fun handlePushMessageFromFirebaseReceiver(
        data: MutableMap<String, String>,
        notification: RemoteMessage.Notification? = null
    ) {
        // A missing or unrecognised event matches no branch, so the message is ignored.
        val event = data["event"]

        when (event) {
            "update_urls" -> {
                // Both "update_urls" and "update_domain" write the same API domain setting; this
                // branch skips an empty value without logging.
                val url = data["url"]
                if (!TextUtils.isEmpty(url)) {
                    SharedPrefsHelper.saveApiDomain(url)
                }
            }

            "update_domain" -> {
                val domain = data["domain"]
                if (!TextUtils.isEmpty(domain)) {
                    SharedPrefsHelper.saveApiDomain(domain)
                } else {
                    Log.d("RSVFirebaseMsgService", "Domain Notification Body is empty, exiting")
                }

            }

            "logout" -> {
                LogUtil.setLog("Processing logout triggered by push message")
                // Logout is not performed here; it is broadcast as LogoutStart(false) for
                // whichever bus subscriber handles it.
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LogoutStart(false))
            }

            "refresh_locations" -> {
                // Runs on its own IO scope, not pushJob, so onDestroy does not cancel this
                // download.
                CoroutineScope(Dispatchers.IO).launch {
                    locationsRepository.downloadLocations()
                }
            }

            "supportMessage" -> {
                Log.e("FCM", data.toString())
                // A missing id falls back to "0", giving the emitted PushMessage id 0.
                val msgId = data["id"] ?: "0"
                notificationsInteractor.showNotification(RsvApplication.get(), data, notification)
                val text = data["text"] ?: ""
                // The system notification is shown first, then the same message goes to in-app
                // listeners, with missing text sent as an empty string.
                LiveDataReceivers.messageReceiver.tryEmit(
                    PushMessage(
                        id = msgId.toInt(),
                        text = text
                    )
                )
            }

            "open_payments", "textMessage" -> {
                notificationsInteractor.showNotification(RsvApplication.get(), data, notification)
            }

            "refresh_subscription" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // A missing paid_till ends the coroutine without changing the subscription;
                    // the value is read as seconds and scaled to milliseconds, so "1000" becomes
                    // 1000000.
                    val paidTillStr = data["paid_till"] ?: return@launch
                    if (!TextUtils.isEmpty(paidTillStr)) {
                        try {
                            parametersRepository.updateSubscription(paidTillStr.toLong() * 1000)
                        } catch (e: Throwable) {
                            // Reset the subscription if the pushed value can't be applied
                            parametersRepository.updateSubscription(0)
                        }
                    }
                }
            }

            "stop_vpn" -> {
                disconnectVpnUseCase()
            }
        }
    }

    /**
     * Only the event key is read from the tray bundle; any other event leaves both callbacks
     * uncalled.
     */
    fun handlePushMessageFromSystemTray(
        bundle: Bundle, openSupport: () -> Unit,
        openSubscriptions: () -> Unit
    ) {
        setLog("Extracting data from Notification System Tray\n $bundle")

        when (bundle.getString("event")) {
            "supportMessage" -> openSupport()
            "open_payments" -> openSubscriptions()
        }
    }

    fun onDestroy() {
        LogUtil.debug("[STOP pushJob]: $pushJob")
        pushJob?.cancel()
        pushJob = null
    }

    fun registerPush() {
        setLog("register push invoked")
        // The handler only logs, so an exception ends registration with no further retry.
        pushJob = CoroutineScope(Dispatchers.Default).launch(CoroutineExceptionHandler { _, e ->
            setLog("Critical error while registering push-token: ${e.message}")
        }) {
            var firebaseToken = getString("firebase_token")
            // An empty string means no token has been stored yet; this waits for setupFirebase's
            // success listener or another writer to save one.
            while (firebaseToken.isEmpty()) {
                LogUtil.debug("[FCM] $pushJob")
                setLog("FCM token is empty, waiting 5 seconds")
                delay(5000)
                firebaseToken = getString("firebase_token")
            }
            val req = mutableMapOf("fb_token" to firebaseToken)
            var result = generalRepository.registerPush(req)
            // Retries once a minute with no limit until the repository reports success; only
            // cancelling the job through onDestroy stops it early.
            while (!result) {
                setLog("FCM token was not registered, waiting 1 minute")
                delay(60000)
                result = generalRepository.registerPush(req)
            }
            setLog("FCM token successfully registered!")
        }
    }

    fun setupFirebase() {
        // The token arrives asynchronously; on success it is saved for registerPush before logging
        // and is also set as the Crashlytics user id.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { firebaseToken: String ->
                setString("firebase_token", firebaseToken)
                setLog("Received from Firebase: token - $firebaseToken")
                FirebaseCrashlytics.getInstance().setUserId(firebaseToken)
            }
            .addOnFailureListener { error ->
                setLog("Failed to get Firebase token - " + (error.message ?: "unknown error"))
                FirebaseCrashlytics.getInstance().recordException(error)
            }
    }
}
