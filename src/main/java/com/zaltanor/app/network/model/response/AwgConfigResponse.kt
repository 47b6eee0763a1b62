/*
 * Response body carrying a port, a list of ports and a template string.
 */
package com.zaltanor.app.network.model.response

data class AwgConfigResponse(
    val port: String,
    val ports: List<String>,
    val template: String
) : BaseResponse()
