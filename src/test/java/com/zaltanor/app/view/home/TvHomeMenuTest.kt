package com.zaltanor.app.view.home

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.zaltanor.app.R
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.test.SignedIn
import com.zaltanor.app.test.TvMode
import com.zaltanor.app.test.awaitText
import com.zaltanor.app.test.dpad
import com.zaltanor.app.view.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a TV, Home shows the paid state; Left opens the menu, whose items lead to About and to the log-out question. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvHomeMenuTest {
    private val host = AppHost()
    private val account = SignedIn(host, "tv-home@example.org", paidDays = 1)
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(TvMode()).around(account).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun dpadDrivesTheMenu() {
        compose.awaitText(text(R.string.subscription_status_paid_till).substringBefore("%"), substring = true)
        compose.awaitText(text(R.string.status_not_connected))
        // Left enters the menu at Home, which opens it with its titles; About is three rows down.
        compose.dpad(listOf(Key.DirectionLeft))
        listOf(R.string.menu_item_main, R.string.menu_item_subscription, R.string.menu_item_settings,
            R.string.menu_item_about, R.string.menu_item_exit).forEach { compose.awaitText(text(it)) }
        compose.dpad(listOf(Key.DirectionDown, Key.DirectionDown, Key.DirectionDown, Key.DirectionCenter))
        compose.awaitText(text(R.string.about_terms_of_service))
        compose.dpad(listOf(Key.DirectionLeft, Key.DirectionDown, Key.DirectionDown, Key.DirectionDown, Key.DirectionDown, Key.DirectionCenter))
        compose.awaitText(text(R.string.menu_item_exit_confirm))
    }
}
