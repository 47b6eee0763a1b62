/*
 * Carries the JSON field paid_till as a Long, extending BaseResponse.
 */
package com.zaltanor.app.network.model.response

import com.google.gson.annotations.SerializedName

data class PromoBaseResponse(
    @SerializedName("paid_till")
    val paidTill: Long,
) : BaseResponse()
