/*
 * Opens entries from MainActivity's menu and checks the intents they start and the screen after
 * the start-up update check. Each link test waits until peekNextStartedActivity shows a queued
 * intent, then takes it with nextStartedActivity. It compares that intent's URI with values the
 * app stored in SharedPrefsHelper. The rule chain sets up the host first, then the signed-in
 * account, then the activity.
 */
package com.zaltanor.app.view.menu

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.openDrawer
import com.zaltanor.app.test.openMenu
import com.zaltanor.app.test.press
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The shell around the screens: menu web pages and the update check at start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class MenuJobTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host, "menu@example.org")).around(compose)

    @Test
    fun subscriptionPageOpensWithTheTokenThroughOpenWebLink() {
        // A right swipe across the root opens the drawer that holds the menu items.
        compose.onRoot().performTouchInput { swipeRight() }
        compose.awaitText("Subscription")
        compose.onNodeWithText("Subscription").performClick()
        // peek leaves the intent queued, so the next line can take it. Without this wait,
        // nextStartedActivity could return null before the click's intent is started.
        compose.await { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val page = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        val url = page.data!!
        assertEquals("/subscribe", url.path)
        // The token parameter must equal the stored TOKEN, so the link carries the signed-in
        // session's token.
        assertEquals(SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN), url.getQueryParameter("token"))
        assertEquals("android", url.getQueryParameter("platform"))
    }

    @Test
    fun accountPageOpensWithTheWebTokenFromTheServer() {
        // Nothing but the server's web-token answer fills web_token.
        compose.await { SharedPrefsHelper.getString(SharedPrefsHelper.WEB_TOKEN).isNotEmpty() }
        compose.onRoot().performTouchInput { swipeRight() }
        compose.awaitText("Account")
        compose.onNodeWithText("Account").performClick()
        compose.await { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val url = shadowOf(compose.activity).nextStartedActivity.data!!
        // clearQuery strips the token, and what remains must match LK_URL exactly. For example,
        // LK_URL followed by ?token=abc compares equal to LK_URL once the query is cleared.
        assertEquals(SharedPrefsHelper.getString(SharedPrefsHelper.LK_URL), url.buildUpon().clearQuery().build().toString())
        assertEquals(SharedPrefsHelper.getString(SharedPrefsHelper.WEB_TOKEN), url.getQueryParameter("token"))
    }

    @Test
    fun faqPageOpensOnTheSiteTheServerGave() {
        // The FAQ link comes from site_url, so the test first waits for the start-up calls to
        // store it.
        compose.await { SharedPrefsHelper.getString("site_url").isNotEmpty() }
        compose.openMenu("FAQ")
        compose.await { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val url = shadowOf(compose.activity).nextStartedActivity.data!!
        // The expected address is the server's domain with /faq, with the query ignored.
        assertEquals("https://${host.server.domain()}/faq", url.buildUpon().clearQuery().build().toString())
    }

    @Test
    fun settingsPickedAgainFromTheMenuKeepsItsRowsWorking() {
        compose.openMenu("Settings")
        compose.awaitText("Protocol")
        compose.openDrawer()
        // runCatching turns a failed assertion into false, so await keeps retrying until the
        // drawer shows FAQ.
        compose.await { runCatching { compose.onNodeWithText("FAQ").assertIsDisplayed() }.isSuccess }
        // Settings is picked while Settings is already open. The drawer has closed once FAQ is no
        // longer displayed.
        compose.press("Settings")
        compose.await { runCatching { compose.onNodeWithText("FAQ").assertIsNotDisplayed() }.isSuccess }
        // After Settings is picked again, the Protocol row must still open its list of choices.
        compose.onNodeWithText("Protocol").performClick()
        compose.awaitText("RedLink")
    }

    @Test
    fun updateCheckAtStartAsksTheStoreAndEndsWithoutAPrompt() {
        // The store flavor asks Play's update service; with no Play Store on the host it answers an error.
        compose.await { ShadowLog.getLogsForTag("PlayCore").any { "AppUpdateService : onError" in it.msg } }
        // waitForIdle lets any composition after the error settle, so the missing "Update" text is
        // not just a screen that has not drawn yet.
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText("Update", substring = true)).fetchSemanticsNodes().isEmpty())
    }
}
