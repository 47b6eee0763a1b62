/*
 * Pairs an Android notification with the integer id it is shown under.
 */
package com.zaltanor.app.model

class ForegroundNotification (
    val id: Int,
    val notification: android.app.Notification
)
