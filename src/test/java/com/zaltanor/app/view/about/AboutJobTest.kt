/*
 * Signs a fixed account in on the stub server, makes the host report television UI mode, opens
 * About through the activity's navigator and checks that "Send logs" uploads a zip. The rule chain
 * runs host, account, TV mode and activity in that order, so the UI mode is in place before
 * MainActivity starts. The result is read from the server's stored uploads for the account.
 */
package com.zaltanor.app.view.about

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** About on a TV, the layout that offers "Send logs". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class AboutJobTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val television = object : ExternalResource() {
        override fun before() = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host, "about@example.org")).around(television).around(compose)

    @Test
    fun sendLogsUploadsAZipOfTheLogToTheServer() {
        // Navigation has to run on the UI thread, and the command goes straight to the activity's
        // navigator instead of through menu taps.
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.About) }
        compose.awaitText("Send logs")
        compose.onNodeWithText("Send logs").performClick()
        // The upload reaches the server asynchronously, so the test polls until the account has
        // one before reading it.
        compose.await { host.server.accounts().uploads("about@example.org").isNotEmpty() }
        val upload = host.server.accounts().uploads("about@example.org").single()
        // A zip file starts with the bytes "PK", so the first two bytes are enough to tell that
        // the upload is a zip.
        assertEquals("PK", String(upload.bytes().copyOf(2)))
    }
}
