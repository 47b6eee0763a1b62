/*
 * Runs the TV Auth screen's e-mail forms against the stub server, with TvMode applied before the
 * activity starts. Accounts are registered by a raw HTTPS POST to the server's register-pw
 * endpoint under device id "phone", so the TV's own session can be told apart from it. Waits go
 * through compose.waitUntil and idle the main looper on each poll, so work posted to it runs while
 * the test polls.
 */
package com.zaltanor.app.view.auth

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.TvMode
import com.zaltanor.app.test.dpad
import com.zaltanor.app.test.typeOnRemote
import androidx.compose.ui.input.key.Key
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The TV Auth screen's e-mail forms: sign in with the remote's keyboard and password recovery. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvEmailAuthTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(host).around(TvMode()).around(compose)

    private fun token() = SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN)
    /**
     * Each poll idles the paused main looper first, so posted UI work runs before the condition is
     * read; it gives up after 30 s.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }
    private fun waitFor(text: String) = waitUntil { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Types into the text fields by index and appends to whatever they already hold.
     */
    private fun type(vararg texts: String) = texts.forEachIndexed { i, text ->
        compose.onAllNodes(hasSetTextAction())[i].performTextInput(text)
    }
    /**
     * Matches only clickable nodes, so a plain label with the same text is never picked.
     */
    private fun press(text: String) = compose.onNode(hasClickAction() and hasText(text)).performClick()

    @Test
    fun signInTypedOnTheRemoteOpensATvSession() {
        val email = "tv-mail@example.com"
        register(email)
        type(email, "secret123")
        // The password field's IME action submits the form without any button press.
        compose.onAllNodes(hasSetTextAction())[1].performImeAction()
        // The Auth screen goes once the sign-in's downloads are done, so none runs past the test.
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        assertTrue(token().isNotEmpty())
        // Sessions from the "phone" registration are filtered out, and the one left must carry the
        // TV platform code.
        assertEquals(listOf("T_ANDROID_TV"), host.server.accounts().sessions(email).filter { it.deviceId != "phone" }.map { it.platformCode })
    }

    @Test
    fun signUpTabCreatesTheAccount() {
        val email = "tv-new@example.com"
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.dpad(listOf(Key.DirectionUp, Key.DirectionRight))
        waitFor("I have an account")
        // The remote alone: Down to the e-mail field, OK opens it, its keys type; the same for the password, then Enter sends.
        compose.dpad(listOf(Key.DirectionDown, Key.DirectionCenter))
        compose.typeOnRemote(email)
        compose.dpad(listOf(Key.DirectionDown, Key.DirectionCenter))
        compose.typeOnRemote("secret123")
        compose.dpad(listOf(Key.Enter))
        // Success shows as the text fields vanishing when the Auth screen goes away.
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        assertTrue(host.server.accounts().exists(email) && token().isNotEmpty())
    }

    @Test
    fun recoveryAnswersForAKnownEmail() {
        val email = "tv-lost@example.com"
        register(email)
        press("Forgot password?")
        waitFor("Password recovery")
        type(email)
        press("Restore")
        waitFor("Check your email")
    }

    @Test
    fun recoveryStartsFromTheKeyboardsDoneKey() {
        val email = "tv-lost-key@example.com"
        register(email)
        press("Forgot password?")
        waitFor("Password recovery")
        type(email)
        // The recovery form has a single text field, so onNode finds it, and its done key starts
        // recovery.
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor("Check your email")
    }

    private fun register(email: String) {
        // The endpoint is called over HTTPS at the server's domain, with the platform and device
        // id in the JSON body.
        val connection = URL("https://${host.server.domain()}/register-pw").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"platform":"android","device_id":"phone","email":"$email","pw":"secret123"}""".toByteArray()) }
        // Any answer other than 200 fails the test here, before the UI is touched.
        assertEquals(200, connection.responseCode)
        connection.inputStream.close()
    }
}
