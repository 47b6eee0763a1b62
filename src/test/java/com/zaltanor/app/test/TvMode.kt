package com.zaltanor.app.test

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** The host is a TV: UiModeManager reports UI mode television before MainActivity starts. */
class TvMode : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
    }
}

/** Presses the remote's keys one after the other, letting the screen settle after each. */
@OptIn(ExperimentalTestApi::class)
fun ComposeTestRule.dpad(keys: List<Key>) = keys.forEach { key ->
    onRoot().performKeyInput { pressKey(key) }
    waitForIdle()
}
