/*
 * Contract for sign-in state, covering token access, the stored email, id and subscription end,
 * and server calls for login, registration, recovery and TV-code pairing.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.network.model.response.AuthBaseResponse
import com.zaltanor.app.network.model.response.TvCodeBaseResponse
import com.zaltanor.app.view.auth.AuthType

interface AuthRepository {

    /**
     * This is not suspending, so callers get an answer synchronously.
     */
    fun isAuthorized(): Boolean

    suspend fun getToken(): String

    /**
     * @return pair <email, id>
     */
    suspend fun getCredentials(): Pair<String, String>

    suspend fun getPaidTill(): Long

    suspend fun logout()

    suspend fun auth(type: AuthType, params: Map<String, Any>): AuthBaseResponse

    suspend fun registerTvCode(): TvCodeBaseResponse

    suspend fun checkTvCode(code: String): AuthBaseResponse

    suspend fun loginBy(token: String)
}
