/*
 * Server-side failure whose message is passed on to RedShieldException unchanged.
 */
package com.zaltanor.app.network.model.exceptions

class ServerException(message: String, code: Int = -1) : RedShieldException(message)
