/*
 * Builds and tracks the app's notifications: an ongoing status notification for the VPN connection
 * state, and user push messages from Firebase data. showForegroundNotification only builds the
 * status notification and returns it with its fixed id. showNotification posts each push message
 * under a rising id and records that id as either a support or an ordinary message.
 * clearUserNotifications uses those records to remove support messages alone or everything. A
 * support message that arrives while others are shown clears them first, so the running support
 * count lives in state shared across calls.
 */
package com.zaltanor.app.domain

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.messaging.RemoteMessage
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.model.ForegroundNotification
import com.zaltanor.app.model.UiState
import com.zaltanor.app.util.USER_NOTIFICATION_ID
import com.zaltanor.app.view.MainActivity
import com.zaltanor.app.view.vpn.DisconnectVPN
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance holds the id counter, the message counter and the id lists, so every caller
 * sees the same notification bookkeeping.
 */
@Singleton
class NotificationsInteractor @Inject constructor() {
    companion object {
        const val TAG = "RSVFirebaseMsgService"

        const val FOREGROUND_NOTIFICATION_ID = 1408
        const val CONNECTING_NOTIFICATION_ID = 1407

        const val NOTIFICATION_CHANNEL_BG_ID = "vpn_bg"
    }

    /**
     * Next id for a push message; it is also the request code of that message's PendingIntent, so
     * each message keeps its own tap intent instead of replacing an earlier one.
     */
    private var userNotificationId = USER_NOTIFICATION_ID
    /**
     * Counts support messages received since the last full clear; only
     * clearUserNotifications(false) resets it to zero.
     */
    private var messageCounter = 0
    /**
     * Ids of posted non-support messages; emptied only by a full clear.
     */
    private val userNotificationIds = ArrayList<Int>()
    private val userSupportNotificationIds = ArrayList<Int>()

    /**
     * Built afresh on each read; with request code 0 and an identical intent, the system hands
     * back a matching PendingIntent rather than a new distinct one.
     */
    private val mainPendingIntent: PendingIntent
        get() {
            val i = Intent(RsvApplication.get(), MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return PendingIntent.getActivity(
                RsvApplication.get(),
                0,
                i,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

    fun clearForegroundNotification() {
        val notificationManager = RsvApplication.get().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.cancel(FOREGROUND_NOTIFICATION_ID)
    }

    /**
     * Support ids are cancelled one by one and forgotten in either mode; with onlySupport false,
     * cancelAll then removes every notification the app has posted, the status notification
     * included, and the message count restarts.
     */
    fun clearUserNotifications(onlySupport: Boolean) {
        val notificationManager =
            RsvApplication.get().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        for (i in userSupportNotificationIds)
            notificationManager.cancel(i)
        userSupportNotificationIds.clear()
        if (onlySupport) {
            return
        }
        notificationManager.cancelAll()
        userNotificationIds.clear()
        messageCounter = 0
    }

    /**
     * Content text follows the state: CONNECTED with location "Berlin" gives the connected string,
     * a space, then "Berlin"; DOWNLOADING reuses the connecting wording, and NOT_CONNECTED drops
     * the location.
     */
    fun showForegroundNotification(c: Context, state: UiState, location: String): ForegroundNotification {
        val mBuilder = NotificationCompat.Builder(c, NOTIFICATION_CHANNEL_BG_ID)
        val content = when (state) {
            UiState.CONNECTED -> c.getString(R.string.notification_status_connected) + " " + location
            UiState.CONNECTING -> c.getString(R.string.notification_status_connecting) + " " + location
            UiState.DOWNLOADING -> c.getString(R.string.notification_status_connecting) + " " + location
            UiState.NOT_CONNECTED -> c.getString(R.string.status_not_connected)
        }
        mBuilder.setContentText(content)
        // Ongoing, silent and alerting once, so repeated rebuilds on state changes update the
        // status without sound and cannot be swiped away.
        mBuilder.setOnlyAlertOnce(true)
        mBuilder.setOngoing(true)
        // строка статуса
        mBuilder.setSmallIcon(R.drawable.ic_status_on)
        mBuilder.setColor(Color.RED)
        mBuilder.setContentIntent(mainPendingIntent)
        mBuilder.setCategory("service")
        mBuilder.setLocalOnly(true)
        mBuilder.setSilent(true)
        // The cancel action starts the DisconnectVPN activity; its different target component
        // keeps it apart from mainPendingIntent despite the shared request code 0.
        val cancelIntent = PendingIntent.getActivity(
            c,
            0,
            Intent(c, DisconnectVPN::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        val action = NotificationCompat.Action(
            R.drawable.ic_menu_close_clear_cancel,
            c.getString(R.string.cancel_connection),
            cancelIntent
        )
        mBuilder.addAction(action)
        mBuilder.setChannelId(NOTIFICATION_CHANNEL_BG_ID)
        // Nothing is posted here; the caller receives the id and notification and shows it.
        val notificationBg = mBuilder.build()
        return ForegroundNotification(FOREGROUND_NOTIFICATION_ID,  notificationBg)
    }

    fun showNotification(
        context: Context,
        data: Map<String, String>,
        notification: RemoteMessage.Notification? = null
    ) {
        // The notification payload wins over data: body falls back to data "text" and title to
        // data "title", and an empty or missing title becomes the app name.
        val event = data["event"]
        var messageBody: String? = notification?.body ?: data["text"]
        var messageTitle: String? = notification?.title ?: data["title"]

        if (TextUtils.isEmpty(messageTitle))
            messageTitle = context.getString(R.string.app_name)

        Log.d(TAG, "Message Notification Title: $messageTitle")
        Log.d(TAG, "Message Notification Body: $messageBody")
        val intent = Intent(context, MainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // Only these two events are passed to MainActivity as an extra; the null-safe equals makes
        // a missing event compare false.
        if (event.equals("supportMessage", ignoreCase = true) || event.equals("open_payments", ignoreCase = true))
            intent.putExtra("event", event)
        val pendingIntent = PendingIntent.getActivity(
            context,
            userNotificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(context, "rsv_push_notification_channel")
            .setSmallIcon(R.drawable.ic_status_on)
            .setAutoCancel(true) // Set auto cancel
            .setColor(ResourcesCompat.getColor(context.resources, R.color.colorAccent, null))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setChannelId("rsv_push_notification_channel")
        notificationBuilder.setContentIntent(pendingIntent)

        // First support message: counter becomes 1 and the list is empty, so its real title and
        // body show. Second: counter becomes 2, the earlier support notification is cancelled, and
        // the new one is titled with the received-message string and 2, without body text.
        if (event.equals("supportMessage", ignoreCase = true)) {
            messageCounter++
            if (!userSupportNotificationIds.isEmpty()) {
                clearUserNotifications(true)
                notificationBuilder.setContentTitle(
                    context.getString(R.string.received_message) + " " + messageCounter
                )
            } else {
                notificationBuilder.setContentTitle(messageTitle)
                notificationBuilder.setContentText(messageBody)
            }
        } else {
            notificationBuilder.setContentTitle(messageTitle)
            notificationBuilder.setContentText(messageBody)
        }
        // The id is recorded after posting and then advanced, so the next message never reuses it.
        notificationManager.notify(userNotificationId, notificationBuilder.build())
        if (event.equals("supportMessage", ignoreCase = true))
            userSupportNotificationIds.add(userNotificationId)
        else
            userNotificationIds.add(userNotificationId)
        userNotificationId++
    }

}
