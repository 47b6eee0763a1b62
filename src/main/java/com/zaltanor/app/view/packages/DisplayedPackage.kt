/*
 * Pairs a package's optional label and icon with a mutable tick state, unticked by default.
 */
package com.zaltanor.app.view.packages

import android.graphics.drawable.Drawable

data class DisplayedPackage(
    val displayName: String?,
    val packageName: String,
    val icon: Drawable?,
    var checked: Boolean = false
)
