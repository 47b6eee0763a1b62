/*
 * Implements ChatRepository on top of local Storage and NetworkManager. Cache reads run on the IO
 * dispatcher, while each server call builds a ServerRequest with a path and parameters. A reply is
 * accepted only when its code is 200 and the body's error flag is false. Otherwise a
 * ServerException is thrown, carrying the body's message, or "Unknown error" when it is null,
 * together with the code.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.model.Message
import com.zaltanor.app.db.storage.Storage
import com.zaltanor.app.network.NetworkManager
import com.zaltanor.app.network.builder.ServerRequest
import com.zaltanor.app.network.model.exceptions.ServerException
import com.zaltanor.app.network.model.response.MessageHistoryBaseResponse
import com.zaltanor.app.network.model.response.MessagePostBaseResponse
import com.zaltanor.app.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRepositoryImpl @Inject constructor(
    private val storage: Storage,
    private val networkManager: NetworkManager,
) : ChatRepository {

    /**
     * Runs on Dispatchers.IO so the storage read does not block the calling coroutine's thread.
     */
    override suspend fun readMessagesFromCache() = withContext(Dispatchers.IO) { storage.readAllMessages() }

    override suspend fun fetchMessagesFromServer(lastId: Long): List<Message> {
        val response = networkManager.request(
            ServerRequest.Builder()
                .path("support-history")
                .parameter("last_id", lastId)
                .build(),
            MessageHistoryBaseResponse::class.java
        )

        // Messages are saved to storage only on success, so a failed fetch leaves the cache
        // unchanged and the caller gets the exception.
        return if (response.code == 200 && !response.data.error) {
            val result = response.data.messageList
            storage.saveMessages(result)
            result
        } else {
            throw ServerException(response.data.message ?: "Unknown error", response.code)
        }
    }

    override suspend fun sendMessage(message: String): MessagePostBaseResponse {
        val response = networkManager.request(
            ServerRequest.Builder()
                .path("support-message")
                .parameter("message", message)
                .build(),
            MessagePostBaseResponse::class.java
        )

        return if (response.code == 200 && !response.data.error) {
            response.data
        } else {
            throw ServerException(response.data.message ?: "Unknown error", response.code)
        }
    }

    override suspend fun sendLog(
        content: String
    ): MessagePostBaseResponse {
        // The log text is compressed into a zip file on disk before upload; that file is removed
        // in the finally block below.
        val file = LogUtil.compressToZip(content)

        // The zip is deleted as soon as the request returns or throws, before the reply is checked, so it is
        // removed on both success and error replies.
        val response = try {
            networkManager.request(
                ServerRequest.MultipartBuilder()
                    .path("support-file")
                    .file("file", file)
                    .build(),
                MessagePostBaseResponse::class.java
            )
        } finally {
            file.delete()
        }

        return if (response.code == 200 && !response.data.error) {
            response.data
        } else {
            throw ServerException(response.data.message ?: "Unknown error", response.code)
        }
    }
}
