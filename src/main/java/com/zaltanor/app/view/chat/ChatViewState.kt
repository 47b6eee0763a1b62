/*
 * Immutable chat screen state with a default for every field; chatMessages is a Set, so equal
 * Message values collapse to one.
 */
package com.zaltanor.app.view.chat

import com.zaltanor.app.db.model.Message

data class ChatViewState(
    val loading: Boolean = false,
    val sendLoading: Boolean = false,
    val chatMessages: Set<Message> = emptySet(),
    val input: String = "",
    val placeholderText: String = "",
    val showLogWindow: Boolean = false,
    val showFaqWindow: Boolean = false
)
