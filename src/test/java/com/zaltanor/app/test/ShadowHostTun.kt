package com.zaltanor.app.test

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Host stand-in for the system's tun interface. On a device the app sees its tunnel among the network
 * interfaces; the JVM that hosts it has no tun device (its interfaces are the build machine's), so this
 * answers the app's interface check from [Tunnel]: up from a tunnel's start until its shutdown.
 * A test class that needs the app to see its running VPN adds this shadow to its @Config.
 */
@Implements(className = "com.zaltanor.app.service.ConnectionCheckUtil")
class ShadowHostTun {
    @Implementation
    fun checkVpnIsActiveBySystem(): Boolean = up

    companion object {
        @Volatile
        var up = false

        @Resetter
        @JvmStatic
        fun reset() {
            up = false
        }
    }
}
