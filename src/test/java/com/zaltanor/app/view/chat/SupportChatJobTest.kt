/*
 * Signs a random account in, opens Support from the menu and checks the chat end to end: a typed
 * message, an uploaded log, and a message posted on the server that appears after a push. The push
 * is delivered by calling onMessageReceived on a Robolectric-built RSVFirebaseMessagingService, so
 * no real Firebase delivery is involved. The final check reads the server's stored messages in
 * order.
 */
package com.zaltanor.app.view.chat

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.messaging.RemoteMessage
import com.zaltanor.app.fcm.RSVFirebaseMessagingService
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.openMenu
import com.zaltanor.app.test.post
import com.zaltanor.app.test.press
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Menu Support: the FAQ prompt for an empty history, a sent message, the sent log, and a support push reloading the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class SupportChatJobTest {
    private val host = AppHost()
    private val account = SignedIn(host, "chat-${UUID.randomUUID().toString().take(8)}@example.org")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(account).around(compose)

    /**
     * Editable nodes are excluded, so a match is a message in the list and not text still sitting
     * in the input field.
     */
    private fun awaitMessage(text: String) =
        compose.await { compose.onAllNodes(hasText(text) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun chatSendsAMessageAndTheLogAndReloadsOnAPush() {
        compose.openMenu("Support")
        compose.awaitText("Open FAQ")
        // Several nodes read "Support"; the last clickable one is pressed to get past the FAQ
        // prompt.
        compose.onAllNodes(hasText("Support") and hasClickAction()).onLast().performClick()

        compose.onNode(hasSetTextAction()).performTextReplacement("hello support")
        compose.onNode(hasSetTextAction()).performImeAction()
        awaitMessage("hello support")

        // The toolbar's log action opens the log; Send uploads it as a zip.
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[1].performClick()
        compose.press("Send")
        awaitMessage("Log sent")
        // Exactly one upload shows that the log was sent once.
        assertEquals(1, host.server.accounts().uploads(account.email).size)

        // A message from elsewhere shows once a support push arrives.
        host.post("support-message", """"token":"${SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN)}","message":"from the web"""")
        // The chat reloads from the server, so the text shown is the server's "from the web", not
        // the push's "hi".
        val push = RemoteMessage.Builder("support").setData(mapOf("event" to "supportMessage", "id" to "9", "text" to "hi")).build()
        Robolectric.setupService(RSVFirebaseMessagingService::class.java).onMessageReceived(push)
        awaitMessage("from the web")
        // The server stores the log entry as "log sent" in lowercase, though the chat shows "Log
        // sent".
        assertEquals(
            listOf("hello support", "log sent", "from the web"),
            host.server.accounts().messages(account.email).map { it.message() },
        )
    }
}
