/*
 * Sends the auth, registration, recovery and TV-code requests through NetworkManager and returns
 * each parsed body's data. The session token lives in shared preferences under the key token,
 * while email, id and subscription end come from the Account DataStore. loginBy stores the token
 * and logout removes it, and isAuthorized blocks on getToken to check that the token is not empty.
 */
package com.zaltanor.app.network.repository

import androidx.datastore.core.DataStore
import com.zaltanor.app.data.datastore.Account
import com.zaltanor.app.network.NetworkManager
import com.zaltanor.app.network.builder.ServerRequest
import com.zaltanor.app.network.model.response.AuthBaseResponse
import com.zaltanor.app.network.model.response.TvCodeBaseResponse
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.auth.AuthType
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AuthRepositoryImpl @Inject constructor(
    private val networkManager: NetworkManager,
    private val accountStore: DataStore<Account>
) : AuthRepository {

    /**
     * Maps each AuthType to its server path segment, so a new AuthType value needs a path here.
     */
    private fun getPathBy(type: AuthType) = when (type) {
        AuthType.AUTH -> "auth"
        AuthType.REGISTER -> "register-pw"
        AuthType.RECOVER -> "recover"
    }

    override suspend fun auth(type: AuthType, params: Map<String, Any>): AuthBaseResponse =
        networkManager.request(
            request = ServerRequest.Builder().createAuthRequest(getPathBy(type), params),
            clazz = AuthBaseResponse::class.java
        ).data

    override suspend fun checkTvCode(code: String): AuthBaseResponse =
        networkManager.request(
            request = ServerRequest.Builder().createAuthRequest(
                "check-tv-code",
                mutableMapOf<String, Any>("code" to code)
            ),
            clazz = AuthBaseResponse::class.java
        ).data

    override suspend fun getCredentials(): Pair<String, String> {
        // Reads only the current snapshot of the stored account, then stops collecting.
        val account = accountStore.data.first()
        return account.email to account.id
    }

    override suspend fun getPaidTill(): Long {
        val account = accountStore.data.first()
        return account.subscriptionTill
    }

    override suspend fun getToken(): String {
        val token = SharedPrefsHelper.getString("token")
        if (token.isEmpty()) {
            LogUtil.setLog("Token is EMPTY")
        } else {
            // Logs a mask and the hash suffix of this instance's default toString, so the token
            // text stays out of the log.
            val classId = toString().substringAfter('@')
            LogUtil.setLog("Token is ********... | classId:@$classId")
        }
        return token
    }

    /**
     * runBlocking holds the calling thread until the preference read finishes, so calling this on
     * the main thread stalls it.
     */
    override fun isAuthorized(): Boolean = runBlocking { getToken().isNotEmpty() }

    override suspend fun loginBy(token: String) {
        SharedPrefsHelper.setString("token", token)
    }

    override suspend fun logout() {
        SharedPrefsHelper.removeKey("token")
    }

    override suspend fun registerTvCode(): TvCodeBaseResponse {
        // Sends no parameters, unlike checkTvCode, which passes the code to verify.
        return networkManager.request(
            request = ServerRequest.Builder().createAuthRequest("register-tv-code"),
            clazz = TvCodeBaseResponse::class.java
        ).data
    }
}
