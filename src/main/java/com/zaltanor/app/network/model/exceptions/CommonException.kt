/*
 * Catch-all failure whose message falls back to a default when none is given.
 */
package com.zaltanor.app.network.model.exceptions

class CommonException(message: String = "Unknown error") : RedShieldException(message)
