/*
 * Formats timestamps as day.month.two-digit-year with 24-hour time in the English locale. It
 * covers both the current moment and a given count of epoch milliseconds.
 */
package com.zaltanor.app.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateConverter {

    @JvmStatic
    val currentTime: String
        get() {
            val currentMillis = System.currentTimeMillis()
            val sdf = SimpleDateFormat("dd.MM.yy HH:mm:ss", Locale.ENGLISH)
            val currentDateTime = sdf.format(Date(currentMillis))
            // Wraps the time in square brackets and adds a trailing space, so the result can be
            // put directly in front of text.
            return "[$currentDateTime] "
        }

    fun getDateFromMilliseconds(milliseconds: Long): String {
        val date: DateFormat = SimpleDateFormat("dd.MM.yy HH:mm:ss", Locale.ENGLISH)
        date.timeZone = TimeZone.getDefault()

        return date.format(Date(milliseconds))
    }
}
