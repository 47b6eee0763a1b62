/*
 * Constrains the message list to full width, filling the space from the parent's top down to 4 dp
 * above the input.
 */
package com.zaltanor.app.view.chat

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class ChatListConstraints(
    private val input: ConstrainedLayoutReference,
    private val state: ChatViewState
) : (ConstrainScope) -> Unit {
    override fun invoke(containerConstraints: ConstrainScope) = with(containerConstraints) {
        centerHorizontallyTo(parent)
        top.linkTo(parent.top)
        bottom.linkTo(input.top, margin = 4.dp)
        // Visible whenever any message exists, whether or not loading, so it can never show
        // together with the empty state, which requires zero messages.
        visibility =
            if (state.chatMessages.isNotEmpty()) Visibility.Visible
            else Visibility.Gone
        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
}
