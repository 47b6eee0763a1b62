/*
 * Tests the locations download end to end against a StubServer, under Robolectric with the real
 * RsvApplication. start() runs the stub, saves its domain as the app's API domain, and opens the
 * database through AppModule. The test then registers an account and logs in with its token, and
 * makes sure a Parameters row exists. It downloads the locations and checks what reached the
 * location table, the Parameters row and the shared preferences. stop() deletes the FirebaseApps,
 * closes the database and stops the stub, in that order.
 */
package com.zaltanor.app.network.repository

import androidx.datastore.core.DataStore
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.data.datastore.Account
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.di.AppModule
import com.zaltanor.app.network.NetworkManagerImpl
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.auth.AuthType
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
class LocationsRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var db: RsvDatabase

    @Before
    fun start() {
        server = StubServer.start(0)
        // The stub's domain is saved before any repository is built, so that the test's own
        // NetworkManagerImpl and auth calls address the stub.
        SharedPrefsHelper.saveApiDomain(server.domain())
        db = AppModule().provideDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() {
        // RsvApplication initialises the default FirebaseApp on every start; Robolectric keeps it
        // between tests, so the next start would find it there.
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
        db.close()
        server.stop()
    }

    @Test
    fun storesAHostsAnswer() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<RsvApplication>()
        val network = NetworkManagerImpl(Gson(), AppModule().provideHttpClientMain(app))
        // The account store is only read by getCredentials/getPaidTill, which this test leaves alone.
        val auth = AuthRepositoryImpl(network, unused<DataStore<Account>>())
        // Registration yields the token that loginBy stores. The token is asserted non-empty
        // first, so a failed sign-up stops the test here rather than at the download.
        val token = auth.auth(AuthType.REGISTER, mapOf("email" to "hosts@example.org", "pw" to "secret123")).token
        assertTrue(token.isNotEmpty())
        auth.loginBy(token)

        val parameters = ParametersRepositoryImpl(db.parametersDao, auth, db.portsDao, db.locationDao)
        // RsvApplication's one-time move may insert the row in the background at start: wait for it.
        val deadline = System.currentTimeMillis() + 2_000
        // Polls every 20 ms for at most 2 000 ms, about 100 checks. It stops as soon as
        // COMPLETED_MIGRATION reads true; otherwise it stops when the deadline passes, and the
        // next line covers a row that never came.
        while (!SharedPrefsHelper.getBoolean(SharedPrefsHelper.COMPLETED_MIGRATION, false) &&
            System.currentTimeMillis() < deadline
        ) Thread.sleep(20)
        // A default row is inserted only when none is found, so a row the migration wrote is never
        // inserted a second time.
        if (parameters.getParameters() == null) parameters.initialInsert(Parameters())

        val repository = LocationsRepositoryImpl(
            network, auth, db.locationDao, db.latencyDao, parameters,
            ProtocolsRepositoryImpl(db.portsDao, db.connectionParamDao)
        )
        // A zero timestamp makes the hosts request allowed by the timestamp check. The last
        // assertion shows the download then stamps it, so an immediate second request is refused.
        SharedPrefsHelper.setLong(SharedPrefsHelper.LAST_REQUEST_HOSTS, 0L)
        repository.downloadLocations()

        val locations = repository.readAllLocations()
        assertFalse(locations.isEmpty())
        assertTrue(repository.locationsNotEmpty())
        assertEquals(locations.size, db.locationDao.getLocationsSize())
        val recommended = SharedPrefsHelper.getString(SharedPrefsHelper.RECOMMENDED_LOCATION)
        assertTrue(locations.any { it.code == recommended })
        // The stored selection is one of the new locations, with its hosts.
        val selected = parameters.getLocation()
        // first throws if the selected code is not among the downloaded locations, which fails the
        // test just as an assertion would.
        val selectedLocation = locations.first { it.code == selected?.code }
        assertEquals(selectedLocation.hosts, parameters.getParameters()!!.hosts)
        assertFalse(SharedPrefsHelper.getString(SharedPrefsHelper.CHECK_URL).isEmpty())
        assertFalse(SharedPrefsHelper.isRequestAllowedByTimestamp(SharedPrefsHelper.LAST_REQUEST_HOSTS))
    }
}

/**
 * Builds a java.lang.reflect.Proxy for interface T in which every method call throws
 * UnsupportedOperationException carrying the method's name, so any use the test did not expect
 * fails at once. T must be reified so that T::class.java is available, and it must be an interface
 * for Proxy to accept it.
 */
private inline fun <reified T : Any> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
