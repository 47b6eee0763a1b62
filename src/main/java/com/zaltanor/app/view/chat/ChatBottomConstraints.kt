/*
 * Pins an element to the parent's bottom edge, centered horizontally.
 */
package com.zaltanor.app.view.chat

import androidx.constraintlayout.compose.ConstrainScope

internal object ChatBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(containerConstraints: ConstrainScope) = with(containerConstraints) {
        centerHorizontallyTo(parent)
        bottom.linkTo(parent.bottom)
    }
}
