/*
 * Logs the user out. For a manual logout it first drops the push token on the server, then stops
 * push handling, disconnects the VPN, wipes local storage off the main thread and reports
 * LogoutComplete.
 */
package com.zaltanor.app.view

import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.SharedPrefsHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Выполнение действий для разлогина
 *
 * @param handLogout TRUE = ручной разлогин
 */
suspend fun logoutCoroutine(model: MainViewModel, handLogout: Boolean) {
    if (handLogout) {
        val params = mutableMapOf<String, Any>("fb_token" to SharedPrefsHelper.getString("firebase_token"))
        val killPushTokenOnServer = withContext(Dispatchers.IO) { logoutPushDropper(model, params) }
        // If the server call returns false, nothing local is cleared and LogoutComplete carries
        // true instead of false.
        if (!killPushTokenOnServer) {
            model.globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LogoutComplete(true))
            return
        }
    }
    model.pushInteractor.onDestroy()
    model.disconnectVpnUseCase()
    withContext(Dispatchers.Default) { logoutLocalCleanup(model) }
    model.globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LogoutComplete(false))
}
