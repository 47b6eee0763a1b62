/*
 * Runs Home under Robolectric for a signed-in account and checks that tapping the switch starts a
 * web page instead of a tunnel. The rules build the server host first, then the account, then the
 * activity. The test then waits for stored account data, taps, and reads Robolectric's queues of
 * started activities and services.
 */
package com.zaltanor.app.view.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.zaltanor.app.model.UiState
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.Tunnel
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.waitFor
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import com.zaltanor.service.ZaltaNorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The subscription check: Home's switch for an unpaid account opens the subscription page and connects nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class HomeUnpaidJobTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * outerRule(host) wraps SignedIn, which wraps the compose rule, so the account exists on the
     * server before MainActivity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host, "unpaid@example.org")).around(compose)

    @Test
    fun switchOpensTheSubscriptionPage() {
        compose.awaitText("No subscription")
        // The subscription page's domain comes with the account, which the app reads at start.
        waitFor("the account") { SharedPrefsHelper.getString("pay_domain").isNotEmpty() }
        // tapSwitch waits out Home's one-second tap guard before it clicks.
        compose.tapSwitch()
        var page: Intent? = null
        waitFor("the subscription page") {
            // Each call takes the next started intent off the queue, so any started intents that
            // are not ACTION_VIEW are used up while searching.
            page = generateSequence { shadowOf(compose.activity).nextStartedActivity }.find { it.action == Intent.ACTION_VIEW }
            page != null
        }
        // The page's authority must be the server's own domain, the value stored in pay_domain.
        assertEquals(host.server.domain(), page!!.data!!.authority)
        // The queue of every started service is drained, and none may carry ACTION_ESTABLISH.
        assertNull(generateSequence { shadowOf(compose.activity.application).nextStartedService }
            .find { it.action == ZaltaNorService.ACTION_ESTABLISH })
        assertEquals(UiState.NOT_CONNECTED, Tunnel.state())
    }
}
