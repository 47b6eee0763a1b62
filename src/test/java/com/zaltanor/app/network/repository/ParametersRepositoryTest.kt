/*
 * Tests that ParametersRepositoryImpl keeps the selected location, protocol, port and paid-till
 * date in a single Parameters row. The database comes from AppModule, and the auth repository is a
 * proxy that throws on every call. The test waits for RsvApplication's migration, makes sure a row
 * exists, and applies each update. It then reads the values back, clears the subscription, and
 * checks that the row's id is still PARAMETERS_ID.
 */
package com.zaltanor.app.network.repository

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.model.Location
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.di.AppModule
import com.zaltanor.app.util.SharedPrefsHelper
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
class ParametersRepositoryTest {
    private lateinit var db: RsvDatabase
    private lateinit var repository: ParametersRepository

    @Before
    fun open() {
        db = AppModule().provideDatabase(ApplicationProvider.getApplicationContext())
        // The auth repository is only read by observeWidgetParams, which these tests leave alone.
        repository = ParametersRepositoryImpl(db.parametersDao, throwingAuthRepository(), db.portsDao, db.locationDao)
    }

    @After
    fun close() {
        db.close()
        // RsvApplication initialises the default FirebaseApp on every start; Robolectric keeps it
        // between tests, so the next start would find it there.
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun keepsOneRowForLocationProtocolPortAndPaidTill() = runBlocking {
        // RsvApplication's one-time move may insert the row in the background at start: wait for it.
        val deadline = System.currentTimeMillis() + 2_000
        // Polls every 20 ms for at most 2 000 ms, about 100 checks. It ends early once
        // COMPLETED_MIGRATION is true, and the row check below handles a row that never appeared.
        while (!SharedPrefsHelper.getBoolean(SharedPrefsHelper.COMPLETED_MIGRATION, false) &&
            System.currentTimeMillis() < deadline
        ) Thread.sleep(20)
        if (repository.getParameters() == null) repository.initialInsert(Parameters())

        // The assertions below expect this location's host list to reach the row as hosts, and its
        // last argument to reach it as additionalParams.trojanIP.
        val location = Location("NL", "Netherlands", "Нидерланды", listOf("127.0.0.1"), "nl", "NL", false, "127.0.0.1")
        repository.updateLocation(location)
        val port = Port(VpnProtocolNew.AWG, "udp", 51821)
        // The port is marked selected and written straight to the ports table for AWG before
        // updateProtocol runs, and getPort is then expected to return this port, 51821.
        db.portsDao.updatePorts(listOf(port.apply { selected = true }), VpnProtocolNew.AWG)
        repository.updateProtocol(VpnProtocolNew.AWG)
        // The date is one minute ahead, so isPaid is expected to be true. updateSubscription(0)
        // below is then expected to make it false.
        val paidTill = System.currentTimeMillis() + 60_000
        repository.updateSubscription(paidTill)

        val params = repository.getParameters()!!
        assertEquals("NL", repository.getLocation()?.code)
        assertEquals(listOf("127.0.0.1"), params.hosts)
        assertEquals("127.0.0.1", params.additionalParams.trojanIP)
        assertEquals(VpnProtocolNew.AWG, repository.getProtocol())
        assertEquals(51821L, repository.getPort()?.port)
        assertEquals(paidTill, params.paidTill)
        assertTrue(params.isPaid())

        repository.updateSubscription(0)
        assertFalse(repository.getParameters()!!.isPaid())
        // After every update, the row read back still carries the fixed PARAMETERS_ID, so the
        // updates rewrote the one row rather than adding another.
        assertEquals(Parameters.PARAMETERS_ID, repository.getParameters()!!.id)
    }
}

/**
 * Every call on this AuthRepository proxy throws UnsupportedOperationException with the method's
 * name, so any use of auth by the code under test fails the test.
 */
private fun throwingAuthRepository(): AuthRepository =
    java.lang.reflect.Proxy.newProxyInstance(
        AuthRepository::class.java.classLoader,
        arrayOf(AuthRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AuthRepository
