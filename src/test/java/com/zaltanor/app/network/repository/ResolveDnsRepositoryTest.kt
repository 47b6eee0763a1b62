/*
 * Tests resolveApiDomain against a StubServer with three DNS_RESOLVERS settings: none, an
 * unanswering address followed by the stub, and only an unanswering address. start() builds the
 * repository with the app's resolve HTTP client and sets the stub as the API domain. It also
 * clears the domain-resolved flag and the log, so each test sees only its own run. The outcome is
 * read from SharedPrefsHelper and from the log text that log() collects.
 */
package com.zaltanor.app.network.repository

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.di.AppModule
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RsvApplication::class)
class ResolveDnsRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var repository: ResolveDnsRepository

    @Before
    fun start() {
        server = StubServer.start(0)
        val app = ApplicationProvider.getApplicationContext<RsvApplication>()
        repository = ResolveDnsRepositoryImpl(AppModule().provideHttpClientResolve(app), Gson())
        SharedPrefsHelper.saveApiDomain(server.domain())
        // The flag is cleared first, so a later isDomainResolved() of true can only come from this
        // test's call.
        SharedPrefsHelper.setDomainResolved(false)
        LogUtil.clearLog()
    }

    @After
    fun stop() {
        server.stop()
        // RsvApplication initialises the default FirebaseApp on every start; Robolectric keeps it
        // between tests, so the next start would find it there.
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    /**
     * The log lines are built inside runBlocking and joined with newlines, so plain assertions can
     * search them with contains.
     */
    private fun log(): String = runBlocking { LogUtil.buildLog().joinToString("\n") }

    @Test
    fun resolvingTheApiDomainSetsDomainResolved() = runBlocking {
        // No resolver setting: the API domain itself answers the look-up.
        repository.resolveApiDomain()
        assertTrue(SharedPrefsHelper.isDomainResolved())
        assertEquals(server.domain(), SharedPrefsHelper.getResolvedDomain())
        assertTrue(log().contains("Domain resolved:"))
    }

    @Test
    fun aResolverThatDoesNotAnswerIsSkipped() = runBlocking {
        SharedPrefsHelper.setString(SharedPrefsHelper.DNS_RESOLVERS, "127.0.0.1:1, ${server.domain()}")
        repository.resolveApiDomain()
        assertTrue(SharedPrefsHelper.isDomainResolved())
        assertTrue(log().contains("Domain resolve failed"))
        assertTrue(log().contains("Domain resolved:"))
    }

    @Test
    fun withNoAnswerTheStoredDomainIsKeptAndTheWaitEnds() = runBlocking {
        SharedPrefsHelper.setString(SharedPrefsHelper.DNS_RESOLVERS, "127.0.0.1:1")
        repository.resolveApiDomain()
        assertTrue(SharedPrefsHelper.isDomainResolved())
        // With no resolver answering, the stored domain stays the stub's own, yet the flag is
        // still set, so anything waiting on it is released.
        assertEquals(server.domain(), SharedPrefsHelper.getResolvedDomain())
        assertTrue(log().contains("Domain not resolved"))
        assertFalse(log().contains("Domain resolved:"))
    }
}
