/*
 * Starts MainActivity on a fresh AppHost with no stored token and checks that the sign-in form
 * appears, reading each expected label from the app's string resources rather than from fixed
 * text.
 */
package com.zaltanor.app.view

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import com.zaltanor.app.R
import com.zaltanor.app.test.AppHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppHost is the outer rule, so it is set up before the activity launches and torn down after
     * it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppHost()).around(compose)

    @Test
    fun withNoTokenShowsTheSignInForm() {
        val text = { id: Int -> compose.activity.getString(id) }
        // The first screen can take a while to compose, so the test waits up to 20 s for the
        // e-mail label before it asserts on any node.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text(R.string.common_email))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(R.string.common_email)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.password)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.login_sign_up)).assertIsDisplayed()
        // "Sign in" is both the tab and the form's button.
        assertEquals(2, compose.onAllNodesWithText(text(R.string.login_sign_in)).fetchSemanticsNodes().size)
    }
}
