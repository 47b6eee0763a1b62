package com.zaltanor.app.test

import android.app.ActivityManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.model.UiState
import com.zaltanor.service.ZaltaNorService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The host's part in a VPN connection. Robolectric only records startForegroundService, so the
 * service request the app makes is started here. A test that connects shuts the tunnel down at its
 * end: one left running disturbs later test classes in the same JVM. While a tunnel is up the host
 * lists the service's own process (the manifest's ":rsvVpnService") and, with [ShadowHostTun], a tun.
 */
object Tunnel {
    private val app: RsvApplication get() = ApplicationProvider.getApplicationContext()

    /** Waits for the app to ask for ZaltaNorService with [action] (other service starts are passed over). */
    fun awaitRequest(action: String): Intent {
        var request: Intent? = null
        waitFor("a service request $action") {
            request = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == action }
            request != null
        }
        return request!!
    }

    /** Starts the service as the host does for [request] and waits until its tunnel is up. */
    fun start(request: Intent): ServiceController<ZaltaNorService> =
        Robolectric.buildService(ZaltaNorService::class.java, request).create().startCommand(0, 1)
            .also { awaitState(UiState.CONNECTED); hostShowsTunnel(true) }

    /** Hands the service a shutdown request (the app's, or the test's own) and waits for NOT_CONNECTED. */
    fun shutDown(
        service: ServiceController<ZaltaNorService>,
        request: Intent = Intent(ZaltaNorService.ACTION_SHUTDOWN),
    ) {
        stop(service, request)
        awaitState(UiState.NOT_CONNECTED)
    }

    /** Hands the service a shutdown request without waiting: a restart's connect may already be under way. */
    fun stop(service: ServiceController<ZaltaNorService>, request: Intent) {
        service.withIntent(request).startCommand(0, 2)
        hostShowsTunnel(false)
    }

    private fun hostShowsTunnel(up: Boolean) {
        ShadowHostTun.up = up
        val activityManager = app.getSystemService(ActivityManager::class.java)!!
        val others = activityManager.runningAppProcesses.filter { it.processName != VPN_PROCESS }
        val vpn = ActivityManager.RunningAppProcessInfo(VPN_PROCESS, Process.myPid() + 1, null)
        shadowOf(activityManager).setProcesses(if (up) others + vpn else others)
    }

    private const val VPN_PROCESS = "com.zaltanor.app:rsvVpnService"

    fun state(): UiState = runBlocking { app.parametersRepository.getVpnState() }

    fun awaitState(expected: UiState) = waitFor("state $expected") { state() == expected }
}

/** Polls [condition] for up to 30 s while the paused main looper runs. */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000L
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
