/*
 * Builds and posts the ongoing foreground notification for a running VPN service, and formats byte
 * counts or rates for display. showNotification runs in a main-thread coroutine and loads the
 * current location from storage on the IO dispatcher so its name can be appended to the message.
 * It then adds a disconnect action, posts the notification and promotes the service to the
 * foreground under the same id. init must supply the storage before the first showNotification
 * call. humanReadableByteCount uses none of this state.
 */
package com.zaltanor.app.vpn

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.NotificationCompat
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.db.storage.Storage
import com.zaltanor.app.view.vpn.DisconnectVPN
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.log
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Connection notification.
 */
object VpnNotification {
    const val NOTIFICATION_CHANNEL_BG_ID = "vpn_bg"
    /**
     * Set by init; showNotification reads it inside its coroutine, so a call made before init
     * fails when that coroutine runs.
     */
    private lateinit var storage: Storage

    fun init(storage: Storage) {
        this.storage = storage
    }

    fun showNotification(
        vpnService: Service,
        channel: String,
        title: String?,
        msg: String?,
        timestamp: Long,
        pendingIntent: PendingIntent?,
        shortcutId: String?
    ) {

        MainScope().launch {
            val nm =
                RsvApplication.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationBuilder =
                NotificationCompat.Builder(vpnService, channel)
            title?.let {
                notificationBuilder.setContentTitle(it)
            }


            // notification tail
            val location: Location? = withContext(Dispatchers.IO) { storage.getCurrentLocation() }
            // The leading space keeps the location tail separate from the message text.
            val notificationTail = " " + RsvApplication.get().getString(
                R.string.status_notification_tail,
                location?.name
            )
            notificationBuilder.setContentText(msg.toString() + notificationTail)

            notificationBuilder.setOnlyAlertOnce(true)
            notificationBuilder.setOngoing(true)
            notificationBuilder.setSmallIcon(R.drawable.ic_status_on)
            notificationBuilder.setColor(Color.RED)
            notificationBuilder.setContentIntent(pendingIntent)


            notificationBuilder.setCategory(NotificationCompat.CATEGORY_SERVICE)
            notificationBuilder.setLocalOnly(true)
            notificationBuilder.setSilent(true)
            // Zero means no timestamp was given, so the builder keeps its default time.
            if (timestamp != 0L) {
                notificationBuilder.setWhen(timestamp)
            }

            // cancel connection action
            val intent = Intent(vpnService, DisconnectVPN::class.java)
            // Opens the DisconnectVPN activity when the user taps the cancel action.
            val disconnectPendingIntent =
                PendingIntent.getActivity(vpnService, 0, intent, FLAG_IMMUTABLE)
            notificationBuilder.addAction(
                R.drawable.ic_menu_close_clear_cancel,
                vpnService.getString(R.string.cancel_connection), disconnectPendingIntent
            )
            // Channel ids and shortcut ids only apply from Android O, where notification channels
            // exist.
            if (SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId(channel)
                shortcutId?.let {
                    notificationBuilder.setShortcutId(it)
                }
            }
            // Using the channel's hash as the id makes each new notification on the same channel
            // replace the previous one. startForeground reuses that id, so the service stays tied
            // to the notification just posted.
            val notifId = channel.hashCode()
            val notification = notificationBuilder.build()
            nm.notify(notifId, notification)
            vpnService.startForeground(notifId, notification)
        }
    }

    fun humanReadableByteCount(bytes: Long, si: Boolean, res: Resources): String {
        val unit = if (si) 1000 else 1024
        val value = bytes.toDouble()
        // exp is the power of the unit that fits the value. With si and 1,500,000:
        // log(1.5e6)/log(1000) ≈ 2.06, truncated to 2. For 0 bytes the log is negative infinity,
        // which toInt turns into Int.MIN_VALUE.
        val exp = (log(value) / log(unit.toDouble())).toInt()
        // Clamping to 0..3 keeps the index within the four unit strings. Zero or tiny inputs use
        // the base unit, and anything past the third power stays in the largest unit.
        val pre = max(0, min(exp, 3))

        val pow = unit.toDouble().pow(pre.toDouble())
        // The si flag also picks the string family: decimal units are shown as rates in bits per
        // second, binary units as byte volumes. For example, 1,500,000 with si yields 1.5 in the
        // mbits_per_second string.
        return if (si) when (pre) {
            0 -> res.getString(R.string.bits_per_second, (value / pow).toFloat())
            1 -> res.getString(R.string.kbits_per_second, (value / pow).toFloat())
            2 -> res.getString(R.string.mbits_per_second, (value / pow).toFloat())
            else -> res.getString(R.string.gbits_per_second, (value / pow).toFloat())
        }
        else when (pre) {
            // Non-si example: 2048 gives exp 1 and pow 1024, so 2.0 goes into the volume_kbyte
            // string.
            0 -> res.getString(R.string.volume_byte, (value / pow).toFloat())
            1 -> res.getString(R.string.volume_kbyte, (value / pow).toFloat())
            2 -> res.getString(R.string.volume_mbyte, (value / pow).toFloat())
            else -> res.getString(R.string.volume_gbyte, (value / pow).toFloat())
        }
    }

}
