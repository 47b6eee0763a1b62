/*
 * Fills a lazy list with one chat message item per stored message, ordered newest first by
 * descending id.
 */
package com.zaltanor.app.view.chat

import androidx.compose.foundation.lazy.LazyListScope
import com.zaltanor.app.view.chat.viewholder.ChatMessage

internal class ChatMessagesList(
    private val state: ChatViewState
) : (LazyListScope) -> Unit {
    /**
     * Each item's date flag compares its ts with the next, older entry; the oldest entry, at the
     * last index, always shows the date, e.g. index 2 of three messages.
     */
    override fun invoke(lazyListScope: LazyListScope) = lazyListScope.run {
        // List of Message, newest first
        val items = state.chatMessages.toList().sortedByDescending { it.id }

        // List of "chat message" composable
        items(
            items.size,
            itemContent = {
                val item = items[it]
                ChatMessage(
                    message = item,
                    showDate =
                    if (it != state.chatMessages.size - 1) showDate(item.ts, items[it + 1].ts)
                    else true,
                )
            }
        )
    }
}
