/*
 * Holds a port, a list of ports and a template that may be null, extending BaseResponse.
 */
package com.zaltanor.app.network.model.response

data class WireguardConfigResponse(
    val port: String,
    val ports: List<String>,
    val template: String?,
) : BaseResponse()
