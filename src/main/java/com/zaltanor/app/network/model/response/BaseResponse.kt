/*
 * Status fields that both response classes inherit: error starts false, while logged and message
 * start null.
 */
package com.zaltanor.app.network.model.response

open class BaseResponse {
    var error: Boolean = false
    var logged: Boolean? = null
    var message: String? = null
}
