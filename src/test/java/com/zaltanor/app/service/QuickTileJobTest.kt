package com.zaltanor.app.service

import android.service.quicksettings.Tile
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.ShadowHostTun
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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** The quick settings tile: its state and location, and what a tap does for a paid, an unpaid and a signed-out user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnServiceBuilder::class, ShadowTunParcelFileDescriptor::class, ShadowHostTun::class])
class QuickTileJobTest {
    private val host = AppHost()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host, "tile@example.org", paidDays = 30))

    private val app: RsvApplication get() = ApplicationProvider.getApplicationContext()

    /** As an earlier start of the app left things: the (paid) account read, VPN consent given. */
    @Before
    fun accountRead() {
        ShadowVpnService.setPrepareResult(null)
        waitFor("the Parameters row") { runBlocking { app.parametersRepository.getParameters() } != null }
        runBlocking { app.repository.getAccount() }
    }

    /** The tile as the system binds it while the quick settings panel is open. */
    private fun tile(): QuickTileService =
        Robolectric.buildService(QuickTileService::class.java).create().get().also { it.onStartListening() }

    @Test
    fun aTapConnectsAndTheTileShowsTheLocationAndTheNextDisconnects() {
        val tile = tile()
        waitFor("the tile drawn") { tile.qsTile.label == "Zaltanor VPN" }
        tile.onClick()
        val service = Tunnel.start(Tunnel.awaitRequest(ZaltaNorService.ACTION_ESTABLISH))
        waitFor("the tile active with the location") {
            tile.qsTile.state == Tile.STATE_ACTIVE && tile.qsTile.label == "Connected (Netherlands)"
        }
        // The tile takes one tap a second; with the tunnel up, the next tap disconnects.
        Thread.sleep(1_100)
        tile.onClick()
        Tunnel.shutDown(service, Tunnel.awaitRequest(ZaltaNorService.ACTION_SHUTDOWN))
        waitFor("the tile inactive") { tile.qsTile.state == Tile.STATE_INACTIVE }
        tile.onStopListening()
    }

    @Test
    fun withoutASubscriptionOrSignInATapOpensTheApp() {
        runBlocking { app.parametersRepository.updateSubscription(0) }
        tile().apply { onClick(); onStopListening() }
        val payments = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, payments.component?.className)
        assertEquals("open_payments", payments.getStringExtra("event"))

        SharedPrefsHelper.removeKey(SharedPrefsHelper.TOKEN)
        tile().apply { onClick(); onStopListening() }
        val signIn = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, signIn.component?.className)
        assertNull(signIn.getStringExtra("event"))
    }
}
