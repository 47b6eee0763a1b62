/*
 * Asks the service to bring the tunnel up or down by starting it as a foreground service with an
 * action string. The singleton keeps only the application context, so it can outlive any screen
 * that calls it.
 */
package com.zaltanor.app.vpn

import android.content.Context
import android.content.Intent

import com.zaltanor.service.ZaltaNorService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RsvVpnManager @Inject constructor(@ApplicationContext private val context: Context) {
    fun connect() {
        context.startForegroundService(Intent(context, ZaltaNorService::class.java).apply {
            action = "com.zaltanor.app.ACTION_ESTABLISH"
            // Marks the start request as coming from the app, using the key defined on the
            // listener.
            putExtra(VpnStateListener.FROM_APP, true)
        })
    }

    fun disconnect() {
        context.startForegroundService(Intent(context, ZaltaNorService::class.java).apply {
            action = "com.zaltanor.app.ACTION_SHUTDOWN"
        })
    }
}
