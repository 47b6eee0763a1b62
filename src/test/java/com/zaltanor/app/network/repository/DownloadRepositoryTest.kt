/*
 * Runs DownloadRepositoryImpl.downloadAllVpnConfigs against a local StubServer with a newly
 * registered account and checks what it stores: WireGuard and AWG templates with an endpoint
 * placeholder, a Trojan template, a certificate also written to ca.pem, exactly one selected port
 * per protocol, and a timestamp that blocks an immediate repeat. start() points the API domain at
 * the server and opens the database; stop() closes both and deletes FirebaseApp instances.
 */
package com.zaltanor.app.network.repository

import androidx.datastore.core.DataStore
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.data.datastore.Account
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.di.AppModule
import com.zaltanor.app.network.NetworkManagerImpl
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.auth.AuthType
import com.zaltanor.stubserver.StubServer
import java.io.File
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
class DownloadRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var db: RsvDatabase

    @Before
    fun start() {
        server = StubServer.start(0)
        // The server's domain is saved before any client is built, so every API call goes to it.
        SharedPrefsHelper.saveApiDomain(server.domain())
        db = AppModule().provideDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() {
        db.close()
        server.stop()
        // RsvApplication initialises the default FirebaseApp on every start; Robolectric keeps it
        // between tests, so the next start would find it there.
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    @Test
    fun downloadsEveryConfigAndSelectsOnePortPerProtocol() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<RsvApplication>()
        // The HTTP client comes from AppModule, so the requests pass through the app's own client
        // setup.
        val network = NetworkManagerImpl(Gson(), AppModule().provideHttpClientMain(app))
        // The account store is only read by getCredentials/getPaidTill, which this test leaves alone.
        val auth = AuthRepositoryImpl(network, unused<DataStore<Account>>())
        // Registers a new account and hands its returned token to loginBy, so the config requests
        // run as that account.
        auth.loginBy(auth.auth(AuthType.REGISTER, mapOf("email" to "configs@example.org", "pw" to "secret123")).token)
        val protocols = ProtocolsRepositoryImpl(db.portsDao, db.connectionParamDao)
        // Clearing the last-request timestamp lets the download run even if an earlier test set
        // the cooldown.
        SharedPrefsHelper.resetLastRequestVpnConfig()

        DownloadRepositoryImpl(db.portsDao, network, auth, protocols).downloadAllVpnConfigs()

        assertTrue(SharedPrefsHelper.getString(SharedPrefsHelper.WIREGUARD_TEMPLATE).contains("{ENDPOINT}"))
        assertTrue(SharedPrefsHelper.getString(SharedPrefsHelper.AWG_TEMPLATE).contains("{ENDPOINT}"))
        assertFalse(SharedPrefsHelper.getString(SharedPrefsHelper.TROJAN_TEMPLATE).isEmpty())
        val cert = SharedPrefsHelper.getString(SharedPrefsHelper.TROJAN_CERT)
        assertTrue(cert.contains("BEGIN CERTIFICATE"))
        // The certificate kept in preferences and the text of filesDir/ca.pem must match exactly.
        assertEquals(cert, File(app.filesDir, "ca.pem").readText())
        for (type in listOf(VpnProtocolNew.WIREGUARD, VpnProtocolNew.AWG)) {
            val ports = protocols.getPorts(type)
            assertFalse(ports.isEmpty())
            // Exactly one port of each protocol is selected, and getSelectedPort returns that same
            // port.
            assertEquals(1, ports.count { it.selected })
            assertEquals(ports.first { it.selected }.id, protocols.getSelectedPort(type)?.id)
        }
        // The cooldown keeps a second call from asking again within the hour.
        assertFalse(SharedPrefsHelper.isRequestAllowedByTimestamp(SharedPrefsHelper.LAST_REQUEST_WG))
    }
}

/**
 * Every call on the proxy throws with the method's name; T has to be an interface for Proxy to
 * accept it.
 */
private inline fun <reified T : Any> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
