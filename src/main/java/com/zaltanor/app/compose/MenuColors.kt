/*
 * Holds seven menu colors as observable Compose state, seeded from the constructor arguments of
 * the same name. Code in this module can reassign any of them, which recomposes only the
 * composables that read that property. Assigning an equal color is ignored because each property
 * compares values structurally.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class MenuColors(general: Color,
                 selected: Color,
                 updateText: Color,
                 header: Color,
                 updateGradientStart: Color,
                 updateGradientEnd: Color,
                 scrim: Color
) {
    /**
     * The setter is internal despite its indentation, like every property below, so other modules
     * see read-only values.
     */
    var general by mutableStateOf(general, structuralEqualityPolicy())
    internal set

    var selected by mutableStateOf(selected, structuralEqualityPolicy())
        internal set

    var updateText by mutableStateOf(updateText, structuralEqualityPolicy())
        internal set

    var header by mutableStateOf(header, structuralEqualityPolicy())
        internal set

    /**
     * Start and end are separate states, so a reader of both recomposes when either one changes.
     */
    var updateGradientStart by mutableStateOf(updateGradientStart, structuralEqualityPolicy())
        internal set

    var updateGradientEnd by mutableStateOf(updateGradientEnd, structuralEqualityPolicy())
        internal set

    var scrim by mutableStateOf(scrim, structuralEqualityPolicy())
        internal set
}
