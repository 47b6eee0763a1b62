package com.zaltanor.app.test

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.Looper
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Host side of Room's multi-instance invalidation: Android binds the declared service by its name;
 * Robolectric would call back with no name, so this binds the service the way the platform does.
 */
@Implements(className = "androidx.room.MultiInstanceInvalidationClient")
class ShadowMultiInstanceInvalidationClient {
    @RealObject
    private lateinit var client: Any

    @OptIn(ExperimentalRoomApi::class)
    @Implementation
    fun start(serviceIntent: Intent) {
        val context = field("appContext") as Context
        val connection = field("serviceConnection") as ServiceConnection
        val binder = Robolectric.buildService(MultiInstanceInvalidationService::class.java, serviceIntent).get().onBind(serviceIntent)
        val name = ComponentName(context, MultiInstanceInvalidationService::class.java)
        Handler(Looper.getMainLooper()).post { connection.onServiceConnected(name, binder) }
    }

    private fun field(name: String): Any? =
        client.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(client)
}
