/*
 * Sends account, support-chat, push, media and promo requests to the backend through
 * NetworkManager, each carrying a token read from AuthRepository just before the call. Some calls
 * retry up to three times with a five-second pause after a thrown failure, while others make a
 * single attempt and let exceptions reach the caller. Error handling differs per call: some return
 * a Boolean success flag, and others throw ServerException on a non-200 code or on the response's
 * error flag. Successful account and media data is stored through ParametersRepository and
 * SharedPrefsHelper keys, and fetched support history is inserted into MessagesDao, which
 * readMessagesFromCache reads back.
 */
package com.zaltanor.app.network.repository

import android.util.Log

import com.zaltanor.app.db.dao.MessagesDao
import com.zaltanor.app.db.model.Message
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.network.NetworkManager
import com.zaltanor.app.network.builder.ServerRequest
import com.zaltanor.app.network.model.exceptions.CommonException
import com.zaltanor.app.network.model.exceptions.ServerException
import com.zaltanor.app.network.model.exceptions.UnauthorizedException
import com.zaltanor.app.network.model.response.AccountBaseResponse
import com.zaltanor.app.network.model.response.BaseResponse
import com.zaltanor.app.network.model.response.MediaResponse
import com.zaltanor.app.network.model.response.MessageHistoryBaseResponse
import com.zaltanor.app.network.model.response.MessagePostBaseResponse
import com.zaltanor.app.network.model.response.PromoBaseResponse
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.maskDomain

import java.net.URL

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class GeneralRepositoryImpl @Inject constructor(
    @Named("httpClientMain") private val httpClient: OkHttpClient,
    private val messagesDao: MessagesDao,
    private val networkManager: NetworkManager,
    private val authRepository: AuthRepository,
    private val parametersRepository: ParametersRepository
) : GeneralRepository {
    /**
     * Requests the URL stored under "check_url" and reports whether the response is 2xx; the body
     * is closed by use, and any exception, including a missing or malformed URL, turns into false
     * through getOrDefault.
     */
    override suspend fun checkConnection(): Boolean = runCatching {
        URL(SharedPrefsHelper.getString("check_url")).run {
            withContext(Dispatchers.IO) {
                httpClient.newCall(Request.Builder().get().url(this@run).build()).execute().use { it.isSuccessful }
            }
        }
    }.getOrDefault(false)

    /**
     * Makes at most three calls; a non-200 response leaves dropped false and retries at once,
     * while a thrown request retries after five seconds, so a throw followed by a 200 returns true
     * after two calls and about five seconds.
     */
    override suspend fun dropAccount(): Boolean {
        val token = authRepository.getToken()
        //Try to drop account several times
        var dropped = false
        var tries = 0
        while (!dropped && tries < 3) {
            tries++
            runCatching {
                dropped = networkManager.request(
                    request = ServerRequest.Builder().createRequest(token, "drop-account"),
                    clazz = BaseResponse::class.java
                ).code == 200
            }.onFailure {
                // The pause runs only after an exception, never after a plain non-200 answer.
                delay(5000)
            }
        }
        return dropped
    }

    /**
     * A single attempt with no retry; success means HTTP 200, and any exception from the request
     * propagates to the caller.
     */
    override suspend fun dropPushRegistration(params: Map<String, Any>): Boolean {
        val token = authRepository.getToken()
        return networkManager.request(
            ServerRequest.Builder().createRequest(token, "drop-push", params),
            BaseResponse::class.java
        ).code == 200
    }

    /**
     * History is cached only when the code is 200 and the error flag is clear, so the DAO insert
     * happens before the list is returned and never on a failed response.
     */
    override suspend fun fetchMessagesFromServer(params: Map<String, Any>): List<Message> {
        val token = authRepository.getToken()
        val response = networkManager.request(
            request = ServerRequest.Builder().createRequest(token, "support-history", params),
            clazz = MessageHistoryBaseResponse::class.java
        )
        return when {
            response.code != 200 || response.data.error -> throw (ServerException(
                message = response.data.message ?: "Unknown error",
                code = response.code
            ))

            else -> response.data.messageList.also { messagesDao.insert(it) }
        }
    }

    /**
     * The loop stops at the first call that yields data, even if that data carries an error flag;
     * the flag is checked only after the loop, so a backend error is thrown without further
     * retries.
     */
    override suspend fun getAccount() {
        // Holds the most recent exception and is rethrown when no data was obtained; it starts as
        // CommonException, so a throwable is available even when no catch has run.
        var lastError: Throwable = CommonException()
        val token = authRepository.getToken()
        var responseBase: AccountBaseResponse? = null
        var attempt = 0
        // Up to three attempts, waiting between failed ones
        while (responseBase == null && attempt < 3) {
            attempt++
            try {
                Log.e("Retry network request", "Retry #$attempt : ${Thread.currentThread().name}")
                responseBase = networkManager.request(
                    ServerRequest.Builder().createRequest(token, "account"),
                    AccountBaseResponse::class.java
                ).data
            } catch (e: Throwable) {
                lastError = e
                delay(5000)
            }
        }
        if (responseBase == null) {
            throw lastError
        }
        when {
            responseBase.error -> {
                throw (ServerException(responseBase.message ?: "Unknown error"))
            }

            else -> {
                // paidTill is multiplied by 1000 before it is stored, so a value of 90 is passed
                // on as 90000.
                parametersRepository.updateSubscription(responseBase.paidTill * 1000)
                parametersRepository.updateCredentials(responseBase.email, responseBase.appId)
                // Each backend value is written under its own preference key for other code that
                // reads these keys.
                SharedPrefsHelper.setString("pay_domain", responseBase.payDomain)
                SharedPrefsHelper.setString("refcode", responseBase.refcode)
                SharedPrefsHelper.setString("lk_url", responseBase.lkUrl)
                SharedPrefsHelper.setString("clients_url", responseBase.devicesUrl)
                SharedPrefsHelper.setString("site_url", responseBase.siteUrl)
                SharedPrefsHelper.setString("update_domain", responseBase.updateDomain)
                SharedPrefsHelper.setString("update_version", responseBase.actualBuild)
                SharedPrefsHelper.setString("update_version_beta", responseBase.betaBuild)
            }
        }
    }

    /**
     * Reads the selected protocol on the IO dispatcher and compares it only against
     * VpnProtocolNew.TROJAN.
     */
    override suspend fun isShadowSelected(): Boolean =
        withContext(Dispatchers.IO) {
            parametersRepository.getProtocol() == VpnProtocolNew.TROJAN
        }

    /**
     * Follows the same three-call pattern as dropAccount: a non-200 code retries at once, and an
     * exception prints its stack trace and waits five seconds first.
     */
    override suspend fun logout(): Boolean {
        val token = authRepository.getToken()
        var loggedOut = false
        var iterator = 0
        while (!loggedOut && iterator < 3) {
            iterator++
            runCatching {
                loggedOut = networkManager.request(
                    ServerRequest.Builder().createRequest(token, "logout"),
                    BaseResponse::class.java
                ).code == 200
            }.onFailure {
                it.printStackTrace()
                delay(5000)
            }
        }
        return loggedOut
    }

    /**
     * Returns the cached messages in descending id order, so the highest id comes first.
     */
    override suspend fun readMessagesFromCache(): List<Message> =
        withContext(Dispatchers.IO) {
            messagesDao.readAll().sortedByDescending { it.id }
        }

    /**
     * Success here means the response's error flag is clear; the HTTP code is not checked, and any
     * Exception yields false after it is logged.
     */
    override suspend fun registerPush(params: Map<String, Any>): Boolean {
        val token = authRepository.getToken()
        return try {
            !networkManager.request(
                ServerRequest.Builder().createRequest(token, "register-push", params),
                BaseResponse::class.java
            ).data.error
        } catch (ex: Exception) {
            // Hide the resolved domain before writing the error to the log
            val resolvedDomain = SharedPrefsHelper.getResolvedDomain()
            LogUtil.setLog(
                "[Firebase] " + (ex.localizedMessage ?: "").run {
                    // When the exception text contains the resolved domain, every occurrence is
                    // replaced with maskDomain() before the text is logged; otherwise the text is
                    // logged unchanged.
                    if (contains(resolvedDomain)) {
                        replace(resolvedDomain, maskDomain())
                    } else {
                        this
                    }
                }
            )
            false
        }
    }

    /**
     * Uses the same retry loop as getAccount, and an error flag is likewise not retried.
     */
    override suspend fun requestMedia() {
        var lastError: Throwable = CommonException()
        val token = authRepository.getToken()
        var responseBase: MediaResponse? = null
        var attempt = 0
        // Up to three attempts, waiting between failed ones
        while (responseBase == null && attempt < 3) {
            attempt++
            try {
                Log.e("Retry network request", "Retry #$attempt : ${Thread.currentThread().name}")
                responseBase = networkManager.request(
                    ServerRequest.Builder().createRequest(token, "media"),
                    MediaResponse::class.java
                ).data
            } catch (e: Throwable) {
                lastError = e
                delay(5000)
            }
        }
        if (responseBase == null) {
            throw lastError
        }
        when {
            responseBase.error -> {
                // Only an explicit logged == true gives a ServerException with the backend
                // message; false or null is logged and raised as UnauthorizedException instead.
                if (responseBase.logged == true) {
                    throw ServerException(responseBase.message ?: "Unknown error")
                } else {
                    LogUtil.setLog("Received logged == false in method /media")
                    throw UnauthorizedException()
                }
            }

            else -> {
                // These texts are stored only when the error flag is clear, so a failed call
                // leaves the previously saved values in place.
                SharedPrefsHelper.setString("about_text", responseBase.aboutText)
                SharedPrefsHelper.setString("support_popup_text", responseBase.supportPopupText)
                SharedPrefsHelper.setString(
                    "support_placeholder_text",
                    responseBase.supportPlaceholderText
                )
                SharedPrefsHelper.setString("sharing_enabled_text", responseBase.sharingEnabled)
                SharedPrefsHelper.setString("sharing_disabled_text", responseBase.sharingDisabled)
            }
        }
    }

    /**
     * Compresses the log content into a zip file and uploads it as the multipart field "file" to
     * "support-file".
     */
    override suspend fun sendLog(content: String): MessagePostBaseResponse {
        val archive = LogUtil.compressToZip(content)
        val token = authRepository.getToken()
        return try {
            networkManager.request(
                ServerRequest.MultipartBuilder()
                    .path("support-file")
                    .token(token)
                    .file("file", archive)
                    .build(),
                MessagePostBaseResponse::class.java
            )
        } finally {
            // The finally block deletes the archive whether the upload returns or throws, so the
            // temporary zip does not stay on disk after this method.
            archive.delete()
        }.run {
            // The status checks run only after the file is deleted; a non-200 code or the error
            // flag becomes a ServerException with the backend message or "Unknown error".
            when {
                code != 200 || data.error -> throw (ServerException(
                    message = data.message ?: "Unknown error",
                    code = code
                ))

                else -> data
            }
        }
    }

    /**
     * A single attempt: a non-200 code or a set error flag throws ServerException carrying the
     * response code, and otherwise the response data is returned.
     */
    override suspend fun sendMessage(params: Map<String, Any>): MessagePostBaseResponse {
        val token = authRepository.getToken()
        val response = networkManager.request(
            request = ServerRequest.Builder().createRequest(token, "support-message", params),
            clazz = MessagePostBaseResponse::class.java
        )
        return when {
            response.code != 200 || response.data.error -> throw (ServerException(
                message = response.data.message ?: "Unknown error",
                code = response.code
            ))

            else -> response.data
        }
    }

    /**
     * Retries the promo request up to three times like getAccount, but returns the response data
     * itself; an error flag throws ServerException with its own default message.
     */
    override suspend fun sendPromo(params: Map<String, Any>): PromoBaseResponse {
        var lastError: Throwable = CommonException()
        val token = authRepository.getToken()
        var responseBase: PromoBaseResponse? = null
        var attempt = 0
        // Up to three attempts, waiting between failed ones
        while (responseBase == null && attempt < 3) {
            attempt++
            try {
                Log.e("Retry network request", "Retry #$attempt : ${Thread.currentThread().name}")
                responseBase = networkManager.request(
                    ServerRequest.Builder().createRequest(token, "promo", params),
                    PromoBaseResponse::class.java
                ).data
            } catch (e: Throwable) {
                // Here the five-second wait runs before the failure is recorded as lastError,
                // unlike the other retry loops.
                delay(5000)
                lastError = e
            }
        }
        if (responseBase == null) {
            throw lastError
        }
        when {
            responseBase.error -> {
                throw ServerException(responseBase.message ?: "Unknown error from backend!")
            }

            else -> return responseBase
        }
    }
}
