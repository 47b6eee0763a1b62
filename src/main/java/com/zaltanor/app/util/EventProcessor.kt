/*
 * Turns push-message events into app actions, picked by the data's "event" value: it saves an API
 * endpoint, reloads locations, logs out, stops the VPN, refreshes templates or the subscription,
 * or posts a notification. init must run before any event that uses the storage, VPN listener,
 * location manager or repository, since reading an unset lateinit property throws. setActivity
 * supplies the host activity. While it is null, activity-bound actions do nothing, except logout,
 * which falls back to removeAccount. Posted notification ids are kept in two lists, support and
 * other, that showNotification and clearUserNotifications share and change under the object's
 * lock.
 */
package com.zaltanor.app.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.messaging.RemoteMessage
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.storage.Storage
import com.zaltanor.app.fcm.PushMessage
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.view.HostActivity
import com.zaltanor.app.view.MainActivity
import com.zaltanor.app.vpn.VpnStateListener
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton that handles events delivered by Firebase push messages
 */
object EventProcessor {

    private val TAG = "RSVFirebaseMsgService"

    // notification
    private val USER_NOTIFICATION_ID = 100
    /**
     * Next notification id, starting at 100 and raised after each post, so each notification and
     * its PendingIntent request code differ: the first is 100, the next 101.
     */
    private var userNotificationId = USER_NOTIFICATION_ID
    /**
     * Ids of posted non-support notifications; only a full clearUserNotifications call empties
     * this list.
     */
    private val userNotificationIds = mutableListOf<Int>()

    /**
     * Counts support messages since the last full clear and is shown in the collapsed support
     * title; a support-only clear leaves it unchanged.
     */
    private var messageCounter = 0

    // push data keys and events
    private val DOMAIN = "domain"
    private val EVENT = "event"
    private val TEXT = "text"
    private val TITLE = "title"
    private val URL = "url"
    private val OPEN_PAYMENTS = "open_payments"
    private val UPDATE_DOMAIN = "update_domain"
    private val REFRESH_LOCATIONS = "refresh_locations"
    private val LOGOUT = "logout"
    private val STOP_VPN = "stop_vpn"
    private val REFRESH_TEMPLATES = "refresh_templates"
    private val UPDATE_URLS = "update_urls"
    private val TEXT_MESSAGE = "textMessage"
    private val PAID_TILL = "paid_till"
    private val REFRESH_SUBSCRIPTION = "refresh_subscription"
    private val SUPPORT_MESSAGE = "supportMessage"

    // db and managers
    private lateinit var storage: Storage
    private lateinit var vpnStateListener: VpnStateListener
    private lateinit var locationManager: LocationManager
    private lateinit var repository: GeneralRepository

    // activity
    private var hostActivity: HostActivity? = null

    /**
     * Must be called before events are handled, because the actions read these lateinit
     * properties.
     */
    fun init(storage: Storage, vpnStateListener: VpnStateListener, locationManager: LocationManager, repository: GeneralRepository) {
        this.storage = storage
        this.vpnStateListener = vpnStateListener
        this.locationManager = locationManager
        this.repository = repository
    }

    /**
     * Launched on the main dispatcher in a new scope and not awaited, so the push handler returns
     * at once; true is passed through to downloadLocations.
     */
    private fun downloadLocations() {
        MainScope().launch {
            locationManager.downloadLocations(true)
        }
    }

    /**
     * With a host activity set, it handles the logout; when none is set, the account is removed
     * directly without a callback.
     */
    private fun logOut() {
        hostActivity?.let {
            it.logout()
        } ?: removeAccount()
    }

    /**
     * Nothing happens when no host activity is set.
     */
    private fun refreshTemplates() {
        hostActivity?.let {
            it.refreshTemplates()
        }
    }

    /**
     * A missing or empty domain keeps the stored endpoint; UPDATE_URLS writes the same
     * "api_endpoint" key.
     */
    private fun saveDomain(data: Map<String, String>) {
        val domain = data[DOMAIN]
        if (TextUtils.isEmpty(domain)) {
            Log.d(TAG, "Domain Notification Body is empty, exiting")
            return
        }
        SharedPrefsHelper.setString("api_endpoint", domain)
    }

    /**
     * Synchronized because it reads and changes the shared id lists, the counter and the next id.
     */
    @Synchronized
    private fun showNotification(context: Context, data: Map<String, String>, notificationMessage: RemoteMessage.Notification? = null) {
        val event = data[EVENT]
        // Values from the notification payload take precedence over the data keys; for example, a
        // payload title "Hi" wins over data title "X".
        val messageTitle = notificationMessage?.title ?: data[TITLE]
        val messageBody = notificationMessage?.body ?: data[TEXT]

        // An empty or missing title falls back to the app name.
        val title = if (TextUtils.isEmpty(messageTitle)) context.getString(R.string.app_name) else messageTitle

        Log.d(TAG, "Message Notification Title: $title")
        Log.d(TAG, "Message Notification Body: $messageBody")

        // NEW_TASK is needed because the context need not be an activity.
        val intent = Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only support and payments events carry the event extra; handlePushMessageFromSystemTray
        // reads it to open the matching screen.
        event?.let {
            if (it.equals(SUPPORT_MESSAGE, true) || it.equals(OPEN_PAYMENTS, true)) {
                intent.putExtra(EVENT, event)
            }
        }

        // Using the per-notification id as request code keeps each PendingIntent distinct, so a
        // later one does not reuse an earlier one's extras; ONE_SHOT lets it fire once.
        val pendingIntent = PendingIntent.getActivity(context, userNotificationId /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(context, "vpn_bg")
                .setSmallIcon(R.drawable.ic_status_on)
                .setAutoCancel(true)
                .setColor(ResourcesCompat.getColor(context.resources, R.color.colorAccent, null))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("vpn_bg")
                .setContentIntent(pendingIntent)

        // If support notifications are still tracked, they are cancelled and replaced by one whose
        // title is the received-message text plus the count, with no body. For example, a third
        // message arriving while an earlier one is shown gets count 3. When none are tracked, the
        // real title and body are used.
        if (event.equals(SUPPORT_MESSAGE, true)) {
            messageCounter++
            if (userSupportNotificationIds.isNotEmpty()) {
                // The nested call takes the same lock, which this thread already holds, so it
                // proceeds.
                clearUserNotifications(context, true)
                notificationBuilder.setContentTitle("${context.getString(R.string.received_message)} $messageCounter")
            } else {
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(messageBody)
            }
        } else {
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(messageBody)
        }

        // The id is filed under support or general by event, then advanced, so ids are never
        // reused while this object lives.
        notificationManager.notify(userNotificationId, notificationBuilder.build())
        if (event.equals(SUPPORT_MESSAGE, true)) {
            userSupportNotificationIds
        } else {
            userNotificationIds
        }.add(userNotificationId)
        userNotificationId++
    }

    /**
     * Records that the stop came from the user before disconnecting.
     */
    private fun stopVpn() {
        SharedPrefsHelper.setBoolean("stopped_by_user", true)
        vpnStateListener.disconnect()
    }

    /**
     * A missing or empty value changes nothing. A positive number such as "1700" is stored as
     * "ts", while "0", a negative number or "abc" removes it. The paid state is then refreshed and
     * passed to the host activity, if one is set.
     */
    private fun updateSubscription(paidTill: String?) {
        if (TextUtils.isEmpty(paidTill)) {
            return
        }
        val ts = try {
            paidTill?.toLong()
        } catch (e: NumberFormatException) {
            null
        }
        ts?.let {
            if (ts > 0) {
                SharedPrefsHelper.setLong("ts", ts)
            } else {
                SharedPrefsHelper.removeKey("ts")
            }
        } ?: SharedPrefsHelper.removeKey("ts")
        AccountHolder.refreshIsPaid { isPaid, message ->
            hostActivity?.updateSubscription(isPaid, message)
        }
    }

    /**
     * Prefers the host activity's check and uses the application's when no activity is set.
     */
    fun checkNetworkConnection(): Boolean {
        return hostActivity?.checkNetworkConnection() ?: RsvApplication.get().checkNetworkConnection()
    }

    /**
     * Acts only while the host activity exposes an activity. VpnService.prepare returns null once
     * permission is granted, and only then does ifGranted run. Otherwise the consent dialog starts
     * with request code 70, and its result goes to that activity, not to ifGranted.
     */
    fun checkVpnPermissionGranted(ifGranted: () -> Unit) {
        hostActivity?.activity?.let { activity ->
            val intent: Intent? = VpnService.prepare(activity)
            if (intent != null) {
                VpnStatus.updateStateString("USER_VPN_PERMISSION", "", R.string.state_user_vpn_permission, ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT)

                // Start the query
                try {
                    activity.startActivityForResult(intent, 70)
                } catch (ane: ActivityNotFoundException) {
                    // the system offers no VPN permission dialog
                    VpnStatus.logError(R.string.no_vpn_support_image)
                    VpnStatus.updateStateString("SYSTEM_ERROR", "", R.string.no_vpn_support_image, ConnectionStatus.LEVEL_NOTCONNECTED)
                }
            } else {
                ifGranted.invoke()
            }
        }
    }

    /**
     * Ids of posted support notifications; every clearUserNotifications call empties this list.
     */
    private val userSupportNotificationIds = mutableListOf<Int>()
    @Synchronized
    fun clearUserNotifications(appContext: Context, clearOnlySupport: Boolean) {
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (id in userSupportNotificationIds) {
            notificationManager.cancel(id)
        }
        userSupportNotificationIds.clear()

        if (clearOnlySupport) return

        notificationManager.cancelAll()
        userNotificationIds.clear()
        messageCounter = 0
    }

    /**
     * Matches the event exactly, so case matters, unlike the case-insensitive checks in
     * showNotification. A missing or unknown event is ignored.
     */
    fun handlePushMessageFromFirebaseReceiver(context: Context, data: Map<String, String>, notificationMessage: RemoteMessage.Notification? = null) {
        when (data[EVENT]) {
            UPDATE_DOMAIN -> saveDomain(data)
            SUPPORT_MESSAGE -> {
                Log.e("FCM", data.toString())
                // A missing id defaults to "0" and missing text to empty; tryEmit does not
                // suspend, so the push handler is never blocked by collectors.
                val messageId = data["id"] ?: "0"
                val nonNullContext = context
                showNotification(nonNullContext, data, notificationMessage)
                val message = data["text"] ?: ""
                LiveDataReceivers.messageReceiver.tryEmit(PushMessage(messageId.toInt(), message))
            }
            REFRESH_LOCATIONS -> downloadLocations()
            LOGOUT -> logOut()
            OPEN_PAYMENTS -> showNotification(context, data, notificationMessage)
            UPDATE_URLS -> {
                val url = data[URL]
                if (TextUtils.isEmpty(url)) {
                    // Returns from the whole handler, so the stored endpoint stays as it was.
                    return
                }
                SharedPrefsHelper.setString("api_endpoint", url)
            }
            TEXT_MESSAGE -> showNotification(context, data, notificationMessage)
            REFRESH_SUBSCRIPTION -> updateSubscription(data[PAID_TILL])
            STOP_VPN -> stopVpn()
            REFRESH_TEMPLATES -> refreshTemplates()
        }
    }

    /**
     * Handles the extras of a notification opened from the system tray
     */
    fun handlePushMessageFromSystemTray(intentExtras: Bundle) {
        // Only support and payments extras cause navigation, and only while a host activity is
        // set.
        LogUtil.setLog("Extracting data from Notification System Tray\n " + intentExtras)
        val event = intentExtras.getString(EVENT)
        when (event) {
            SUPPORT_MESSAGE -> hostActivity?.openSupport()
            OPEN_PAYMENTS -> hostActivity?.openSubscriptions()
        }
    }

    /**
     * Steps run in order: disconnect, drop the push registration on IO, log the outcome, reset
     * preferences and the VPN log, then clear stored user info and logs on Default. The callback
     * runs when the coroutine completes, including on failure or cancellation.
     */
    fun removeAccount(callback: (() -> Unit)? = null) {
        MainScope().launch {
            vpnStateListener.disconnect()
            // Read before SharedPrefsHelper.reset below, so the token is available for the drop
            // request.
            val fcmToken = SharedPrefsHelper.getString("firebase_token")
            val fcmTokenDropped = withContext(Dispatchers.IO) {
                repository.dropPushRegistration(fcmToken)
            }
            LogUtil.setLog(
                if (fcmTokenDropped) "FCM token deregistered" else "FCM token deregistration failed"
            )
            SharedPrefsHelper.reset()
            VpnStatus.clearLog()
            withContext(Dispatchers.Default) {
                storage.clearUserInfo()
                LogUtil.clearLog()
            }
        }.invokeOnCompletion {
            callback?.invoke()
        }
    }

    fun setActivity(activity: HostActivity) {
        hostActivity = activity
    }

    fun userLaunchedConnection() {
        // Read on the calling thread; the checks then run on Default. Ids other than 1 and 3
        // produce no warning.
        val currentSetId = SharedPrefsHelper.getInt("current_package_set", 0)
        CoroutineScope(Dispatchers.Default).launch {
            when (currentSetId) {
                1 -> {
                    // warn user if allowed set is empty
                    val allowedPackages = PackagesUtil.readAllowedPackages()
                    if (allowedPackages.isEmpty()) {
                        hostActivity?.showMessage(
                                RsvApplication.get().getString(R.string.message_empty_allowed_list)
                        )
                    }
                }
                3 -> {
                    // warn user if the current set is empty
                    val customValues = PackagesUtil.readCurrentSetPackages() ?: return@launch
                    // Warns only when the pair's first value is 0 and its package collection is
                    // empty.
                    if (customValues.first == 0 && customValues.second.isEmpty()) {
                        hostActivity?.showMessage(
                            RsvApplication.get().getString(R.string.message_empty_allowed_list)
                        )
                    }
                }
            }
        }
    }
}
