/*
 * Callbacks that delegates use to reach the VPN service: state updates, notifications, VPN
 * preparation, socket protection, underlying networks, the tunnel builder and teardown.
 */
package com.zaltanor.service

import android.content.Intent
import android.net.Network
import android.net.VpnService

import com.zaltanor.app.model.UiState

interface IZaltaNorService {

    fun updateState(newState: UiState)

    fun notify(uiState: UiState, locationName: String)

    fun prepare(): Intent?

    fun protectSocket(socket: Int): Boolean

    fun underlyingNetworks(nets: Array<Network>?)

    fun builder(): VpnService.Builder

    fun destroy()
}
