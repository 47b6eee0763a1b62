/*
 * Installs two launchable apps into Robolectric's package manager, then opens Settings, Split
 * tunnelling and Mode. After that, it checks what the screens store. Results are read back through
 * PackagesUtil and through a PackageRepositoryImpl built on the app's own database DAOs. That way
 * the checks see the same rows the screens wrote. Every test begins from the @Before state, on the
 * Mode screen.
 */
package com.zaltanor.app.view.packages

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.PackageRepositoryImpl
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Split tunnelling by app: the mode, the ticked apps and named sets. */
@RunWith(RobolectricTestRunner::class)
class PackagesJobTest {
    private val host = AppHost()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(SignedIn(host)).around(compose)

    @Before
    fun installAppsAndOpenSplitTunnelling() {
        // The shadow of the activity's package manager lets the test add packages that the app
        // then sees as installed.
        val packageManager = shadowOf(compose.activity.packageManager)
        listOf("org.example.mail" to "Mail", "org.example.maps" to "Maps").forEach { (name, label) ->
            packageManager.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
            // A MAIN/LAUNCHER activity is registered for each package, so queries for launcher
            // activities return Mail and Maps.
            val launcher = ComponentName(name, "$name.Main")
            packageManager.addActivityIfNotPresent(launcher)
            packageManager.addIntentFilterForActivity(
                launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // runOnUiThread issues the navigation on the activity's main thread.
        compose.runOnUiThread { compose.activity.navigator.navigate(NavigationCommand.Settings) }
        compose.onNodeWithText("Split tunnelling").performClick()
        compose.onNodeWithText("Mode").performClick()
    }

    @Test
    fun onlyTheTickedAppsModeStoresTheTickedApp() {
        compose.onNodeWithText("Only chosen apps").performClick()
        compose.awaitText("Mail")
        compose.onNodeWithText("Mail").performClick()
        // The stored set must be exactly this one package. If Maps were also ticked, the await
        // would time out.
        compose.await { PackagesUtil.readAllowedPackages() == hashSetOf("org.example.mail") }
        // After "Only chosen apps" is picked, the stored mode number must be 1.
        assertEquals(1, PackagesUtil.readCurrentPackageMode())
    }

    @Test
    fun aSetIsCreatedByNameAndATakenNameIsRefused() {
        compose.onNodeWithText("App sets").performClick()
        createSet("Work")
        // Waits up to 20 seconds for the database to hold the set, so the second attempt is
        // checked against a saved row.
        compose.waitUntil(20_000) { runBlocking { sets.readCustomSets() }.any { it.name == "Work" } }
        createSet("Work")
        // The repeated name is refused with a toast, and ShadowToast returns the text of the most
        // recent one.
        assertEquals("A set with this name already exists", ShadowToast.getTextOfLatestToast())
        // Exactly one row is named Work, so the refused duplicate was never stored.
        assertEquals(1, runBlocking { sets.readCustomSets() }.count { it.name == "Work" })
    }

    @Test
    fun aSetIsSelectedThenDeletedAfterTheWarning() {
        compose.onNodeWithText("App sets").performClick()
        createSet("Travel")
        compose.awaitText("Travel")
        // The first toggleable node is taken as the set's selector. Once it is clicked,
        // readCurrentSetPackages becomes non-null.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.await { PackagesUtil.readCurrentSetPackages() != null }
        compose.onNodeWithText("Travel").performClick()
        compose.awaitText("Delete set")
        compose.onNodeWithText("Delete set").performClick()
        compose.awaitText("Delete this set?")
        // REMOVE confirms the warning, and only then is the set deleted.
        compose.onNodeWithText("REMOVE").performClick()
        // Deleted, and back on the sets (the list there is the one loaded when it opened).
        compose.await { runBlocking { sets.readCustomSets() }.none { it.name == "Travel" } }
        compose.awaitText("New set")
    }

    /**
     * Each access builds a fresh repository over the current activity's application database, so
     * every read queries the stored rows again.
     */
    private val sets get() = (compose.activity.application as RsvApplication).database
        .let { PackageRepositoryImpl(it.packageSetDao, it.allowedPackagesDao, it.disallowedPackagesDao) }

    private fun createSet(name: String) {
        // Each control appears only after recomposition, so createSet waits up to 20 seconds for
        // it before clicking.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("New set")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("New set").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(name)
        compose.onNodeWithText("Create").performClick()
        // waitForIdle lets the Create click's work run before the caller checks the database or
        // the toast.
        compose.waitForIdle()
    }
}
