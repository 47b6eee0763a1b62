package com.zaltanor.app.view.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.Tunnel
import com.zaltanor.app.test.waitFor
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import com.zaltanor.service.ShadowTunParcelFileDescriptor
import com.zaltanor.service.ShadowVpnServiceBuilder
import com.zaltanor.service.ZaltaNorService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** The home-screen widgets as the launcher shows them: Glance's RemoteViews applied by the host's AppWidgetManager. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunParcelFileDescriptor::class])
class WidgetJobTest {
    private val host = AppHost()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host, "widget@example.org", paidDays = 30))

    private val app: RsvApplication get() = ApplicationProvider.getApplicationContext()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun startUp() {
        // What the manifest's start-up provider does when the process starts (Robolectric creates
        // providers only on use); WorkManager keeps its instance in statics, so each test's app gets its own.
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        // As an earlier start of the app left things: the API domain resolved, the (paid) account read, VPN consent given.
        SharedPrefsHelper.setDomainResolved()
        ShadowVpnService.setPrepareResult(null)
        waitFor("the Parameters row") { runBlocking { app.parametersRepository.getParameters() } != null }
        runBlocking { app.repository.getAccount() }
    }

    /** Each size shows the state and the location; the large widget's button connects, the tiny one's disconnects. */
    @Test
    fun theWidgetsButtonsConnectAndDisconnectAndEveryWidgetFollows() {
        val (large, medium, small, tiny) = listOf(RsvLargeWidgetReceiver::class.java, RsvMediumWidgetReceiver::class.java,
            RsvSmallWidgetReceiver::class.java, RsvTinyWidgetReceiver::class.java).map { place(it) }
        awaitTexts(large, "Not connected", "Connect")
        tap(large, "Connect")
        val service = Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
        awaitTexts(large, "Connected", ": Netherlands 🇳🇱", "Disconnect", "Recent locations")
        awaitTexts(medium, "Connected", ": Netherlands 🇳🇱", "Disconnect")
        awaitTexts(small, "Connected", ": 🇳🇱", "Disconnect")
        awaitLogo(tiny, R.drawable.ic_widget_logo_on)
        tap(tiny)
        Tunnel.shutDown(service, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
        awaitTexts(large, "Not connected", "Connect")
        awaitLogo(tiny, R.drawable.ic_widget_logo_off)
    }

    @Test
    fun aRecentLocationTileSwitchesToThatLocationAndReconnects() {
        val id = place(RsvLargeWidgetReceiver::class.java)
        awaitTexts(id, "Connect")
        tap(id, "Connect")
        val first = Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
        // Connected, the user picks another location in the app.
        runBlocking { app.parametersRepository.updateLocation(app.database.locationDao.readLocation("DE")!!) }
        SharedPrefsHelper.setBoolean("first_location_change", true)
        awaitTexts(id, ": Germany 🇩🇪")
        tap(id, "🇳🇱")
        // The restart stops the running tunnel, then connects again (the state may not rest at NOT_CONNECTED).
        Tunnel.stop(first, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
        val second = Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
        awaitTexts(id, ": Netherlands 🇳🇱")
        Tunnel.shutDown(second)
    }

    @Test
    fun withoutASubscriptionOrSignInTheWidgetsOpenTheApp() {
        runBlocking { app.parametersRepository.updateSubscription(0) }
        val (small, medium) = listOf(RsvSmallWidgetReceiver::class.java, RsvMediumWidgetReceiver::class.java).map { place(it) }
        listOf(small, medium).forEach { awaitTexts(it, "No subscription", "Subscribe") }
        tap(small, "Subscribe")
        assertOpensTheApp(event = "open_payments")

        SharedPrefsHelper.removeKey(SharedPrefsHelper.TOKEN)
        val (small2, medium2) = listOf(RsvSmallWidgetReceiver::class.java, RsvMediumWidgetReceiver::class.java).map { place(it) }
        listOf(small2, medium2).forEach { awaitTexts(it, "Not signed in", "Sign in") }
        tap(medium2, "Sign in")
        assertOpensTheApp(event = null)
    }

    private fun assertOpensTheApp(event: String?) {
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(event, opened.getStringExtra("event"))
    }

    companion object {
        /** Glance keeps its sessions (by widget id) in statics, so no two tests in a JVM share an id. */
        private var nextId = 1
    }

    /** The launcher places a widget of [receiver] and asks it to draw. */
    private fun place(receiver: Class<out BroadcastReceiver>): Int {
        val id = nextId++
        val provider = ComponentName(app, receiver)
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        widgets.bindAppWidgetId(id, provider)
        // The data URI keeps Robolectric from handing the addressed broadcast to the other widget
        // receivers too (their filters match the action alone).
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id")).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return id
    }

    private fun views(view: View?): List<View> =
        listOfNotNull(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    private fun texts(id: Int) = views(widgets.getViewFor(id)).filterIsInstance<TextView>().map { it.text.toString() }

    private fun awaitTexts(id: Int, vararg expected: String) =
        waitFor("widget $id showing ${expected.toList()}") { texts(id).containsAll(expected.toList()) }

    private fun awaitLogo(id: Int, drawable: Int) = waitFor("widget $id showing drawable $drawable") {
        views(widgets.getViewFor(id)).any { it is ImageView && it.drawable?.let { d -> shadowOf(d).createdFromResId } == drawable }
    }

    /** Taps the widget's clickable view around [text] (without one, its first), as the launcher does. */
    private fun tap(id: Int, text: String? = null) {
        var view: View = views(widgets.getViewFor(id)).first { if (text == null) it.hasOnClickListeners() else it is TextView && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
