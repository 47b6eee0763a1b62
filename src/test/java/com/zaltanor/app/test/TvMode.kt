package com.zaltanor.app.test

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyPress
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** The host is a TV: UiModeManager reports UI mode television before MainActivity starts, and the window starts
 *  out of touch mode. */
class TvMode : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }
}

/** Presses the remote's keys one after the other, letting the screen settle after each. */
fun ComposeTestRule.dpad(keys: List<Key>) = keys.forEach { remote(it.nativeKeyCode, 0) }

/** Types [text] on the remote's keys. */
fun ComposeTestRule.typeOnRemote(text: String) = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())
    .filter { it.action == KeyEvent.ACTION_DOWN && !KeyEvent.isModifierKey(it.keyCode) }
    .forEach { remote(it.keyCode, it.metaState) }

/** Sends a key's press and release from the remote: a non-virtual D-pad with keys, the only device whose D-pad keys
 *  a text field takes as moves (Up/Down leave it, OK opens it). */
private fun ComposeTestRule.remote(code: Int, meta: Int) {
    val remote = InputDevice.Builder().setId(1).setSources(InputDevice.SOURCE_DPAD or InputDevice.SOURCE_KEYBOARD).build()
    val time = SystemClock.uptimeMillis()
    for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
        val event = KeyEvent(time, time, action, code, 0, meta, remote.id, 0, 0, InputDevice.SOURCE_DPAD)
        shadowOf(event).setDevice(remote)
        onRoot().performKeyPress(androidx.compose.ui.input.key.KeyEvent(event))
    }
    waitForIdle()
}
