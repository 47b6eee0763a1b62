// Test host stand-in for VpnService.Builder: Robolectric has no tun device and no package service, and
// on a JVM the Builder's String address forms call an Android-only InetAddress method.
package com.zaltanor.service

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.InetAddress
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    @RealObject
    private lateinit var realBuilder: VpnService.Builder

    @Implementation
    protected fun addAddress(address: String, prefixLength: Int): VpnService.Builder =
        realBuilder.addAddress(InetAddress.getByName(address), prefixLength)

    @Implementation
    protected fun addRoute(address: String, prefixLength: Int): VpnService.Builder =
        realBuilder.addRoute(InetAddress.getByName(address), prefixLength)

    @Implementation
    protected fun addDnsServer(address: String): VpnService.Builder =
        realBuilder.addDnsServer(InetAddress.getByName(address)).also { dnsServers += address }

    /** Takes the package as it is (the host has no package service to look it up in) and notes it. */
    @Implementation
    protected fun addAllowedApplication(packageName: String): VpnService.Builder = realBuilder.also { allowed += packageName }

    @Implementation
    protected fun addDisallowedApplication(packageName: String): VpnService.Builder = realBuilder.also { disallowed += packageName }

    /** A plain file stands for the tun device; nothing reads or writes it. */
    @Implementation
    protected fun establish(): ParcelFileDescriptor {
        val device = File.createTempFile("tun", null).apply { deleteOnExit() }
        return ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE)
    }

    /** The applications and DNS servers the last tunnels were built with; a test clears them before it connects. */
    companion object {
        val allowed = mutableListOf<String>()
        val disallowed = mutableListOf<String>()
        val dnsServers = mutableListOf<String>()
    }
}
