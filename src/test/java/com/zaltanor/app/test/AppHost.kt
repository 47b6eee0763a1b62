package com.zaltanor.app.test

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.stubserver.StubServer
import org.junit.rules.ExternalResource

/**
 * What the Android host gives the app before a test: the stand-in backend (one per JVM) as the app's
 * API domain and DNS resolver. Use it as the outer rule around a compose rule that launches MainActivity.
 */
class AppHost : ExternalResource() {
    val server: StubServer get() = shared

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("appPreference", Context.MODE_PRIVATE).edit()
            .putString(SharedPrefsHelper.API_DOMAIN, shared.domain())
            .putString(SharedPrefsHelper.DNS_RESOLVERS, shared.domain())
            // The JVM host has no /system/bin/ping: the pings after a sign-in would throw outside any
            // handler (which can end the test JVM), so they count as just done.
            .putLong("ping_ts", Long.MAX_VALUE)
            .commit()
    }

    /** The app's FirebaseApp is static; the next test's RsvApplication initialises it again. */
    override fun after() {
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    companion object {
        val shared: StubServer by lazy { StubServer.start(0) }
    }
}
