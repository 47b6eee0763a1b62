/*
 * Changes connection choices through the UI and reads the results from ParametersRepository,
 * SharedPrefsHelper, AdBlockUtil and the port DAO. Each read of the parameters getter runs
 * getParameters again inside runBlocking. Because of that, each wait sees the value as currently
 * stored. Most steps pair a click with a wait, of up to 20 seconds, for a stored value or a text.
 */
package com.zaltanor.app.view.settings

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.util.AdBlockUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The choices the next connection uses: location, protocol and port, blocking DNS. */
@RunWith(RobolectricTestRunner::class)
class ConnectionChoicesJobTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host)).around(compose)

    /**
     * getParameters is called with ?., so parameters may be null until the app has stored them;
     * every read here uses ?. for that reason.
     */
    private val parameters get() = runBlocking { (compose.activity.application as RsvApplication).parametersRepository.getParameters() }

    @Test
    fun pickedLocationIsStoredAndShownOnHome() {
        // Home shows the location chosen from the stand-in's hosts once they are in.
        compose.waitUntil(20_000) {
            // orEmpty treats a missing location as "not ready yet". The wait also needs Home to be
            // showing that same name.
            val name = parameters?.location?.name.orEmpty()
            name.isNotEmpty() && compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty()
        }
        // The location row on Home shows the stored name, and clicking it opens the list of
        // locations.
        compose.onNodeWithText(parameters?.location?.name!!).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Japan")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Japan").performScrollTo().performClick()
        // The code is compared ignoring case, so a stored "jp" passes as well as "JP".
        compose.waitUntil(20_000) { parameters?.location?.code?.equals("JP", ignoreCase = true) == true }
        // Exactly one Japan node remains once the list has closed and Home shows the new location.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Japan")).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Japan").assertExists()
    }

    @Test
    fun protocolAndPortChoicesAreStored() {
        // Waits until WireGuard ports are in the database, so the port list opened after RedLink
        // can offer 53.
        compose.await { runBlocking { (compose.activity.application as RsvApplication).database.portsDao.readByType(VpnProtocolNew.WIREGUARD) }.isNotEmpty() }
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Protocol").performClick()
        compose.awaitText("RedLink")
        compose.onNodeWithText("RedLink").performClick()
        compose.awaitText("53")
        compose.onNodeWithText("53").performScrollTo().performClick()
        // Picking RedLink must store WIREGUARD. The port is a Long, hence 53L.
        compose.await { parameters?.protocol == VpnProtocolNew.WIREGUARD && parameters?.port?.port == 53L }
    }

    @Test
    fun settingsShowsTheProtocolPickedOnItsScreenAfterBack() {
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        // Before any protocol is picked, Settings shows Auto.
        compose.awaitText("Auto")
        compose.onNodeWithText("Protocol").performClick()
        compose.awaitText("RedLink")
        compose.onNodeWithText("RedLink").performClick()
        compose.await { parameters?.protocol == VpnProtocolNew.WIREGUARD }
        // After Back, Settings must show RedLink, read from the stored protocol, instead of Auto.
        Espresso.pressBack()
        compose.awaitText("Language")
        compose.awaitText("RedLink")
    }

    @Test
    fun locationSearchNarrowsTheListAndAnEmptyResultListsNone() {
        compose.await { parameters?.location?.name.orEmpty().isNotEmpty() }
        compose.awaitText(parameters?.location?.name!!)
        compose.onNodeWithText(parameters?.location?.name!!).performClick()
        compose.awaitText("Finland")
        // The lowercase query "jap" must still match "Japan", while Finland drops out of the list.
        compose.onNode(hasSetTextAction()).performTextInput("jap")
        compose.awaitText("Japan")
        compose.onNodeWithText("Finland").assertDoesNotExist()
        // Replacement makes the query "nowhere", not "japnowhere", so no location should match.
        compose.onNode(hasSetTextAction()).performTextReplacement("nowhere")
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Japan")).fetchSemanticsNodes().isEmpty() }
        listOf("Netherlands", "Germany", "Finland").forEach { compose.onNodeWithText(it).assertDoesNotExist() }
    }

    @Test
    fun shadowSharingIsForTrojanAndKeepsAPortToShare() {
        compose.await { parameters != null }
        // The protocol is set to TROJAN straight through the repository before Settings opens,
        // because sharing applies to Trojan.
        runBlocking { (compose.activity.application as RsvApplication).parametersRepository.updateProtocol(VpnProtocolNew.TROJAN) }
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Share the VPN with other devices").performScrollTo().performClick()
        // Not connected: the screen shows the server's text for sharing that is off.
        compose.awaitText("Sharing is off. Turn it on to let devices on your network use this connection.")
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.await { SharedPrefsHelper.getBoolean(SharedPrefsHelper.SHARING_SHADOW_ENABLED, false) }
        // Once sharing is on, the stored port must lie in 20000..20999.
        compose.await { SharedPrefsHelper.getInt(SharedPrefsHelper.SHARING_SHADOW_PORT, 0) in 20000..20999 }
        // isOn confirms that the switch itself shows the on state, not just the stored flag.
        compose.waitUntil(20_000) { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun adBlockingPicksTheServersDnsForTheNextTunnel() {
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Nothing blocked").performScrollTo().performClick()
        compose.onNodeWithText("Ads").performClick()
        compose.waitUntil(20_000) { AdBlockUtil.readCustomDnsServer() == "10.66.1.2" }
        assertEquals("10.66.1.2", AdBlockUtil.readCustomDnsServer())
    }
}
