/*
 * Holds three icon colors as Compose state seeded from the constructor; assigning a different
 * color from inside the module recomposes readers, while an equal color triggers nothing.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class IconColors(gray: Color, menu: Color, home: Color){
    var gray by mutableStateOf(gray, structuralEqualityPolicy())
        internal set
    var menu by mutableStateOf(menu, structuralEqualityPolicy())
        internal set
    var home by mutableStateOf(home, structuralEqualityPolicy())
        internal set
}
