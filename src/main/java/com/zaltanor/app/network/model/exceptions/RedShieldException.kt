/*
 * Open base class, so one catch clause covers all its failure subclasses.
 */
package com.zaltanor.app.network.model.exceptions

open class RedShieldException(message: String) : Exception(message)
