package com.zaltanor.app.test

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.shadows.ShadowLooper

/**
 * Waits for app state that no screen shows (a database row, a preference, a request on the stand-in).
 * The test runs on the paused main looper: it is run between checks, so the app's coroutines that
 * resume on the main thread go on (a plain waitUntil only pumps it when it reads the screen).
 */
fun ComposeTestRule.waitForApp(timeoutMillis: Long = 20_000, condition: () -> Boolean) =
    waitUntil(timeoutMillis) { ShadowLooper.idleMainLooper(); condition() }

/** Waits until some node shows exactly this text (screens fill in from the app's own coroutines). */
fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 20_000) =
    waitUntil(timeoutMillis) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
