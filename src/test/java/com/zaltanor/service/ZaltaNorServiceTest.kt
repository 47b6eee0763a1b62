/*
 * Robolectric tests that start ZaltaNorService for the WireGuard, AWG and Trojan protocols and
 * then shut it down. Some tests also check what reached the VPN builder or the config text the
 * service stored. setUp prepares what every connection reads: a served Room invalidation binding,
 * granted VPN consent, a loopback HTTP server answering /check, a free sharing port and the three
 * config templates, all stored through SharedPrefsHelper. Each test stores a Parameters row,
 * starts the service with ACTION_ESTABLISH through Tunnel.start, and ends in shutDown, which
 * asserts that the process kill was recorded. Settings such as split tunnelling, ad blocking or
 * sharing are written before connect, because the connection reads them as it comes up.
 */
package com.zaltanor.service

import android.content.ComponentName
import android.content.Intent
import android.os.Process
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.sun.net.httpserver.HttpServer
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.network.repository.PackageRepositoryImpl
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.model.UiState
import com.zaltanor.app.test.Tunnel
import com.zaltanor.app.util.SharedPrefsHelper
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowVpnService

/** The service brings each protocol's stand-in tunnel up through its delegate's own check, and down again. */
@OptIn(ExperimentalRoomApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunParcelFileDescriptor::class])
class ZaltaNorServiceTest {
    /**
     * Taken fresh in each setUp; the helpers reach the database and parametersRepository through
     * it.
     */
    private lateinit var app: RsvApplication
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server on its own port.
     */
    private lateinit var checkServer: HttpServer

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // Room's multi-instance invalidation binds this service; the host has to serve the binding.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent()),
        )
        // The user has granted VPN consent.
        ShadowVpnService.setPrepareResult(null)
        checkServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every request to /check gets status 200; a response length of -1 means no body is
            // sent.
            createContext("/check") { exchange ->
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            // With no executor set, the server handles requests on a thread it starts itself, so
            // the test thread is not used to answer.
            start()
        }
        SharedPrefsHelper.setString("check_url", "http://127.0.0.1:${checkServer.address.port}/check")
        // Opening and closing a socket on port 0 yields a port that was just free. The sharing
        // test reads it back and expects the Trojan config and listener to use it.
        SharedPrefsHelper.setInt("sharing_shadow_port", ServerSocket(0).use { it.localPort })
        SharedPrefsHelper.setString("wireguard_template", WG_TEMPLATE)
        SharedPrefsHelper.setString("awg_template", AWG_TEMPLATE)
        SharedPrefsHelper.setString("trojan_template", TROJAN_TEMPLATE)
        SharedPrefsHelper.setString("trojan_cert", "-----BEGIN CERTIFICATE-----")
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        checkServer.stop(0)
        // Each test builds a new application, and the application sets up Firebase again.
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun wireguardConnectsAndShutsDown() = shutDown(connect(VpnProtocolNew.WIREGUARD))

    @Test
    fun awgConnectsAndShutsDown() = shutDown(connect(VpnProtocolNew.AWG))

    @Test
    fun trojanConnectsAndShutsDown() = shutDown(connect(VpnProtocolNew.TROJAN))

    /** A protocol picked while connected is for the next connection; shutdown stops the tunnel that is up. */
    @Test
    fun shutdownAfterAProtocolChangeStopsTheRunningTunnel() {
        // The Trojan tunnel is up before the stored protocol changes to WireGuard.
        val controller = connect(VpnProtocolNew.TROJAN)
        runBlocking { app.parametersRepository.updateProtocol(VpnProtocolNew.WIREGUARD) }
        // shutDown still has to see the kill, so the change must not redirect shutdown to the
        // WireGuard tunnel.
        shutDown(controller)
    }

    /** The split-tunnelling mode in force reaches the builder: only the ticked apps, or all but a set's apps. */
    @Test
    fun onlyTheTickedAppsGoThroughTheWireguardTunnel() {
        // Mode 1 with an ALLOW-type default set listing one package. The expected result is
        // exactly that package as allowed and none as disallowed.
        splitTunnelling(1, PackageSet(PackageSet.DEFAULT_ALLOWED, PackageSet.ALLOW, listOf("org.example.mail"), false, true))
        shutDown(connect(VpnProtocolNew.WIREGUARD))
        assertEquals(listOf("org.example.mail"), ShadowVpnServiceBuilder.allowed)
        assertEquals(emptyList<String>(), ShadowVpnServiceBuilder.disallowed)
    }

    @Test
    fun anActiveSetThatExcludesAppsKeepsThemOutOfTheTrojanTunnel() {
        // Mode 3 with a DENY-type set named "Work". The listed package is expected among the
        // disallowed apps only.
        splitTunnelling(3, PackageSet("Work", PackageSet.DENY, listOf("org.example.maps"), true))
        shutDown(connect(VpnProtocolNew.TROJAN))
        assertEquals(listOf("org.example.maps"), ShadowVpnServiceBuilder.disallowed)
        assertEquals(emptyList<String>(), ShadowVpnServiceBuilder.allowed)
    }

    /** Ad blocking and local network access shape the next WireGuard tunnel: its DNS and its routes. */
    @Test
    fun blockingDnsAndLocalAccessRoutesShapeTheWireguardTunnel() {
        blockAdsWithLocalAccess(true)
        SharedPrefsHelper.setString(SharedPrefsHelper.DNS_AD_BLOCK, "10.66.1.2")
        // Cleared just before connect so the list is compared only with the DNS servers this
        // tunnel set.
        ShadowVpnServiceBuilder.dnsServers.clear()
        shutDown(connect(VpnProtocolNew.WIREGUARD))
        // Read right after shutdown, before the settings are turned off, so it is the config this
        // connection generated.
        val config = SharedPrefsHelper.getString(SharedPrefsHelper.WIREGUARD_CONFIG)
        blockAdsWithLocalAccess(false)
        assertEquals(listOf("10.66.1.2"), ShadowVpnServiceBuilder.dnsServers)
        assertTrue(config, config.contains("AllowedIPs = 0.0.0.0/5, 8.0.0.0/7") && config.contains("10.66.1.2/32"))
        assertTrue(config, config.contains("Endpoint = 127.0.0.1:51820"))
    }

    private fun blockAdsWithLocalAccess(on: Boolean) {
        SharedPrefsHelper.setBoolean("block_ads_enabled", on)
        SharedPrefsHelper.setBoolean(SharedPrefsHelper.LOCAL_ACCESS_REDLINK, on)
    }

    /** Shadow sharing: the Trojan layer's proxy is opened to the network on the sharing port. */
    @Test
    fun sharingOpensTheTrojanProxyToAllInterfacesOnTheSharingPort() {
        SharedPrefsHelper.setBoolean(SharedPrefsHelper.SHARING_SHADOW_ENABLED, true)
        val controller = connect(VpnProtocolNew.TROJAN)
        // The port written in setUp; the default 0 appears only if it is missing.
        val port = SharedPrefsHelper.getInt(SharedPrefsHelper.SHARING_SHADOW_PORT, 0)
        val config = SharedPrefsHelper.getString(SharedPrefsHelper.TROJAN_CONFIG)
        // Probed while the tunnel is still up. runCatching turns a refused or failed connection
        // into false instead of an exception.
        val listening = runCatching { Socket("127.0.0.1", port).close() }.isSuccess
        shutDown(controller)
        // Reset after shutDown but before the assertions, for the same reason as in the
        // ad-blocking test.
        SharedPrefsHelper.setBoolean(SharedPrefsHelper.SHARING_SHADOW_ENABLED, false)
        // The trailing comma pins the whole number: for a port 40123 the text must read
        // "local_port": 40123, so a longer port with the same leading digits does not match.
        assertTrue(config, config.contains("\"local_addr\": \"0.0.0.0\"") && config.contains("\"local_port\": $port,"))
        assertTrue(listening)
    }

    /**
     * Writes the mode and the set before connect is called. It then empties the builder's recorded
     * package lists, so the assertions see only the next connection's calls.
     */
    private fun splitTunnelling(mode: Int, set: PackageSet) = runBlocking {
        val dao = app.database.packageSetDao
        PackageRepositoryImpl(dao, app.database.allowedPackagesDao, app.database.disallowedPackagesDao).getPackageMode()
        dao.selectPackageMode(mode)
        dao.write(set)
        ShadowVpnServiceBuilder.allowed.clear()
        ShadowVpnServiceBuilder.disallowed.clear()
    }

    /**
     * Parameters are stored before the start intent, because start-up reads them.
     */
    private fun connect(protocol: VpnProtocolNew): ServiceController<ZaltaNorService> {
        storeParameters(protocol)
        return Tunnel.start(Intent(ZaltaNorService.ACTION_ESTABLISH))
    }

    /**
     * Every test ends here, so every test also checks that the kill of the current process was
     * recorded.
     */
    private fun shutDown(controller: ServiceController<ZaltaNorService>) {
        Tunnel.shutDown(controller)
        // The delegate ends the service through destroy(); the host only records the kill.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    /** The delegates read the parameters when the service is created, so they are stored first. */
    private fun storeParameters(protocol: VpnProtocolNew) {
        // The host and trojanIP point at loopback. Port 51820 is used for whichever protocol is
        // chosen, Trojan included.
        val parameters = Parameters(
            state = UiState.NOT_CONNECTED,
            location = DisplayedLocation(name = "Netherlands", code = "nl"),
            protocol = protocol,
            port = Port(type = protocol, port = 51820L),
            hosts = listOf("127.0.0.1"),
            additionalParams = Parameters.Additional(trojanIP = "127.0.0.1"),
        )
        runBlocking {
            val dao = app.database.parametersDao
            // The app's start-up inserts the single Parameters row on its own: let it, then update it.
            val deadline = System.currentTimeMillis() + 5_000
            while (dao.getParameters() == null && System.currentTimeMillis() < deadline) kotlinx.coroutines.delay(50)
            // If no row appears before the deadline, the test inserts it itself; otherwise it
            // overwrites the app's row with these values.
            if (dao.getParameters() == null) dao.initialInsert(parameters) else dao.update(parameters)
        }
    }

    /**
     * Each test builds a new application, and tearDown clears Firebase after it. Running
     * clearFirebase once before the first test also covers the first application this class
     * builds.
     */
    companion object {
        /** A test class run before this one may have left its application's Firebase set up. */
        @JvmStatic
        @BeforeClass
        fun clearFirebase() = FirebaseApp.clearInstancesForTest()

        /**
         * Stored in setUp under wireguard_template. {ENDPOINT} is the only placeholder.
         */
        private const val WG_TEMPLATE = """[Interface]
PrivateKey = kgnYhY4eVhWuSeomrCz5xziXFsv7lJitH9FGdDnc60k=
Address = 10.66.0.2/32
DNS = 10.66.0.1
MTU = 1280

[Peer]
PublicKey = YqKI6UwxWENFn58CFEbEObatNPcktzsXOYpkJbLSQGw=
AllowedIPs = 0.0.0.0/0, ::/0
Endpoint = {ENDPOINT}
PersistentKeepalive = 25
"""

        /**
         * Same layout as the WireGuard template, with the extra interface fields Jc, Jmin, Jmax,
         * S1, S2 and H1 to H4 and a different address range. Stored under awg_template.
         */
        private const val AWG_TEMPLATE = """[Interface]
PrivateKey = DHoVoOWAcOxLDMjhKGFnJlGA4gAvdMsSz9rcT5gJA64=
Address = 10.67.0.2/32
DNS = 10.67.0.1
MTU = 1280
Jc = 4
Jmin = 40
Jmax = 70
S1 = 0
S2 = 0
H1 = 1
H2 = 2
H3 = 3
H4 = 4

[Peer]
PublicKey = UmCX9FL5aZhRpPhGC+CJbkIkjDiHIZIZXtJb7v45QHw=
AllowedIPs = 0.0.0.0/0, ::/0
Endpoint = {ENDPOINT}
PersistentKeepalive = 25
"""

        /**
         * <local_port> has no quotes, so the filled config carries a JSON number. The sharing test
         * matches it in that form.
         */
        private const val TROJAN_TEMPLATE = """{
	"run_type": "client",
	"local_addr": "<local_addr>",
	"local_port": <local_port>,
	"remote_addr": "<server>",
	"remote_port": 443,
	"password": ["stand-in"],
	"ssl": {
		"cert": "<cert>",
		"cert_pem": "[ReplacePem]"
	}
}
"""
    }
}
