/*
 * Holds two colors as snapshot state so that composables reading them recompose when they change;
 * only this module can set them, and structural equality ignores writes of an equal color.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class FocusColors(black: Color, highBlack: Color) {
    var black by mutableStateOf(black, structuralEqualityPolicy())
        internal set
    var highBlack by mutableStateOf(highBlack, structuralEqualityPolicy())
        internal set
}
