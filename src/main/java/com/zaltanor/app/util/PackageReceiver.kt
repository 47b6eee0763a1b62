/*
 * When the app's own package is replaced, this receiver reads the saved VPN state from the
 * parameters repository and calls the connect use case to restore the connection. Other intent
 * actions are ignored.
 */
package com.zaltanor.app.util

import android.content.Context
import android.content.Intent

import com.zaltanor.app.domain.ConnectVpnUseCase
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.ParametersRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class PackageReceiver : Hilt_PackageReceiver() {

    @Inject
    lateinit var connectVpnUseCase: ConnectVpnUseCase

    @Inject
    lateinit var parametersRepository: ParametersRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the @Inject fields during onReceive, so this call must run
        // before either field is read.
        super.onReceive(context, intent)
        LogUtil.setLog("Received package intent: $intent")

        when (intent.action) {
            // After the app has been updated, reconnect unless the VPN was disconnected
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // runBlocking holds the receiver thread until the state read and the connect call
                // finish on the IO dispatcher, so both complete before onReceive returns.
                runBlocking(Dispatchers.IO) {
                    val vpnState = parametersRepository.getVpnState()
                    if (vpnState != UiState.NOT_CONNECTED) {
                        LogUtil.setLog("Restoring connection...")
                        connectVpnUseCase()
                    }
                }
            }

            else -> {}
        }
    }
}
