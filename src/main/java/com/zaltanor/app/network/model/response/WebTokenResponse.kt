/*
 * Wraps a single token string, extending BaseResponse.
 */
package com.zaltanor.app.network.model.response

data class WebTokenResponse(
    val token: String,
) : BaseResponse()
