/*
 * Keeps the common and error notification colors as snapshot state with structural equality, so
 * readers recompose only on real changes, and only this module can set them.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class NotificationColors(
    common: Color,
    error: Color,
) {
    var common by mutableStateOf(common, structuralEqualityPolicy())
        internal set
    var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set
}
