/*
 * Feeds RemoteMessages to the messaging service built by Robolectric and checks the notifications
 * posted, the event each tap carries, that messages are dropped without a stored token, that
 * refresh_locations fetches locations from the host's server, and that a new push token is
 * registered for the signed-in account. The rule chain starts the host before signing in, so the
 * user's account exists on that server.
 */
package com.zaltanor.app.fcm

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.waitFor
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages as Firebase delivers them to the app's messaging service, and the push-token registration. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private val host = AppHost()
    private val user = SignedIn(host, "push@example.org")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(user)

    private val app: RsvApplication get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read asks the system service afresh and sees what the latest message
     * posted.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Each call builds and creates a new service instance.
     */
    private fun messaging() = Robolectric.buildService(RSVFirebaseMessagingService::class.java).create().get()

    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("stand-in@fcm.example").setData(mapOf(*data)).build()

    @Test
    fun aSupportMessageIsNotifiedAndItsTapOpensTheApp() {
        messaging().onMessageReceived(message("event" to "supportMessage", "id" to "5", "text" to "Hello there", "title" to "Support"))
        // single() fails unless exactly one notification is active.
        val notification = notifications.activeNotifications.single().notification
        assertEquals("Hello there", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The tap opens MainActivity with the event, which it hands to handlePushMessageFromSystemTray
        // (the chat; PushInteractorTest). A MainActivity built here would outlive the test: its Home
        // animates without end and keeps later compose tests in the JVM from going idle.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // savedIntent is the intent the PendingIntent was made from, read without sending it.
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("supportMessage", tap.getStringExtra("event"))
    }

    @Test
    fun eachNotificationOpensWithItsOwnEvent() {
        messaging().onMessageReceived(message("event" to "textMessage", "text" to "News"))
        messaging().onMessageReceived(message("event" to "open_payments", "text" to "Pay"))
        messaging().onMessageReceived(message("event" to "supportMessage", "id" to "6", "text" to "Hi"))
        // Sorting by notification id gives a fixed order; the expected list follows the order the
        // messages were sent.
        val events = notifications.activeNotifications.sortedBy { it.id }
            .map { shadowOf(it.notification.contentIntent).savedIntent.getStringExtra("event") }
        // The textMessage tap carries no event extra, hence null.
        assertEquals(listOf(null, "open_payments", "supportMessage"), events)
    }

    @Test
    fun signedOutMessagesAreDropped() {
        // Removing the stored token leaves the app signed out for the message that follows.
        SharedPrefsHelper.removeKey(SharedPrefsHelper.TOKEN)
        messaging().onMessageReceived(message("event" to "textMessage", "text" to "Hello there"))
        assertTrue(notifications.activeNotifications.isEmpty())
    }

    @Test
    fun refreshLocationsDownloadsTheServersList() {
        val locations = app.database.locationDao
        // The table is emptied first, so a JP row can only come from this download.
        runBlocking { locations.deleteAll() }
        messaging().onMessageReceived(message("event" to "refresh_locations"))
        waitFor("the server's locations") { runBlocking { locations.readAll() }.any { it.code == "JP" } }
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServer() {
        messaging().onNewToken("token-from-firebase")
        // Waits until the server's record for the user lists the token Firebase handed to
        // onNewToken.
        waitFor("the registration") { "token-from-firebase" in host.server.accounts().pushTokens(user.email) }
    }
}
