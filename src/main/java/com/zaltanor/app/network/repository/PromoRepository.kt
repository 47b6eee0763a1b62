/*
 * Declares a suspend call that submits a promo code and returns the backend's reply.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.network.model.response.PromoBaseResponse

interface PromoRepository {
    suspend fun sendPromo(promoCode: String): PromoBaseResponse
}
