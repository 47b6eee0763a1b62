/*
 * Holds a numeric code and a URL, extending BaseResponse.
 */
package com.zaltanor.app.network.model.response

data class TvCodeBaseResponse(
    val code: Long,
    val url: String,
) : BaseResponse()
