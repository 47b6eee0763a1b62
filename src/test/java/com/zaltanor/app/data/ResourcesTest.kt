/*
 * Checks that the paid-till string resource takes a formatted timestamp, that a negative timestamp
 * yields the no-subscription text instead, and that the home menu icon resolves to a drawable.
 */
package com.zaltanor.app.data

import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.navigation.MenuRoute
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.util.toPaidTillString
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun paidTillTextTakesItsDateAndMenuIconsLoad() {
        val app = ApplicationProvider.getApplicationContext<RsvApplication>()
        // The default zone is pinned to UTC so that the formatted time in the assertion below does
        // not depend on the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val resources = ResourceManagerImpl(app)
        val paidTill = String.format(resources.getString(R.string.subscription_status_paid_till), 1_700_000_000_000L.toPaidTillString())
        assertEquals("Paid till 14.11.2023 22:13", paidTill)
        // -1 is the case that toPaidTillString turns into the no-subscription string rather than a
        // date.
        assertEquals(resources.getString(R.string.subscription_status_no_subscription), (-1L).toPaidTillString())
        assertNotNull(ContextCompat.getDrawable(app, MenuRoute.HOME.icon!!))
    }
}
