/*
 * Publishes in-app notifications through a shared flow. Each call launches its own IO coroutine to
 * emit the notification. With no replay or extra buffer, a notification sent while nothing
 * collects is dropped, and emit suspends until every active collector takes it.
 */
package com.zaltanor.app.domain

import com.zaltanor.app.model.Notification

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class InAppNotificationManager @Inject constructor() {

    private val _notificationFlow = MutableSharedFlow<Notification>()
    val notificationFlow: SharedFlow<Notification> = _notificationFlow.asSharedFlow()

    fun showInAppNotification(text: String, type: Notification.Type = Notification.Type.COMMON) {
        CoroutineScope(Dispatchers.IO).launch {
            _notificationFlow.emit(Notification(type, text))
        }
    }
}
