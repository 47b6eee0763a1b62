/*
 * Failure with a fixed message stating a required background process is not running.
 */
package com.zaltanor.app.network.model.exceptions

class NoShadowProcessException : Exception("No Redlink Shadow TLS process running in the system!")
