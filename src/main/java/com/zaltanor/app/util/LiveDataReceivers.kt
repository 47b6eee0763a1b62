package com.zaltanor.app.util

import com.zaltanor.app.fcm.PushMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object LiveDataReceivers {
    /**
     * No replay, so messages emitted with no subscriber are dropped. The one-slot buffer lets
     * tryEmit hand a message to active collectors instead of failing.
     */
    val messageReceiver = MutableSharedFlow<PushMessage>(extraBufferCapacity = 1)

    const val SHOW_ALERT = "show_alert"

    val messageNotifier = messageReceiver.asSharedFlow()

    /**
     * A location's code, each time its latency is measured and stored.
     */
    val notifyLocationLatencyReceived = MutableSharedFlow<String>()
}
