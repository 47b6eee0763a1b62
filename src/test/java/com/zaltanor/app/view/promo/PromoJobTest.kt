/*
 * Each test signs up a new account whose email carries a random prefix, so promo codes and paid
 * dates from other runs do not apply to it. apply() replaces the code field's text and presses
 * APPLY. The tests then check the dialogs, the paid date on Home, and the intent handed to the
 * share chooser.
 */
package com.zaltanor.app.view.promo

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.openMenu
import com.zaltanor.app.test.press
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.toPaidTillString
import com.zaltanor.app.view.MainActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Menu Promo (a code the stand-in refuses, then one a test added) and menu Free VPN (sharing the referral code). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class PromoJobTest {
    private val host = AppHost()
    private val account = SignedIn(host, "promo-${UUID.randomUUID().toString().take(8)}@example.org")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(account).around(compose)

    private fun apply(code: String) {
        // performTextReplacement replaces the field's content, so a second code does not get
        // appended to the first.
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        compose.press("APPLY")
    }

    @Test
    fun promoCodeIsRefusedUnlessAddedAndThenExtendsThePaidDate() {
        compose.awaitText("No subscription")
        compose.openMenu("Promo code")
        apply("NO-SUCH-CODE")
        compose.awaitText("This promo code is not valid")
        // Back closes the refusal before the next code is entered on the same screen.
        Espresso.pressBack()

        // nanoTime makes the code name differ from any code added in an earlier run.
        val code = "MONTH-${System.nanoTime()}"
        // The code is registered on the server with the value 30 before it is applied, so the same
        // screen now accepts it.
        host.server.promoCodes().add(code, 30)
        apply(code)
        compose.awaitText("Success!")
        Espresso.pressBack()
        compose.openMenu("Home")
        // The expected text is built from the server's paidTill, multiplied by 1000 and formatted
        // with toPaidTillString, just as Home formats it.
        compose.awaitText("Paid till " + (host.server.accounts().paidTill(account.email) * 1000).toPaidTillString())
    }

    @Test
    fun theRefusalClosesWithItsOkButton() {
        compose.awaitText("No subscription")
        compose.openMenu("Promo code")
        apply("NO-SUCH-CODE")
        compose.awaitText("This promo code is not valid")
        compose.press("OK")
        // The refusal has closed once no node holds its text.
        compose.await { compose.onAllNodes(hasText("This promo code is not valid")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun referralCodeIsSharedThroughTheShareSheet() {
        // refcode is filled during start-up, so the test waits for it before opening Free VPN.
        compose.await { SharedPrefsHelper.getString("refcode").isNotEmpty() }
        val code = SharedPrefsHelper.getString("refcode")
        compose.openMenu("Free VPN")
        compose.awaitText(code)
        compose.onNodeWithText(code).performClick()
        var chooser: Intent? = null
        compose.await {
            // nextStartedActivity takes intents off the application's queue. One that is not a
            // chooser becomes null, and the await tries again.
            chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
                ?.takeIf { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must contain both the referral code and the stored lk_url.
        assertTrue(text.contains(code) && text.contains(SharedPrefsHelper.getString("lk_url")))
    }
}
