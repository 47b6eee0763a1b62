/*
 * Checks the Settings screen's own rows against what they store. The tests choose Russian or
 * English in the Language row, pick the Dark theme, and toggle the first switch on the screen. A
 * @Before step opens Settings on the UI thread after the rules have launched a signed-in
 * MainActivity. Each test then waits on stored preferences or app state rather than on the screen
 * alone.
 */
package com.zaltanor.app.view.settings

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.applyAppLocales
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.ThemeUtil
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings' own rows: language, theme and local network access. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * SignedIn is built inline because no test here needs its email.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host)).around(compose)

    @Before
    fun openSettings() = compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }

    @Test
    fun russianShowsTheLocationsRussianNameOnHome() {
        compose.onNodeWithText("Language").performClick()
        compose.onNodeWithText("Русский").performClick()
        // The choice must be stored under locale as ru before the location is read.
        compose.waitUntil(20_000) { SharedPrefsHelper.getString("locale") == "ru" }
        // Keeps waiting while the location is null or empty; only a non-empty location ends the
        // wait.
        compose.await { location()?.isEmpty == false }
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Home) }
        // Home must then show that location's Russian name.
        compose.awaitText(location()!!.nameRu)
    }

    @Test
    fun russianTurnsSettingsRussianAndEnglishTurnsThemBack() {
        compose.onNodeWithText("Language").performClick()
        compose.onNodeWithText("Русский").performClick()
        // After each pick, the locale is applied through the test helper before the retitled row
        // is awaited.
        compose.applyAppLocales("ru")
        compose.awaitText("Язык")
        compose.onNodeWithText("Язык").performClick()
        compose.onNodeWithText("English").performClick()
        compose.applyAppLocales("en")
        compose.awaitText("Language")
    }

    /**
     * Blocks the calling thread on the repository read. It yields null when no parameters row
     * exists yet.
     */
    private fun location() = runBlocking { (compose.activity.application as RsvApplication).parametersRepository.getParameters() }?.location

    @Test
    fun themeChoiceSwitchesTheAppTheme() {
        compose.onNodeWithText("Theme").performClick()
        compose.onNodeWithText("Dark").performClick()
        compose.waitUntil(20_000) { ThemeUtil.themeFlow.value == ThemeMode.DARK }
        // The theme is stored as the enum's name under theme.
        assertEquals(ThemeMode.DARK.name, SharedPrefsHelper.getString("theme"))
    }

    @Test
    fun localNetworkAccessSwitchIsStored() {
        // Takes the first toggleable node on Settings as the local network access switch,
        // scrolling it into view before the click.
        compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        // Reads false by default, so the wait ends only once true is stored.
        compose.waitUntil(20_000) { SharedPrefsHelper.getBoolean("local_network_access_wg", false) }
    }
}
