/*
 * Holds nine text colors as Compose snapshot state, so composables that read a color recompose
 * when it changes. Each constructor value seeds its own mutableStateOf with structural equality,
 * so assigning an equal Color causes no recomposition. The setters are internal, which limits
 * changes to code in this module.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class NewTextColors(
    primary: Color,
    secondary: Color,
    hint: Color,
    button: Color,
    error: Color,
    status: Color,
    ripple: Color,
    userMessage: Color,
    supportMessage: Color
) {
    /**
     * Inside the initializer the constructor parameter shadows the property, so it reads the
     * passed Color and not the property itself.
     */
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
        internal set
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
        internal set
    var hint by mutableStateOf(hint, structuralEqualityPolicy())
        internal set
    var button by mutableStateOf(button, structuralEqualityPolicy())
        internal set
    var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set
    var status by mutableStateOf(status, structuralEqualityPolicy())
        internal set
    var ripple by mutableStateOf(ripple, structuralEqualityPolicy())
        internal set
    var userMessage by mutableStateOf(userMessage, structuralEqualityPolicy())
        internal set
    var supportMessage by mutableStateOf(supportMessage, structuralEqualityPolicy())
        internal set
}
