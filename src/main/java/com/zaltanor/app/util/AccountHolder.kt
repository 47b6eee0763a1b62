/*
 * Reads the stored token and paid-until timestamp from shared preferences and turns them into an
 * account flag, a paid flag and a display string.
 */
package com.zaltanor.app.util

import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object AccountHolder {
    /**
     * A negative timestamp or any formatting failure gives the localized "no subscription" text
     * instead of a date.
     */
    private fun formPaidTillString(timestamp: Long): String {
        return try {
            if (timestamp < 0)
                return RsvApplication.get().getString(R.string.subscription_status_no_subscription)
            // Formats milliseconds since the epoch in the device's default time zone, for example
            // "05.03.2024 14:30".
            val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)
            format.setTimeZone(TimeZone.getDefault())
            format.format(timestamp)
        } catch (ex: Exception) {
            RsvApplication.get().getString(R.string.subscription_status_no_subscription)
        }
    }

    /**
     * An account exists only when a non-empty token is stored.
     */
    fun hasAccount(): Boolean = SharedPrefsHelper.getString("token").isNotEmpty()

    fun refreshIsPaid(callback: (Boolean, String) -> Unit) {
        // The stored value is in seconds; a missing key gives -1, which becomes -1000 ms, so the
        // subscription reads as unpaid.
        val ts = SharedPrefsHelper.getLong("ts", -1L) * 1000
        val tm = System.currentTimeMillis()
        // When the current time exactly equals the expiry, the subscription still counts as paid.
        if (tm > ts) {
            // An expired subscription yields a negative value, shown as "no subscription".
            callback(false, formPaidTillString(ts - tm))
        } else {
            callback(true, formPaidTillString(ts))
        }
    }
}
