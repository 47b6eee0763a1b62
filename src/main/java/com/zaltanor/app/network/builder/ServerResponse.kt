/*
 * Pairs an HTTP status code with the body parsed into type T.
 */
package com.zaltanor.app.network.builder

data class ServerResponse<T>(
    val code: Int,
    val data: T
)
