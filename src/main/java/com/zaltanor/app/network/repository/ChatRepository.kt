/*
 * Declares suspend calls for support chat: reading cached messages, fetching messages from the
 * server after a given id, and sending text or a log.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.model.Message
import com.zaltanor.app.network.model.response.MessagePostBaseResponse

interface ChatRepository {
    suspend fun readMessagesFromCache(): List<Message>

    suspend fun fetchMessagesFromServer(lastId: Long): List<Message>

    suspend fun sendMessage(message: String): MessagePostBaseResponse

    suspend fun sendLog(content: String): MessagePostBaseResponse
}
