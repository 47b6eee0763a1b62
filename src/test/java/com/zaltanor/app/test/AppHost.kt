package com.zaltanor.app.test

import android.app.Application
import android.content.Context
import androidx.glance.session.GlanceSessionManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.stubserver.StubServer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource

/**
 * What the Android host gives the app before a test: the stand-in backend (one per JVM) as the app's
 * API domain and DNS resolver. Use it as the outer rule around a compose rule that launches MainActivity.
 */
class AppHost : ExternalResource() {
    val server: StubServer get() = shared

    override fun before() {
        betweenTests?.complete(Unit)
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("appPreference", Context.MODE_PRIVATE).edit()
            .putString(SharedPrefsHelper.API_DOMAIN, shared.domain())
            .putString(SharedPrefsHelper.DNS_RESOLVERS, shared.domain())
            // The JVM host has no /system/bin/ping: the pings after a sign-in would throw outside any
            // handler (which can end the test JVM), so they count as just done.
            .putLong("ping_ts", Long.MAX_VALUE)
            .commit()
    }

    /**
     * Glance's session manager is one per JVM, and a widget update holds its lock while it resumes on
     * the main looper, whose queue Robolectric drops when a test ends: an update caught there would
     * keep the lock, and no widget would draw again in this JVM (the last app's observers still update
     * its widgets). So the host takes the lock at a test's end and hands it back at the next one's start.
     * The app's FirebaseApp is static; the next test's RsvApplication initialises it again (deleted
     * last: the main looper's tasks run above may still ask for it).
     */
    override fun after() {
        val taken = CompletableDeferred<Unit>()
        val release = CompletableDeferred<Unit>().also { betweenTests = it }
        CoroutineScope(Dispatchers.Default).launch { GlanceSessionManager.runWithLock { taken.complete(Unit); release.await() } }
        waitFor("the widget updates in flight") { taken.isCompleted }
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    companion object {
        val shared: StubServer by lazy { StubServer.start(0) }
        private var betweenTests: CompletableDeferred<Unit>? = null
    }
}
