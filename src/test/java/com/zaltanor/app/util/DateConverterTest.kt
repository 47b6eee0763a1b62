/*
 * Checks that DateConverter turns epoch milliseconds into day.month.year hours:minutes:seconds
 * text in the default time zone.
 */
package com.zaltanor.app.util

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateConverterTest {
    @Test
    fun formatsMillisecondsInTheDefaultZone() {
        // Pinning the default zone to UTC fixes the expected hour on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("14.11.23 22:13:20", DateConverter.getDateFromMilliseconds(1_700_000_000_000L))
    }
}
