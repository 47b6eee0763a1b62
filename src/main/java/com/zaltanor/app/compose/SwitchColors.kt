/*
 * Holds a switch's colors and progress brush. Each is backed by Compose state, so composables that
 * read one recompose when it changes. Setters are internal, and constructor arguments only seed
 * the initial values.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Stable
class SwitchColors(
    on: Color,
    off: Color,
    toggle: Color,
    enabled: Color,
    disabled: Color,
    progress: Brush
) {
    var on: Color by mutableStateOf(on)
        internal set

    var off: Color by mutableStateOf(off)
        internal set

    var toggle: Color by mutableStateOf(toggle)
        internal set

    var enabled: Color by mutableStateOf(enabled)
        internal set

    var disabled: Color by mutableStateOf(disabled)
        internal set

    var progress: Brush by mutableStateOf(progress)
        internal set
}
