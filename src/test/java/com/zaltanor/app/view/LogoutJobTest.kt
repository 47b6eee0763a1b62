package com.zaltanor.app.view

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.await
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.openMenu
import com.zaltanor.app.test.post
import com.zaltanor.app.test.press
import com.zaltanor.app.util.SharedPrefsHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log out from the menu, and the logout that follows the server's "not logged in". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class LogoutJobTest {
    private val host = AppHost()
    private val account = SignedIn(host, "logout@example.org")
    private var tokenStored = 0L
    private val pushToken = object : ExternalResource() {
        override fun before() {
            tokenStored = System.currentTimeMillis()
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("appPreference", Context.MODE_PRIVATE)
                .edit().putString("firebase_token", "fcm-logout").commit()
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(account).around(pushToken).around(compose)

    private fun assertLoggedOut() {
        compose.awaitText("Sign in")
        assertEquals("", SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN))
        val app = ApplicationProvider.getApplicationContext<RsvApplication>()
        assertNull(runBlocking { app.parametersRepository.getParameters() })
    }

    @Test
    fun exitAsksThenDropsThePushTokenAndLocalData() {
        // Registrations that earlier tests' apps left waiting for a token poll it every 5 s: let them
        // all see it, so that none registers it again after the logout drops it.
        compose.await { "fcm-logout" in host.server.accounts().pushTokens(account.email) && System.currentTimeMillis() - tokenStored > 6_000 }
        compose.openMenu("Log out")
        compose.awaitText("Do you want to log out?")
        compose.press("Log out")
        assertLoggedOut()
        // The push token is dropped on the server after the local wipe, on its own thread.
        compose.await { host.server.accounts().pushTokens(account.email).isEmpty() }
        // Signing in again right away works: the wipe keeps the resolved API domain.
        SharedPrefsHelper.setLong("ping_ts", Long.MAX_VALUE) // wiped too; see AppHost
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(account.email)
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("secret123")
        compose.press("Sign in")
        compose.awaitText("No subscription")
    }

    @Test
    fun notLoggedInAnswerLogsOut() {
        compose.awaitText("No subscription")
        host.post("logout", """"token":"${SharedPrefsHelper.getString(SharedPrefsHelper.TOKEN)}"""")
        // The next start's downloads get "not logged in".
        compose.activityRule.scenario.recreate()
        assertLoggedOut()
    }
}
