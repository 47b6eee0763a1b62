package com.zaltanor.app.test

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import org.robolectric.shadows.ShadowLooper

typealias AppRule = AndroidComposeTestRule<*, out ComponentActivity>

/** Waits for [condition], running the paused main looper meanwhile: view models and server answers land there. */
fun AppRule.await(condition: () -> Boolean) = try {
    waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }
} catch (timeout: ComposeTimeoutException) {
    throw AssertionError(onAllNodes(isRoot()).printToString(Int.MAX_VALUE), timeout)
}

fun AppRule.shows(text: String, substring: Boolean = false) = onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

fun AppRule.awaitText(text: String, substring: Boolean = false) = await { shows(text, substring) }

/**
 * Taps the last text node with this text: a screen's button comes after a tab or title of the same text.
 * Many of the app's buttons take presses through their own pointer input: they have no click action, and
 * the merged tree folds their text into a clickable parent, so the tap goes to the text node itself.
 */
fun AppRule.press(text: String) {
    awaitText(text)
    onAllNodes(hasText(text), useUnmergedTree = true).onLast().performClick()
}

/** Opens the drawer with a swipe. */
fun AppRule.openDrawer() = onRoot().performTouchInput { swipeRight() }

/** Opens the drawer and picks a menu item. */
fun AppRule.openMenu(item: String) {
    openDrawer()
    press(item)
}
