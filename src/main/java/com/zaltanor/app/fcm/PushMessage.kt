/*
 * Immutable value pairing a push message's numeric id with its text.
 */
package com.zaltanor.app.fcm

data class PushMessage(val id: Int, val text: String)
