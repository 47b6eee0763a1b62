package com.zaltanor.app.util

import com.zaltanor.app.fcm.PushMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object LiveDataReceivers {
    /**
     * No replay or buffer, so emit suspends for active collectors and messages emitted with no
     * subscriber are dropped.
     */
    val messageReceiver = MutableSharedFlow<PushMessage>()

    const val SHOW_ALERT = "show_alert"

    val messageNotifier = messageReceiver.asSharedFlow()
}
