/*
 * Declares the operations screens call on the activity that hosts them: navigation, messages,
 * subscription state, locale, system settings and global events.
 */
package com.zaltanor.app.view

import android.app.Activity
import com.zaltanor.app.model.Notification
import com.zaltanor.app.util.GlobalEventBus

interface HostActivity {
    fun exit()
    fun logout()
    /**
     * Messages default to the COMMON notification type.
     */
    fun showMessage(msg: String, type: Notification.Type = Notification.Type.COMMON)
    fun getActivity(): Activity
    fun updateSubscription(isPaid: Boolean, till: String)
    fun setTitle(string: String)
    fun popBackStack()
    fun openVpnSystemSettings()
    fun updateLocale()
    fun shareReferralText(text: String)
    fun checkNetworkConnection(): Boolean
    fun emitGlobalEvent(event: GlobalEventBus.GlobalEvent)
    fun requestBatteryOptimization()
    fun refreshTemplates()
    fun openSupport()
    fun openSubscriptions()
    fun openFaq()
}
