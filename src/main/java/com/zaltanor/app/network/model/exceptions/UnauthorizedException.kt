/*
 * Failure with no message, extending Exception directly rather than RedShieldException.
 */
package com.zaltanor.app.network.model.exceptions

class UnauthorizedException : Exception()
