package com.zaltanor.app.view.chat

import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat's date header: it goes above a message from another day than the one before it. */
class ChatDateTest {
    @Test
    fun aMessageFromTheSameDayOfAnotherMonthGetsADate() {
        // 12:00 UTC on 5 January and on 5 February 2024: another day in every time zone.
        assertTrue(showDate(1_704_456_000, 1_707_134_400))
    }
}
