/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages are dropped unless authRepository
 * reports authorization. A non-empty data payload goes to pushInteractor together with any
 * notification part, then is logged with its domain shortened. A new token is stored, set as the
 * Crashlytics user id and followed by registerPush.
 */
package com.zaltanor.app.fcm

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zaltanor.app.domain.PushInteractor
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RSVFirebaseMessagingService : Hilt_RSVFirebaseMessagingService() {

    companion object {
        const val RSV_PUSH_NOTIFICATION_CHANNEL = "rsv_push_notification_channel"
    }

    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var pushInteractor: PushInteractor

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogUtil.setLog("Firebase: Message from - ${remoteMessage.from}")
        // When not authorized, only the sender is logged and the payload is neither handled nor
        // logged.
        if (!authRepository.isAuthorized()) {
            LogUtil.setLog("Firebase: No account")
            return
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            LogUtil.setLog("Firebase: Message from - ${remoteMessage.from}")
            pushInteractor.handlePushMessageFromFirebaseReceiver(
                remoteMessage.data, remoteMessage.notification
            )

            // Shorten the domain before the payload is logged
            if (remoteMessage.data.containsKey("domain")) {
                // This runs after the interactor call, so the interactor gets the full domain.
                // take(3) keeps three characters, so "example.org" is logged as "exa...".
                remoteMessage.data["domain"] = remoteMessage.data["domain"]?.take(3) + "..."
            }
            LogUtil.setLog("Firebase: Message data payload: ${remoteMessage.data}")
        }
    }

    override fun onNewToken(token: String) {
        SharedPrefsHelper.setString("firebase_token", token)
        LogUtil.setLog("Firebase: Refreshed token")
        // Using the token as the user id lets crash reports be matched to this install's push
        // token.
        FirebaseCrashlytics.getInstance().setUserId(token)
        pushInteractor.registerPush()
    }
}
