/*
 * Keeps four border colors in snapshot state so borders of buttons, text fields and outlined
 * elements recompose when a color is reassigned from within this module.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

@Stable
class BorderColors(
    button: Color,
    textField: Color,
    newTextField: Color,
    outlined: Color
) {
    var button by mutableStateOf(button)
        internal set
    var textField by mutableStateOf(textField)
        internal set
    var newTextField by mutableStateOf(newTextField)
        internal set
    var outlined by mutableStateOf(outlined)
        internal set
}
