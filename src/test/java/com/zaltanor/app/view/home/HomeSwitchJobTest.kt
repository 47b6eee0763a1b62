package com.zaltanor.app.view.home

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.app.NotificationCompat
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.domain.NotificationsInteractor
import com.zaltanor.app.model.UiState
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.test.ShadowHostTun
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.Tunnel
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.post
import com.zaltanor.app.test.waitFor
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import com.zaltanor.service.ShadowTunParcelFileDescriptor
import com.zaltanor.service.ShadowVpnServiceBuilder
import com.zaltanor.service.ZaltaNorService
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService

/**
 * Home's switch for a paid account: VPN consent, the downloads, the service's tunnel, and off again;
 * then what changes while connected: another location restarts the VPN, settings say they need a reconnect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowVpnServiceBuilder::class, ShadowTunParcelFileDescriptor::class, ShadowHostTun::class],
    qualifiers = "w400dp-h900dp",
)
class HomeSwitchJobTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host, "home@example.org", paidDays = 30)).around(compose)

    @Test
    fun switchAsksConsentConnectsAndDisconnects() {
        compose.awaitText("Paid till", substring = true)
        val consent = Intent("android.net.vpn.CONSENT")
        ShadowVpnService.setPrepareResult(consent)
        compose.tapSwitch()
        // The app hands the host's consent screen to the activity; the user grants consent.
        var asked: ShadowActivity.IntentForResult? = null
        waitFor("the consent screen") {
            asked = generateSequence { shadowOf(compose.activity).nextStartedActivityForResult }
                .find { it.intent.action == consent.action }
            asked != null
        }
        ShadowVpnService.setPrepareResult(null)
        shadowOf(compose.activity).receiveResult(asked!!.intent, Activity.RESULT_OK, null)

        val service = Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
        compose.awaitText("Connected")
        compose.awaitText("Netherlands")
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals("Connected to Netherlands", notification.extras.getString(NotificationCompat.EXTRA_TEXT))

        compose.tapSwitch()
        Tunnel.shutDown(service, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
        compose.awaitText("Not connected")
        val notifications = compose.activity.getSystemService(NotificationManager::class.java)!!.activeNotifications
        assertNull(notifications.find { it.id == NotificationsInteractor.FOREGROUND_NOTIFICATION_ID })
    }

    @Test
    fun withoutANetworkTheSwitchWarnsAndDoesNotConnect() {
        compose.awaitText("Paid till", substring = true)
        ShadowVpnService.setPrepareResult(null)
        shadowOf(compose.activity.getSystemService(ConnectivityManager::class.java)!!).setDefaultNetworkActive(false)
        compose.tapSwitch()
        compose.awaitText("Connection failed")
        assertNull(generateSequence { shadowOf(compose.activity.application).nextStartedService }
            .find { it.action == ZaltaNorService.ACTION_ESTABLISH })
        assertEquals(UiState.NOT_CONNECTED, Tunnel.state())
    }

    @Test
    fun anotherLocationPickedWhileConnectedRestartsTheVpnThere() {
        val first = connect()
        compose.onNodeWithText("Netherlands").performClick()
        compose.awaitText("Japan")
        compose.onNodeWithText("Japan").performScrollTo().performClick()
        // The restart stops the running tunnel, then asks for a new one, which is built for the picked location.
        Tunnel.stop(first, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
        val second = Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
        val notification = shadowOf(second.get()).lastForegroundNotification
        assertEquals("Connected to Japan", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        compose.awaitText("Japan")
        compose.tapSwitch()
        Tunnel.shutDown(second, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
    }

    /** Blocking and sharing apply to the next tunnel: changed while connected, each says so. */
    @Test
    fun settingsChangedWhileConnectedAskForAReconnect() {
        SharedPrefsHelper.setInt(SharedPrefsHelper.SHARING_SHADOW_PORT, ServerSocket(0).use { it.localPort })
        compose.awaitText("Paid till", substring = true)
        runBlocking { (compose.activity.application as RsvApplication).parametersRepository.updateProtocol(VpnProtocolNew.TROJAN) }
        val service = connect()
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Nothing blocked").performScrollTo().performClick()
        compose.onNodeWithText("Ads").performClick()
        compose.awaitText("Saved")
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.ShadowSharing) }
        compose.awaitText("Sharing is off", substring = true)
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.awaitText("Reconnect to apply the change")
        Tunnel.shutDown(service)
    }

    /** Another device signed in with this one as its client_to_kick: the switch's downloads hear "unauthorized". */
    @Test
    fun aSessionDroppedByTheServerSignsOutOnTheSwitch() {
        // The session is dropped after the start's own calls and right before the tap, so that the switch's
        // downloads are the first to hear of it.
        compose.awaitText("Netherlands")
        waitFor("the start's calls") { SharedPrefsHelper.getString(SharedPrefsHelper.WEB_TOKEN).isNotEmpty() }
        awaitTapGuard()
        val session = host.server.accounts().sessions("home@example.org").single { it.deviceId == "test" }
        host.post("auth", """"email":"home@example.org","password":"secret123","client_to_kick":"${session.id}"""", device = "other")
        ShadowVpnService.setPrepareResult(null)
        compose.tapSwitch()
        compose.awaitText("Sign in")
        assertEquals("", SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN))
    }

    /** Connects through Home's switch, VPN consent already given. */
    private fun connect(): ServiceController<ZaltaNorService> {
        compose.awaitText("Paid till", substring = true)
        ShadowVpnService.setPrepareResult(null)
        compose.tapSwitch()
        return Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH)).also { compose.awaitText("Connected") }
    }

    /** The stored count of successful connections; the one that brings it to 2, the second, asks for a review. */
    @Test
    fun theSecondSuccessfulConnectionAsksForAReview() {
        SharedPrefsHelper.setInt("connection_success_stat", 1)
        val service = connect()
        // MainActivity hands the request to Play's review library, which logs it (the host has no Play Store to go on).
        waitFor("the review request") { ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg } }
        Tunnel.shutDown(service)
        assertEquals(2, SharedPrefsHelper.getInt("connection_success_stat", -1))
    }
}

private var lastTap = 0L

private fun awaitTapGuard() = waitFor("Home's one-second tap guard") { System.currentTimeMillis() - lastTap > 1_100 }

/** Home's switch is its one clickable without a role (the menu icon is a button); it takes one tap a second. */
fun AndroidComposeTestRule<*, *>.tapSwitch() {
    awaitTapGuard()
    onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)).performClick()
    lastTap = System.currentTimeMillis()
}
