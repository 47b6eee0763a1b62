/*
 * Opens the Subscription entry of the TV menu from Home with the D-pad and checks the URL the
 * in-app WebView loads. The expected URL is the host server's subscribe page, with the stored
 * token, the platform, the stored locale and the dark theme as query parameters. The WebView is
 * found by searching the activity's view hierarchy and is read through its Robolectric shadow.
 */
package com.zaltanor.app.view.tv

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.zaltanor.app.R
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.TvMode
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.dpad
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a TV, the menu's Subscription opens the payment page in the app's own browser, signed with the account's token. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvWebScreenTest {
    private val host = AppHost()
    private val account = SignedIn(host, "tv-web@example.org", paidDays = 1)
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(TvMode()).around(account).around(compose)

    /**
     * Searches depth-first: the view itself if it is a WebView, else the first WebView among its
     * children in order, and null when there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun subscriptionOpensInTheTvBrowser() {
        val paidTill = compose.activity.getString(R.string.subscription_status_paid_till).substringBefore("%")
        // Home counts as loaded once the paid-till text up to its first % is drawn.
        compose.awaitText(paidTill, substring = true)
        // Left opens the menu, one Down reaches Subscription, and Center selects it.
        compose.dpad(listOf(Key.DirectionLeft, Key.DirectionDown, Key.DirectionCenter))
        compose.await { webView(compose.activity.window.decorView) != null }
        val url = shadowOf(webView(compose.activity.window.decorView)).lastLoadedUrl
        val token = SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN)
        val lang = SharedPrefsHelper.getString(SharedPrefsHelper.LOCALE)
        // Token and locale are read from preferences, so the check follows whatever the sign-in
        // stored.
        assertEquals("https://${host.server.domain()}/subscribe?token=$token&platform=android&lang=$lang&theme=dark", url)
    }
}
