/*
 * Drives the signed-in app through its Other settings screen in Robolectric. The tests delete the
 * account through a button and a slide-to-confirm control, send the battery-optimisation request
 * to the system, and unlock developer mode by tapping the version on About. Each test reaches its
 * screen by calling the activity's navigator on the UI thread, then finds rows by their text and
 * waits for them with 20-second timeouts. The rule chain sets up the host first, then the
 * signed-in account, and launches the activity last, so the activity starts already signed in.
 */
package com.zaltanor.app.view.settings

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.view.MainActivity
import com.zaltanor.app.util.SharedPrefsHelper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtherSettingsJobTest {
    /**
     * Passed to the account rule, and its server is read back at the end of the deletion test.
     */
    private val host = AppHost()
    private val account = SignedIn(host, "drop@example.org")
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule wraps the inner ones, so the host is set up first and torn down last.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(account).around(compose)

    @Test
    fun deleteAccountDropsItOnTheServerAndLogsOut() {
        // Navigation is posted to the UI thread because the navigator is driven from the
        // activity's main thread.
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Other settings").performScrollTo().performClick()
        // Fetching all matching nodes returns an empty list instead of failing while the row is
        // still absent.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Delete account").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete account").performClick()
        // Takes the last node whose text is exactly Delete, so the tap lands on the last drawn one
        // when several match.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        // The second step is a slider: drag its thumb from the track's start to its end.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("SLIDE TO CONFIRM").fetchSemanticsNodes().isNotEmpty() }
        // The label's vertical center picks out the slider's row, and its width scales the drag
        // below.
        val label = compose.onNodeWithText("SLIDE TO CONFIRM").fetchSemanticsNode().boundsInRoot
        // Matches by content description in the unmerged tree, so nodes merged into a parent still
        // count. It keeps only nodes whose vertical span covers the label's center and takes the
        // first of them as the thumb.
        val thumb = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")), useUnmergedTree = true)
            .filter(SemanticsMatcher("on the slider's row") { it.boundsInRoot.top <= label.center.y && it.boundsInRoot.bottom >= label.center.y })
            .onFirst()
        // Drags from the thumb's center along the same y, by twice the label's width plus 400 px,
        // over 500 ms. For example, a 250 px label puts the end 900 px to the right.
        thumb.performTouchInput { swipe(center, Offset(center.x + 2 * label.width + 400f, center.y), 500) }
        // Logged out: the sign-in screen replaces the app's screens.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isNotEmpty() }
        // The account must be gone on the host's server, not only signed out locally.
        assertFalse(host.server.accounts().exists("drop@example.org"))
    }

    @Test
    fun batteryOptimisationRequestGoesToTheSystemWithTheAppsPackage() {
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Other settings").performScrollTo().performClick()
        compose.awaitText("Battery optimisation")
        compose.onNodeWithText("Battery optimisation").performClick()
        // Peeking leaves the started intent queued, so the next line can still take it.
        compose.await { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val request = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        // The data is a package URI naming the app's own package.
        assertEquals("package:com.zaltanor.app", request.dataString)
    }

    @Test
    fun tenTapsOnTheVersionOpenTheDeveloperScreen() {
        // Starting with developer mode off means a flag found set later can only come from the
        // taps.
        SharedPrefsHelper.setBoolean(SharedPrefsHelper.DEVELOPER_MODE, false)
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.About) }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Version: ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Exactly ten taps. The node is matched by substring because its text goes on past the
        // prefix.
        repeat(10) { compose.onNode(hasText("Version: ", substring = true)).performClick() }
        compose.await { SharedPrefsHelper.getBoolean(SharedPrefsHelper.DEVELOPER_MODE, false) }
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Other settings").performScrollTo().performClick()
        compose.awaitText("Developer mode")
        compose.onNodeWithText("Developer mode").performClick()
        // The developer screen is recognised by its Push token and Clear logs rows.
        compose.awaitText("Push token")
        compose.onNodeWithText("Clear logs").assertExists()
    }
}
