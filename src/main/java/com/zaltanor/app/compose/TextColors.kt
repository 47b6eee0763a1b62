/*
 * Holds the thirteen text colors of a palette as separate Compose snapshot states, so a composable
 * that reads one color recomposes only when that color changes. Colors are set through the
 * constructor, and after that only code in the same module can reassign them.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class TextColors(
        accent: Color,
        primary: Color,
        secondary: Color,
        button: Color,
        hint1: Color,
        hint2: Color,
        dark: Color,
        gray: Color,
        title: Color,
        subscription: Color,
        tabEnabled: Color,
        tabDisabled: Color,
        location: Color
    ) {
    /**
     * With structuralEqualityPolicy, assigning a Color equal to the current one, such as the same
     * ARGB value, does not invalidate readers.
     */
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
        internal set
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
        internal set
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
        internal set
    var button by mutableStateOf(button, structuralEqualityPolicy())
        internal set
    var hint1 by mutableStateOf(hint1, structuralEqualityPolicy())
        internal set
    var hint2 by mutableStateOf(hint2, structuralEqualityPolicy())
        internal set
    var dark by mutableStateOf(dark, structuralEqualityPolicy())
        internal set
    var gray by mutableStateOf(gray, structuralEqualityPolicy())
        internal set
    var title by mutableStateOf(title, structuralEqualityPolicy())
        internal set
    var subscription by mutableStateOf(subscription, structuralEqualityPolicy())
        internal set
    var tabEnabled by mutableStateOf(tabEnabled, structuralEqualityPolicy())
        internal set
    var tabDisabled by mutableStateOf(tabDisabled, structuralEqualityPolicy())
        internal set
    var location by mutableStateOf(location, structuralEqualityPolicy())
        internal set
}
