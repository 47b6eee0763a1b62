/*
 * Gives each of the two swipe states a fixed integer raw code, starting at zero.
 */
package com.zaltanor.app.view.settings

enum class SwipeDirection(val raw: Int) {
    Initial(0),
    Right(1);
}
