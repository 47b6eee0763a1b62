/*
 * Drives PushInteractor directly with message maps and tray bundles and checks each event's
 * effect: the API domain, the stored subscription time, bus events, chat messages, a VPN shutdown
 * request and which screen a tray tap opens. build() wires the interactor by hand over a real Room
 * database and ParametersRepositoryImpl, with a throwing proxy for each collaborator the tested
 * events must not reach; close() shuts the database and deletes FirebaseApp instances. Several
 * effects appear later than the call, so those tests poll against deadlines or idle the main
 * looper.
 */
package com.zaltanor.app.domain

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.di.AppModule
import com.zaltanor.app.fcm.PushMessage
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ParametersRepositoryImpl
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.LiveDataReceivers
import com.zaltanor.app.util.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RsvApplication::class)
class PushInteractorTest {
    private lateinit var app: RsvApplication
    private lateinit var db: RsvDatabase
    private lateinit var parameters: ParametersRepository
    private lateinit var bus: GlobalEventBus
    private lateinit var push: PushInteractor

    @OptIn(ExperimentalRoomApi::class)
    @Before
    fun build() {
        app = ApplicationProvider.getApplicationContext()
        // Room's multi-instance invalidation binds a service; give Robolectric the real one, or
        // idling the main looper hands Room a null component name.
        val invalidation = Intent(app, MultiInstanceInvalidationService::class.java)
        // With the binder registered, a bindService call for this intent connects to a live
        // invalidation service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            invalidation,
            ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.buildService(MultiInstanceInvalidationService::class.java, invalidation).create().get().onBind(invalidation)
        )
        db = AppModule().provideDatabase(app)
        // The AuthRepository is a proxy that throws on any call, so a test whose event reached it
        // would fail.
        parameters = ParametersRepositoryImpl(db.parametersDao, unused<AuthRepository>(), db.portsDao, db.locationDao)
        bus = GlobalEventBus()
        // RsvApplication's one-time move may insert the row in the background at start: wait for it.
        val deadline = System.currentTimeMillis() + 2_000
        // Polls the migration flag every 20 ms for at most 2 s; if it never turns true the loop
        // just stops and the null check below decides.
        while (!SharedPrefsHelper.getBoolean(SharedPrefsHelper.COMPLETED_MIGRATION, false) &&
            System.currentTimeMillis() < deadline
        ) Thread.sleep(20)
        // A row is inserted only when none exists, so a row already written at start is kept
        // rather than doubled.
        runBlocking { if (parameters.getParameters() == null) parameters.initialInsert(Parameters()) }
        val download = DownloadVpnUseCase(parameters, bus, unused(), unused())
        // Only NotificationsInteractor, the bus, the repository and DisconnectVpnUseCase are real;
        // the other three collaborators throw if any test's event reaches them.
        push = PushInteractor(
            unused<GeneralRepository>(), NotificationsInteractor(), unused<DownloadRepository>(),
            unused<LocationsRepository>(), bus, parameters, DisconnectVpnUseCase(app, download, parameters)
        )
    }

    @After
    fun close() {
        db.close()
        // RsvApplication initialises the default FirebaseApp on every start; Robolectric keeps it
        // between tests, so the next start would find it there.
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun updateDomainAndUpdateUrlsChangeTheApiDomain() {
        push.handlePushMessageFromFirebaseReceiver(mutableMapOf("event" to "update_domain", "domain" to "api.example.org"))
        assertEquals("api.example.org", SharedPrefsHelper.getResolvedDomain())
        // An empty domain leaves the previous one in place; the update_urls event below takes its
        // value from the url key instead.
        push.handlePushMessageFromFirebaseReceiver(mutableMapOf("event" to "update_domain", "domain" to ""))
        assertEquals("api.example.org", SharedPrefsHelper.getResolvedDomain())
        push.handlePushMessageFromFirebaseReceiver(mutableMapOf("event" to "update_urls", "url" to "next.example.org"))
        assertEquals("next.example.org", SharedPrefsHelper.getResolvedDomain())
    }

    @Test
    fun refreshSubscriptionStoresSecondsAsMillisecondsAndABadValueAsZero() {
        // paid_till arrives in seconds: "90" is stored as 90 * 1000 = 90_000 ms. The stored value
        // is polled because it is not there yet when the call returns.
        push.handlePushMessageFromFirebaseReceiver(mutableMapOf("event" to "refresh_subscription", "paid_till" to "90"))
        awaitPaidTill(90_000L)
        // A value that is not a number, such as "soon", is stored as 0.
        push.handlePushMessageFromFirebaseReceiver(mutableMapOf("event" to "refresh_subscription", "paid_till" to "soon"))
        awaitPaidTill(0L)
    }

    @Test
    fun logoutSendsLogoutStartNotManual() {
        val events = mutableListOf<GlobalEventBus.GlobalEvent>()
        // Dispatchers.Unconfined runs the collector up to its first suspension right away, so it
        // is subscribed before the push is handled.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { bus.eventObserver.collect { events += it } }
        push.handlePushMessageFromFirebaseReceiver(mutableMapOf("event" to "logout"))
        // Idling the main looper lets an emission posted there reach the collector before it is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        // Exactly one event is expected: a LogoutStart with false, the not-manual case.
        assertEquals(listOf<GlobalEventBus.GlobalEvent>(GlobalEventBus.GlobalEvent.LogoutStart(false)), events)
    }

    @Test
    fun supportMessageReachesTheChat() {
        val messages = mutableListOf<PushMessage>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            LiveDataReceivers.messageNotifier.collect { messages += it }
        }
        push.handlePushMessageFromFirebaseReceiver(
            mutableMapOf("event" to "supportMessage", "id" to "7", "text" to "hello", "title" to "Support")
        )
        // Cancelled right after the call with no looper idle, so the message must have been
        // delivered during the call itself.
        job.cancel()
        assertEquals(1, messages.size)
        // The "id" string "7" arrives as the Int 7.
        assertEquals(7, messages[0].id)
    }

    @Test
    fun stopVpnAsksTheServiceToShutDown() {
        // The stored VPN state is set to CONNECTED before the event arrives.
        runBlocking { parameters.updateVpnState(UiState.CONNECTED) }
        push.handlePushMessageFromFirebaseReceiver(mutableMapOf("event" to "stop_vpn"))
        val deadline = System.currentTimeMillis() + 5_000
        var shutdown: Intent? = null
        // Each pass idles the main looper and drains every started-service intent, stopping at the
        // first with the shutdown action; gives up after 5 s.
        while (shutdown == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            // Room's invalidation service is started too: look past it.
            var started = shadowOf(app).nextStartedService
            while (started != null && shutdown == null) {
                if (started.action == "com.zaltanor.app.ACTION_SHUTDOWN") shutdown = started
                started = shadowOf(app).nextStartedService
            }
        }
        assertEquals("com.zaltanor.app.ACTION_SHUTDOWN", shutdown?.action)
        // The shutdown intent names the VPN service class in the other package directly.
        assertEquals("com.zaltanor.service.ZaltaNorService", shutdown?.component?.className)
    }

    @Test
    fun aTrayTapOpensSupportOrPayments() {
        val opened = mutableListOf<String>()
        // The first lambda is the support callback and the second the payments one; each event
        // must call only its own.
        push.handlePushMessageFromSystemTray(
            android.os.Bundle().apply { putString("event", "supportMessage") },
            { opened += "support" }, { opened += "payments" }
        )
        push.handlePushMessageFromSystemTray(
            android.os.Bundle().apply { putString("event", "open_payments") },
            { opened += "support" }, { opened += "payments" }
        )
        // The order shows that supportMessage opened support and open_payments opened payments,
        // each once.
        assertEquals(listOf("support", "payments"), opened)
    }

    /**
     * Polls the stored paidTill every 50 ms for up to 5 s and returns on the first match;
     * otherwise fails with the expected value in the message. A missing row reads as null and
     * never matches.
     */
    private fun awaitPaidTill(expected: Long) {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            if (runBlocking { parameters.getParameters()?.paidTill } == expected) return
            Thread.sleep(50)
        }
        assertTrue("paidTill never became $expected", false)
    }
}

/**
 * Every call on the proxy throws with the method's name, so an unexpected use shows which member
 * was reached. T has to be an interface for Proxy to accept it.
 */
private inline fun <reified T : Any> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
