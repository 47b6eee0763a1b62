/*
 * Lists the callbacks an OpenConnect session needs from its host: socket protection, a VPN
 * builder, connection state and stats storage, notifications, logging and IP details.
 */
package com.zaltanor.service

import android.net.VpnService

import org.infradead.libopenconnect.LibOpenConnect

interface IOpenConnectDelegate {
    fun protect(socket: Int): Boolean
    fun builder(): VpnService.Builder
    fun getConnectionState(): Int
    fun setConnectionState(state: Int)
    fun getConnectionStateName(): String
    /**
     * May throw InterruptedException, so callers must handle it.
     */
    @Throws(InterruptedException::class)
    fun showNotification(isConnected: Boolean)
    fun log(level: Int, msg: String?)
    fun threadDone()
    fun setIPInfo(ipInfo: LibOpenConnect.IPInfo?, serverName: String?, domainName: String?)
    fun getStats(): LibOpenConnect.VPNStats?
    fun setStats(stats: LibOpenConnect.VPNStats?)
}
