package com.zaltanor.app.view.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.Tunnel
import com.zaltanor.app.test.waitFor
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.service.ShadowTunParcelFileDescriptor
import com.zaltanor.service.ShadowVpnServiceBuilder
import com.zaltanor.service.ZaltaNorService
import kotlinx.coroutines.runBlocking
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

    @Test
    fun theLargeWidgetsButtonConnectsAndDisconnectsAndTheWidgetFollows() {
        val id = place(RsvLargeWidgetReceiver::class.java)
        awaitTexts(id, "Not connected", "Connect")
        tap(id, "Connect")
        val service = Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
        awaitTexts(id, "Connected", ": Netherlands 🇳🇱", "Disconnect", "Recent locations")
        tap(id, "Disconnect")
        Tunnel.shutDown(service, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
        awaitTexts(id, "Not connected", "Connect")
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

    /** Taps the widget's clickable view around [text], as the launcher does. */
    private fun tap(id: Int, text: String) {
        var view: View = views(widgets.getViewFor(id)).first { it is TextView && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
