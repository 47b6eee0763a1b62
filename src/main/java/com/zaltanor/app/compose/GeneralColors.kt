/*
 * Keeps nine named colors as Compose snapshot state, each seeded from its constructor argument.
 * Any composable that reads one recomposes when code in the same module assigns it a different
 * color. Code in other modules can only read the colors.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class GeneralColors(beige: Color,
                    white: Color,
                    gray: Color,
                    good: Color,
                    fruitSalad: Color,
                    medium: Color,
                    gold: Color,
                    bad: Color,
                    stroke: Color
){
    /**
     * With structural equality, assigning a color equal to the current one does not recompose
     * readers.
     */
    var beige by mutableStateOf(beige, structuralEqualityPolicy())
        internal set

    var white by mutableStateOf(white, structuralEqualityPolicy())
        internal set

    var gray by mutableStateOf(gray, structuralEqualityPolicy())
        internal set

    var good by mutableStateOf(good, structuralEqualityPolicy())
        internal set

    var fruitSalad by mutableStateOf(fruitSalad, structuralEqualityPolicy())
        internal set

    var medium by mutableStateOf(medium, structuralEqualityPolicy())
        internal set

    var gold by mutableStateOf(gold, structuralEqualityPolicy())
        internal set

    var bad by mutableStateOf(bad, structuralEqualityPolicy())
        internal set

    var stroke by mutableStateOf(stroke, structuralEqualityPolicy())
        internal set
}
