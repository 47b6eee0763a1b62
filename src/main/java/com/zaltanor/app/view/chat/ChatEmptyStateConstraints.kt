/*
 * Constrains the empty-state element to full width, filling the space from the parent's top down
 * to the input's top.
 */
package com.zaltanor.app.view.chat

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class ChatEmptyStateConstraints(
    private val input: ConstrainedLayoutReference,
    private val state: ChatViewState
) : (ConstrainScope) -> Unit {
    override fun invoke(containerConstraints: ConstrainScope) = with(containerConstraints) {
        centerHorizontallyTo(parent)
        top.linkTo(parent.top)
        bottom.linkTo(input.top)
        // Shown only with zero messages and no loading, so while loading an empty chat neither
        // this nor the message list is visible.
        visibility =
            if (state.chatMessages.isEmpty() && !state.loading) Visibility.Visible
            else Visibility.Gone
        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
}
