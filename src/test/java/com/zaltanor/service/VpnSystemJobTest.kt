package com.zaltanor.service

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.domain.NotificationsInteractor
import com.zaltanor.app.model.UiState
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.ShadowHostTun
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.Tunnel
import com.zaltanor.app.test.waitFor
import com.zaltanor.app.util.PackageReceiver
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.vpn.DisconnectVPN
import com.zaltanor.app.view.widget.WidgetActionReceiver
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** The VPN started and stopped by the system: the notification's action, always-on, keep-alive, an app update. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunParcelFileDescriptor::class, ShadowHostTun::class])
class VpnSystemJobTest {
    private val host = AppHost()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host, "system@example.org", paidDays = 30))

    private val app: RsvApplication get() = ApplicationProvider.getApplicationContext()

    /** As an earlier start of the app left things: the API domain resolved, the (paid) account read, VPN consent given. */
    @Before
    fun accountRead() {
        SharedPrefsHelper.setDomainResolved()
        SharedPrefsHelper.setInt("sharing_shadow_port", ServerSocket(0).use { it.localPort })
        ShadowVpnService.setPrepareResult(null)
        waitFor("the Parameters row") { runBlocking { app.parametersRepository.getParameters() } != null }
        runBlocking { app.repository.getAccount() }
    }

    /** A connection made from the widget's button; it downloads and stores the locations and configs. */
    private fun connectFromTheWidget(): ServiceController<ZaltaNorService> {
        WidgetActionReceiver().onReceive(app, Intent("com.zaltanor.app.WIDGET_CONNECT_BUTTON_CLICKED"))
        return Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
    }

    @Test
    fun theNotificationsActionDisconnects() {
        val service = connectFromTheWidget()
        val notification = shadowOf(service.get()).lastForegroundNotification
        val action = notification.actions.single { it.title == "Disconnect" }
        val activity = Robolectric.buildActivity(DisconnectVPN::class.java, shadowOf(action.actionIntent).savedIntent).setup()
        assertTrue(activity.get().isFinishing)
        Tunnel.shutDown(service, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
        val notifications = app.getSystemService(NotificationManager::class.java)!!.activeNotifications
        assertNull(notifications.find { it.id == NotificationsInteractor.FOREGROUND_NOTIFICATION_ID })
    }

    @Test
    fun theSystemsAlwaysOnStartConnects() {
        Tunnel.shutDown(connectFromTheWidget())
        Tunnel.shutDown(Tunnel.start(Intent(VpnService.SERVICE_INTERFACE)))
    }

    /** A Trojan tunnel whose check fails is not up; the keep-alive alarm connects it again once the check passes. */
    @Test
    fun theKeepAliveAlarmReconnectsATunnelThatIsDown() {
        runBlocking { app.parametersRepository.updateProtocol(VpnProtocolNew.TROJAN) }
        Tunnel.shutDown(connectFromTheWidget())
        val checkUrl = SharedPrefsHelper.getString("check_url")
        val refusedChecks = AtomicInteger()
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(503, -1); it.close(); refusedChecks.incrementAndGet() }
            start()
        }
        SharedPrefsHelper.setString("check_url", "http://127.0.0.1:${refusing.address.port}/check")
        // The host lists no tun for this service (only Tunnel.start does), so the failed check gives up at once.
        val service = Robolectric.buildService(ZaltaNorService::class.java, Intent(VpnService.SERVICE_INTERFACE))
            .create().startCommand(0, 1)
        // The alarm is told apart by its intent: other parts of the app may hold alarms too.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        var keepAlive: Intent? = null
        waitFor("the refused check and the keep-alive alarm") {
            keepAlive = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
                .find { it.action == ZaltaNorService.ACTION_KEEP_ALIVE }
            refusedChecks.get() > 0 && keepAlive != null
        }
        refusing.stop(0)
        assertNotEquals(UiState.CONNECTED, Tunnel.state())
        SharedPrefsHelper.setString("check_url", checkUrl)
        service.withIntent(keepAlive).startCommand(0, 2)
        Tunnel.awaitState(UiState.CONNECTED)
        Tunnel.shutDown(service)
    }

    @Test
    fun anAppUpdateReconnectsAVpnThatWasOn() {
        // The update ended the old process while the VPN was on, so the stored state still says so.
        runBlocking { app.parametersRepository.updateVpnState(UiState.CONNECTED) }
        PackageReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        Tunnel.shutDown(Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH)))
    }
}
