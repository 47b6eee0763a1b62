/*
 * Enumerates the chat screen's events as one sealed hierarchy, so a when over ChatViewIntent can
 * be exhaustive without an else branch. Events without data are singletons, while those carrying
 * messages, input, an id, an error or log text are data classes compared by value.
 */
package com.zaltanor.app.view.chat

import com.zaltanor.app.db.model.Message
import com.zaltanor.app.navigation.NoReduceState

sealed class ChatViewIntent {
    data object ViewCreated : ChatViewIntent()
    /**
     * This is the only intent that also implements NoReduceState.
     */
    object NewMessageReceived : ChatViewIntent(), NoReduceState

    // disk
    data object LoadMessages : ChatViewIntent()
    data class MessagesLoadedFromCache(val chatHistory: List<Message>) : ChatViewIntent()

    // sendMessage
    data class InputChanged(val input: String) : ChatViewIntent()
    data object SendMessage : ChatViewIntent()
    data object ClearInput : ChatViewIntent()
    data class MessageSent(val id: Int) : ChatViewIntent()

    data class MessagesReceivedFromServer(val chatHistory: List<Message>) : ChatViewIntent()

    data class OnError(val error: Throwable) : ChatViewIntent()

    // Log Dialog
    data object ShowLog : ChatViewIntent()
    data object DismissLog : ChatViewIntent()
    data class SendLog(val log: String) : ChatViewIntent()

    data object ShowFagDialog : ChatViewIntent()
    data object FaqOptionSelected : ChatViewIntent()
    data object DismissFaqDialog : ChatViewIntent()
}
