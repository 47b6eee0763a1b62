/*
 * Drives the Auth screen of a freshly started MainActivity against the stub server held by
 * AppHost: sign-up with on-device input checks, sign-in with a wrong and a right password,
 * recovery, the device-limit list and the log opened from the logo. Each test draws its own
 * e-mail, so accounts from other tests never collide. When an account or other sessions must exist
 * first, the test seeds the server directly through host.post. Results are checked on screen, in
 * the server's account state and in the stored token.
 */
package com.zaltanor.app.view.auth

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.openDrawer
import com.zaltanor.app.test.post
import com.zaltanor.app.test.press
import com.zaltanor.app.test.shows
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import com.zaltanor.stubserver.State
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign up, sign in, recovery, the device limit and the hidden log, from a fresh install's Auth screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AuthJobsTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(compose)

    /**
     * Eight characters of a random UUID give a fresh address for each test, since JUnit builds one
     * instance per test method.
     */
    private val email = "auth-${UUID.randomUUID().toString().take(8)}@example.org"
    private fun token() = SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN)

    /**
     * Fills the text fields by index, so the first text goes to the e-mail field and the second to
     * the password field.
     */
    private fun fill(vararg texts: String) = texts.forEachIndexed { i, text ->
        compose.onAllNodes(hasSetTextAction())[i].performTextReplacement(text)
    }

    @Test
    fun signUpCreatesTheAccountAfterTheInputRulesPass() {
        compose.press("Sign up")
        fill("not-an-email", "secret123")
        compose.press("Sign up")
        compose.awaitText("Enter a valid email")
        // A weak password is refused on the device: the same e-mail signs up right after.
        fill(email, "secret")
        compose.press("Sign up")
        // No account exists yet, so the weak password never reached the server's sign-up.
        assertFalse(host.server.accounts().exists(email))
        fill(email, "secret123")
        compose.press("Sign up")
        compose.awaitText("No subscription")
        assertTrue(host.server.accounts().exists(email) && token().isNotEmpty())
    }

    @Test
    fun signInFetchesTheAccountAndShowsItsEmailInTheMenu() {
        // The account is created on the server under another device id, so this app's sign-in
        // opens a second session.
        host.post("register-pw", """"email":"$email","pw":"secret123"""", device = "phone")
        fill(email, "wrong123")
        compose.press("Sign in")
        compose.awaitText("Wrong e-mail or password")
        assertEquals("", token())

        fill(email, "secret123")
        compose.press("Sign in")
        compose.awaitText("No subscription")
        compose.openDrawer()
        compose.awaitText(email)
        val app = ApplicationProvider.getApplicationContext<RsvApplication>()
        // A successful sign-in also downloads the location list into the database and the about
        // text into preferences, not just the token.
        assertTrue(runBlocking { app.database.locationDao.readAll() }.isNotEmpty())
        assertTrue(SharedPrefsHelper.getString("about_text").isNotEmpty())
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun recoveryAnswersForAKnownEmailOnly() {
        compose.press("Forgot password?")
        fill(email)
        compose.press("Restore")
        compose.awaitText("No account with this e-mail")
        // The same e-mail is refused before this registration and accepted after it, so the answer
        // depends on the server's account list.
        host.post("register-pw", """"email":"$email","pw":"secret123"""", device = "phone")
        compose.press("Restore")
        compose.awaitText("Check your email")
    }

    @Test
    fun deviceLimitLetsTheUserDropASessionToSignIn() {
        // The sessions d1 to d3 fill the account's devices, so this sign-in is refused and the
        // Devices list shows three entries.
        host.post("register-pw", """"email":"$email","pw":"secret123"""", device = "d1")
        listOf("d2", "d3").forEach { host.post("auth", """"email":"$email","password":"secret123"""", device = it) }
        fill(email, "secret123")
        compose.press("Sign in")
        compose.awaitText("Devices")
        compose.await { compose.onAllNodes(hasClickAction() and hasText("Remove")).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(hasClickAction() and hasText("Remove")).onFirst().performClick()
        compose.awaitText("Remove device?")
        compose.press("Remove")
        compose.awaitText("No subscription")
        // After one device is removed and sign-in goes through, the account again holds three
        // sessions, one under this app's own device id, which is none of d1 to d3.
        val devices = host.server.accounts().sessions(email).map { it.deviceId }
        assertEquals(3, devices.size)
        assertTrue(devices.any { it !in listOf("d1", "d2", "d3") })
    }

    @Test
    fun aSecondRefusalOnlyShowsTheListAgain() {
        host.post("register-pw", """"email":"$email","pw":"secret123"""", device = "d1")
        listOf("d2", "d3").forEach { host.post("auth", """"email":"$email","password":"secret123"""", device = it) }
        // With the limit lowered to 2, removing one of three sessions is not enough: the retried
        // sign-in is refused again and lists two.
        host.server.accounts().setDeviceLimit(2)
        try {
            fill(email, "secret123")
            compose.press("Sign in")
            // Each round removes one session: three are listed first, then two after the second
            // refusal.
            for (left in listOf(3, 2)) {
                compose.await { compose.onAllNodes(hasClickAction() and hasText("Remove")).fetchSemanticsNodes().size == left }
                if (left == 2) {
                    // The second refusal brought the list back; no error notice follows it.
                    Thread.sleep(1_500)
                    assertFalse(compose.shows("unknown error"))
                }
                compose.onAllNodes(hasClickAction() and hasText("Remove")).onFirst().performClick()
                compose.awaitText("Remove device?")
                compose.press("Remove")
            }
            compose.awaitText("No subscription")
        } finally {
            // The limit lives on the shared stub server, so it is reset even when the test fails,
            // keeping later tests at the default.
            host.server.accounts().setDeviceLimit(State.DEFAULT_DEVICE_LIMIT)
        }
    }

    @Test
    fun threeTapsOnTheLogoOpenTheLogWhichCopies() {
        // The logo is taken to be the first clickable node with an empty content description.
        val logo = compose.onAllNodes(hasContentDescription("") and hasClickAction()).onFirst()
        repeat(3) { logo.performClick() }
        compose.press("Copy")
        // The log view counts as closed once Copy is gone, and only then is the clipboard read.
        compose.await { !compose.shows("Copy") }
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.isNotEmpty())
    }
}
