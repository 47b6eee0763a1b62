/*
 * Runs Settings in a landscape TV configuration and drives it with the D-pad. One test walks seven
 * tabs with Right and checks that only the current pane's marker text is drawn. Another checks
 * that the tab titles sit left to right in that order, and a third deletes the account from the
 * last tab. Strings come from resources, so the checks follow the app's current locale. Counting
 * nodes by exact text is how each test tells which pane is showing.
 */
package com.zaltanor.app.view.settings

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import com.zaltanor.app.R
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.TvMode
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.dpad
import com.zaltanor.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.SharedPrefsHelper
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a TV, the menu opens Settings with the D-pad, and Right walks its seven tabs, each drawing its own pane. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvSettingsTabsTest {
    private val host = AppHost()
    /**
     * One paid day gives Home the paid-till status line that the tests wait for.
     */
    private val account = SignedIn(host, "tv-settings@example.org", paidDays = 1)
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * TvMode sits inside the host and outside the account, so it is in place before the account
     * and the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(TvMode()).around(account).around(compose)

    /**
     * Resolves a string resource through the running activity.
     */
    private fun text(id: Int) = compose.activity.getString(id)
    /**
     * Counts nodes whose text equals the given text exactly. It returns zero rather than failing
     * when none is drawn, so it can be polled.
     */
    private fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    @Test
    fun dpadWalksTheSettingsTabs() {
        // Keeps the resource's text up to the first %, so the wait does not depend on the
        // formatted argument.
        val paidTill = text(R.string.subscription_status_paid_till).substringBefore("%")
        compose.awaitText(paidTill, substring = true)
        // Left enters the menu on Home; Settings is two rows below.
        compose.dpad(listOf(Key.DirectionLeft, Key.DirectionDown, Key.DirectionDown, Key.DirectionCenter))
        // A text that only its own pane draws; "Shadow sharing" is also the title of tab 5.
        val panes = listOf(
            R.string.settings_language, R.string.settings_protocols_tip, R.string.packages_mode_title,
            R.string.settings_redlink_local_access_title, R.string.block_top_description,
            R.string.settings_shadow_sharing, R.string.settings_delete_account_title,
        ).map(::text)
        // How often each pane's text shows while its pane is closed: once for index 5, whose text
        // is also a tab's title, and zero for the rest, i.e. [0,0,0,0,0,1,0].
        val titles = List(panes.size) { i -> if (i == 5) 1 else 0 }
        // The first pane is open on arrival; each later tab is one Right press past the previous
        // one.
        panes.indices.forEach { tab ->
            if (tab > 0) compose.dpad(listOf(Key.DirectionRight))
            compose.await { count(panes[tab]) == titles[tab] + 1 }
            // The whole vector must match, so a pane left drawn also fails. For example, at tab 2
            // the expected counts are [0,0,1,0,0,1,0].
            assertEquals("tab $tab", panes.indices.map { titles[it] + if (it == tab) 1 else 0 }, panes.map(::count))
        }
    }

    @Test
    fun eachTabIsTitledAfterItsPane() {
        // Opens the TV Settings layout directly, without going through the menu.
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings, runningOnTv = true) }
        // In the order of the panes that Right walks through.
        val titles = listOf(
            R.string.settings_tv_general_title, R.string.settings_tv_protocol_title, R.string.settings_tv_split_tunneling,
            R.string.settings_tv_redlink_local_access_title, R.string.settings_tv_block_screen_title,
            R.string.settings_tv_shadow_sharing, R.string.settings_tv_others,
        ).map(::text)
        compose.await { titles.all { count(it) > 0 } }
        // Sorting by the left edge of each title's first node must leave the list unchanged, which
        // means the tabs run left to right in the listed order.
        assertEquals(titles, titles.sortedBy { compose.onAllNodes(hasText(it)).onFirst().fetchSemanticsNode().boundsInRoot.left })
    }

    @Test
    fun otherTabDeletesTheAccount() {
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings, runningOnTv = true) }
        // Six Right presses from the first tab reach the seventh.
        compose.dpad(List(6) { Key.DirectionRight })
        compose.await { count(text(R.string.settings_delete_account_title)) == 1 }
        compose.onNodeWithText(text(R.string.settings_delete_account_title)).performClick()
        // Two confirmations, each with its own Delete button.
        repeat(2) {
            // Waiting for exactly one Delete node keeps onNodeWithText from failing while one
            // dialog gives way to the next.
            compose.await { count(text(R.string.common_delete)) == 1 }
            compose.onNodeWithText(text(R.string.common_delete)).performClick()
        }
        // Passes when the server no longer has the email and the stored token is empty.
        compose.await { !host.server.accounts().exists(account.email) && SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN).isEmpty() }
    }
}
