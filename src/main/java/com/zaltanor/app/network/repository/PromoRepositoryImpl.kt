/*
 * Submits a promo code through NetworkManager and makes at most three attempts when the request
 * throws. Any returned body ends the loop, including one whose error flag is set, which is then
 * raised as a ServerException. Only the body's error flag is checked here, not the response code.
 */
package com.zaltanor.app.network.repository

import android.util.Log
import com.zaltanor.app.network.NetworkManager
import com.zaltanor.app.network.builder.ServerRequest
import com.zaltanor.app.network.model.exceptions.CommonException
import com.zaltanor.app.network.model.exceptions.ServerException
import com.zaltanor.app.network.model.response.PromoBaseResponse
import javax.inject.Inject
import kotlinx.coroutines.delay

class PromoRepositoryImpl @Inject constructor(
    private val networkManager: NetworkManager
) : PromoRepository {

    override suspend fun sendPromo(promoCode: String): PromoBaseResponse {
        // Replaced by the real failure on each caught throwable; the loop always runs at least
        // once, so this default is never thrown.
        var exception: Throwable = CommonException()
        var result: PromoBaseResponse? = null

        // Retry failed requests, waiting 5 seconds between attempts
        val maxRetry = 3
        var retryCount = 0
        // With three failures this makes three requests and waits 5 seconds after each, including
        // the last, about 15 seconds in total, and then rethrows the last exception.
        while (result == null && retryCount < maxRetry) {
            retryCount++
            try {
                Log.e("Retry network request", "Retry #$retryCount : ${Thread.currentThread().name}")
                result = networkManager.request(
                    ServerRequest.Builder()
                        .parameter("promo", promoCode)
                        .path("promo")
                        .build(),
                    PromoBaseResponse::class.java
                ).data
            } catch (throwable: Throwable) {
                exception = throwable
                delay(5000)
            }
        }

        // Reaching the return means result is non-null and has no error, so the !! below cannot
        // fail.
        result?.let {
            if (it.error) {
                throw ServerException(it.message ?: "Unknown error from backend!")
            }
        } ?: throw exception

        return result!!
    }
}
