/*
 * Turns home-screen widget clicks into VPN commands. A connect-button click reads the stored VPN
 * state and either disconnects or connects. A location click stores the chosen location and then
 * restarts the VPN. The use cases and repositories are injected through the Hilt-generated base
 * class, so super.onReceive must run before they are used.
 */
package com.zaltanor.app.view.widget

import android.content.Context
import android.content.Intent

import com.zaltanor.app.domain.ConnectVpnUseCase
import com.zaltanor.app.domain.DisconnectVpnUseCase
import com.zaltanor.app.domain.RestartVpnUseCase
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.LogUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class WidgetActionReceiver : Hilt_WidgetActionReceiver() {
    @Inject
    lateinit var disconnectVpnUseCase: DisconnectVpnUseCase

    @Inject
    lateinit var connectVpnUseCase: ConnectVpnUseCase

    @Inject
    lateinit var restartVpnUseCase: RestartVpnUseCase

    @Inject
    lateinit var parametersRepository: ParametersRepository

    @Inject
    lateinit var locationsRepository: LocationsRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // Widget actions are prefixed with the application id
        when (intent?.action) {
            "com.zaltanor.app$WIDGET_CONNECT_BUTTON_CLICKED" -> {
                // runBlocking makes onReceive wait for the state read, so the
                // connect-or-disconnect choice uses the current stored value.
                val status = runBlocking(Dispatchers.IO) { parametersRepository.getVpnState() }
                LogUtil.setLog("widget button clicked when status is $status")
                // Every state other than NOT_CONNECTED, including any in-between state, leads to a
                // disconnect.
                if (status != UiState.NOT_CONNECTED) {
                    LogUtil.setLog("widget disconnect clicked")
                    disconnectVpnUseCase.invoke()
                } else {
                    connectVpnUseCase.invoke()
                }
            }

            "com.zaltanor.app$WIDGET_LOCATION_BUTTON_CLICKED" -> {
                // An intent without a location code is ignored.
                val locationCode = intent.getStringExtra(EXTRA_LOCATION_CODE) ?: return
                // onReceive returns before this coroutine finishes, because the scope is created
                // here and is not tied to the receiver.
                CoroutineScope(Dispatchers.IO).launch {
                    // If the code resolves to no location, the stored location stays as it was,
                    // but the restart still runs.
                    locationsRepository.getFullLocation(locationCode)?.let {
                        parametersRepository.updateLocation(it)
                    }
                    restartVpnUseCase.invoke()
                }
            }
        }
    }

    companion object {
        const val WIDGET_CONNECT_BUTTON_CLICKED = ".WIDGET_CONNECT_BUTTON_CLICKED"
        const val WIDGET_LOCATION_BUTTON_CLICKED = ".WIDGET_LOCATION_BUTTON_CLICKED"
        const val EXTRA_LOCATION_CODE = "EXTRA_LOCATION_CODE"
    }
}
