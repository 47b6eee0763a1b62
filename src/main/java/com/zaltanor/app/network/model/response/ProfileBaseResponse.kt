/*
 * Carries a profile with its login and password, extending BaseResponse.
 */
package com.zaltanor.app.network.model.response

data class ProfileBaseResponse(
    val profile: String,
    val login: String,
    val password: String,
) : BaseResponse()
