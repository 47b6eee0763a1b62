package com.zaltanor.app.util

import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Single app-wide instance, so every injected holder shares the same flows.
 */
@Singleton
class GlobalEventBus @Inject constructor() {

    /** Real `MutableSharedFlow` object which can be posted from any Thread. */
    private val eventBus = MutableSharedFlow<GlobalEvent>()

    /** Protected `SharedFlow` object for subscribing to an [GlobalEvent] inside the Coroutine.  */
    val eventObserver: SharedFlow<GlobalEvent> = eventBus.asSharedFlow()

    /** Real `MutableSharedFlow` object for WiFi state which can be posted from any Thread. */
    private val wifiStateEmitter = MutableSharedFlow<Boolean>()

    /** Protected `SharedFlow` object for subscribing to WiFi state changes inside the Coroutine.  */
    val wifiStateObserver: SharedFlow<Boolean> = wifiStateEmitter.asSharedFlow()

    /** Drawer open or closing. */
    val drawerEmitter: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Observe open. */
    val drawerObserver: StateFlow<Boolean> = drawerEmitter.asStateFlow()

    /**
     * Emits [event] to all observers on the main scope.
     */
    @Synchronized
    fun sendEvent(event: GlobalEvent) {
        // A fresh main scope per call means the caller never suspends and a slow collector cannot
        // block it. The lock only covers starting the coroutine, not delivery.
        MainScope().launch {
            eventBus.emit(event)
        }
    }

    /**
     * Emit WiFi state change.
     */
    fun updateWifiState(isActive: Boolean) {
        // Same behaviour as sendEvent: a state sent with no collector is lost.
        MainScope().launch {
            wifiStateEmitter.emit(isActive)
        }
    }

    sealed class GlobalEvent {

        object OpenLogWindow : GlobalEvent()

        data class OpenLink(val url: String) : GlobalEvent()

        data class ShareText(val text: String) : GlobalEvent()

        object UserLaunchedConnection : GlobalEvent()

        object Finish : GlobalEvent()

        object SelectHome : GlobalEvent()

        object UpdateLocale : GlobalEvent()

        object UpdateHeader : GlobalEvent()

        object OpenSystemVpnSettings : GlobalEvent()

        object OpenSubscriptionsScreen : GlobalEvent()

        object RequestBatteryOptimization : GlobalEvent()

        object AuthorizedByLogin : GlobalEvent()

        object AuthorizedByQR : GlobalEvent()

        data class ShowSubscriptionUpdateAlert(val paid: Boolean, val text: String) : GlobalEvent()

        data class LogoutStart(val manual: Boolean) : GlobalEvent()

        data class LogoutComplete(val error: Boolean) : GlobalEvent()

        data class RequestVpnPermission(val intent: Intent) : GlobalEvent()

        data class SetScreenTitle(val title: String) : GlobalEvent()

        object OpenFaqScreen : GlobalEvent()

        object LaunchInAppReview : GlobalEvent()
    }
}
