/*
 * Contract for fetching a web token, VPN configs and files with percent progress, plus a stream
 * signalling that hosts are complete.
 */
package com.zaltanor.app.network.repository

import kotlinx.coroutines.flow.SharedFlow

interface DownloadRepository {

    suspend fun requestWebToken()

    suspend fun downloadAllVpnConfigs()

    suspend fun downloadFile(
        url: String, dest: String,
        onUpdate: (percent: Int) -> Unit
    )

    fun getHostsCompletionObserver(): SharedFlow<Unit>
}
