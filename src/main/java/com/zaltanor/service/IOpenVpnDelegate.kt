/*
 * Lists what an OpenVPN session asks of its host: socket protection, a tun descriptor, IPv4 and
 * IPv6 addresses and routes, DNS and domain, shutdown and user prompts.
 */
package com.zaltanor.service

import android.os.ParcelFileDescriptor

interface IOpenVpnDelegate {
    fun protect(socket: Int): Boolean
    /**
     * The result is nullable, so callers must handle a missing descriptor.
     */
    fun openTun(): ParcelFileDescriptor?
    fun shutdown()
    fun setLocalIP(local: String?, netmask: String, mtu: Int, mode: String)
    fun addRoute(dest: String?, mask: String, gateway: String?, device: String?)
    fun setLocalIPv6(ipv6addr: String?)
    fun addRoutev6(network: String, device: String?)
    fun addDNS(dns: String)
    fun setDomain(domain: String)
    fun getTunReopenStatus(): String
    fun requestInputFromUser(resid: Int, needed: String)
}
