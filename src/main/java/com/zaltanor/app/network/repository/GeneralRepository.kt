/*
 * Contract for app-level server work: fetching the account, media, logs, messages from cache or
 * server, push registration, connection checks, logout, dropping the account and sending promo
 * codes.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.model.Message
import com.zaltanor.app.network.model.response.MessagePostBaseResponse
import com.zaltanor.app.network.model.response.PromoBaseResponse

interface GeneralRepository {

    suspend fun getAccount()

    suspend fun isShadowSelected(): Boolean

    suspend fun requestMedia()

    suspend fun sendLog(content: String): MessagePostBaseResponse

    /**
     * Cache reads and server fetches are separate calls, so callers choose whether to use the
     * network.
     */
    suspend fun readMessagesFromCache(): List<Message>

    suspend fun fetchMessagesFromServer(params: Map<String, Any>): List<Message>

    suspend fun sendMessage(params: Map<String, Any>): MessagePostBaseResponse

    suspend fun registerPush(params: Map<String, Any>): Boolean

    suspend fun dropPushRegistration(params: Map<String, Any>): Boolean

    suspend fun checkConnection(): Boolean

    suspend fun logout(): Boolean

    suspend fun dropAccount(): Boolean

    suspend fun sendPromo(params: Map<String, Any>): PromoBaseResponse
}
