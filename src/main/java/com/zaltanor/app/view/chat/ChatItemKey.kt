/*
 * Turns an index-and-message key function into an index-only key; out-of-range indexes throw.
 */
package com.zaltanor.app.view.chat

import com.zaltanor.app.db.model.Message

class ChatItemKey(
    private val key: (Int, Message) -> Any,
    private val items: List<Message>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
