/*
 * Keeps three button colors in Compose snapshot state, so any composable reading primary,
 * primaryPressed or focused recomposes when one of them is reassigned. Because of
 * structuralEqualityPolicy, assigning a Color equal to the current one causes no update.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class ButtonColors(primary: Color, primaryPressed: Color, focused: Color) {
    private val primaryState = mutableStateOf(primary, structuralEqualityPolicy())
    private val primaryPressedState = mutableStateOf(primaryPressed, structuralEqualityPolicy())
    private val focusedState = mutableStateOf(focused, structuralEqualityPolicy())

    var primary: Color
        get() {
            return primaryState.value
        }
        /**
         * Only code in the same module can reassign a color; other callers can only read it.
         */
        internal set(value) {
            primaryState.value = value
        }

    var primaryPressed: Color
        get() {
            return primaryPressedState.value
        }
        internal set(value) {
            primaryPressedState.value = value
        }

    var focused: Color
        get() {
            return focusedState.value
        }
        internal set(value) {
            focusedState.value = value
        }
}
