/*
 * Stops the VPN, or hands off an in-progress download, on a background IO coroutine. When the
 * stored state is DOWNLOADING, it calls DownloadVpnUseCase.checkDownloadInProgress. Otherwise it
 * sends the shutdown action to ZaltaNorService and clears the saved launched protocol. Both paths
 * end by setting the state to NOT_CONNECTED, and the optional callback runs when the job
 * completes.
 */
package com.zaltanor.app.domain

import android.content.Context
import android.content.Intent

import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.service.ZaltaNorService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class DisconnectVpnUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadVpnUseCase: DownloadVpnUseCase,
    private val parametersRepository: ParametersRepository
) {
     /**
      * Returns the completion-handler registration rather than the Job, so callers can detach
      * onFinish but cannot cancel the work through it.
      */
     operator fun invoke(onFinish: (() -> Unit)? = null): DisposableHandle {
        return CoroutineScope(Dispatchers.IO).launch {
            if (parametersRepository.getVpnState() == UiState.DOWNLOADING) {
                downloadVpnUseCase.checkDownloadInProgress()
            } else {
                LogUtil.setLog("disconnecting VPN")
                val intent = Intent(context, ZaltaNorService::class.java).apply {
                    action = "com.zaltanor.app.ACTION_SHUTDOWN"
                }
                context.startForegroundService(intent)
                SharedPrefsHelper.setString("launched_protocol", "")
            }
            // This runs after either branch, so the stored state becomes NOT_CONNECTED whichever
            // path was taken.
            parametersRepository.updateVpnState(UiState.NOT_CONNECTED)
        }.invokeOnCompletion {
            onFinish?.invoke()
        }
    }
}
