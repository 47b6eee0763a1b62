/*
 * Empty-body failure that callers can also catch as RedShieldException.
 */
package com.zaltanor.app.network.model.exceptions

class NullBodyException : RedShieldException("Received null body from the server")
