/*
 * A closed two-state hierarchy, so a when over Available and Unavailable is exhaustive.
 */
package com.zaltanor.app.util

sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}
