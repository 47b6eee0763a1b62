/*
 * Response with a token and password, plus a nullable session list and its URL read from
 * "clients_url".
 */
package com.zaltanor.app.network.model.response

import com.google.gson.annotations.SerializedName

data class AuthBaseResponse(
    val token: String,
    val password: String,
    val clients: List<Session>?,
    @SerializedName("clients_url")
    val clientsUrl: String?,
) : BaseResponse()
