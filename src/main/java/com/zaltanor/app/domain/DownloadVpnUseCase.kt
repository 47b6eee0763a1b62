/*
 * Runs the connect flow on a background coroutine. It announces the launch on the event bus, waits
 * for a stored domain-resolved flag and clears the last VPN config request record. It then
 * downloads locations and VPN configs in parallel and calls startVpn, which may apply the
 * recommended location, notifies the locations repository and runs the caller's callback. The job
 * field holds the latest run: invoke cancels the previous run before starting a new one, and
 * checkDownloadInProgress cancels it and clears it.
 */
package com.zaltanor.app.domain

import com.zaltanor.app.network.model.exceptions.UnauthorizedException
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use case responsible for orchestrating the "Connect" action.
 * It downloads the necessary data (locations, VPN configs) and initiates the VPN connection.
 */
@Singleton
class DownloadVpnUseCase @Inject constructor(
    private val parametersRepository: ParametersRepository,
    private val globalEventBus: GlobalEventBus,
    private val downloadRepository: DownloadRepository,
    private val locationsRepository: LocationsRepository
) {
    /**
     * Latest run of the flow, replaced on each invoke after the old one is cancelled.
     */
    private var job: Job? = null

    operator fun invoke(onSuccess: suspend () -> Unit) {
        job?.cancel()
        // A fresh scope is made for every call and is tied to no lifecycle, so this job reference
        // is the only way to stop the run.
        job = CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.UserLaunchedConnection)
                LogUtil.setLog("Starting download data")

                // Wait until the domain has been resolved
                withContext(Dispatchers.Default) {
                    // Polls once a second with no timeout, so the loop ends only when the flag is
                    // set or the job is cancelled and delay throws.
                    while (SharedPrefsHelper.isDomainResolved().not()) {
                        delay(1000)
                    }
                }

                SharedPrefsHelper.resetLastRequestVpnConfig()

                // Locations and VPN configs download concurrently, and startVpn waits for both; a
                // failure of either comes to onFailure below.
                coroutineScope {
                    awaitAll(
                        async {
                            locationsRepository.downloadLocations(
                                pingAllowed = false,
                                isVpnDownload = true
                            )
                        },
                        async {
                            downloadRepository.downloadAllVpnConfigs()
                        }
                    )
                }

                // A run cancelled while the downloads were finishing must not go on to connect.
                if (isActive) {
                    startVpn(onSuccess)
                } else {
                    LogUtil.setLog("Coroutine is inactive!")
                }
            }.onFailure { error ->
                LogUtil.setLog("Download configuration error: ${error.message}")
                // An unauthorized error logs the user out instead of connecting. Any other failure
                // still connects using whatever data is already stored, unless the job was cancelled.
                when (error) {
                    is UnauthorizedException -> {
                        globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LogoutStart(false))
                    }

                    else -> {
                        if (isActive) {
                            startVpn(onSuccess)
                        } else {
                            LogUtil.setLog("Coroutine is inactive!")
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports nothing: it cancels any running flow and drops the reference, and does nothing when
     * no run exists.
     */
    fun checkDownloadInProgress() {
        job?.cancel()
        job = null
    }

    private suspend fun startVpn(onSuccess: suspend () -> Unit) {
        val lastRecommendedLocation = SharedPrefsHelper.getString("rec_loc")
        // The recommended location is applied only while the first_location_change flag is false
        // and a non-empty rec_loc string is stored; a null recommendation leaves the location
        // unchanged.
        if (!SharedPrefsHelper.getBoolean("first_location_change", false) && lastRecommendedLocation.isNotEmpty()) {
            locationsRepository.getRecommendedLocation()?.let {
                parametersRepository.updateLocation(it)
            }
        }
        locationsRepository.onVpnConnectionStart()

        LogUtil.setLog("Environment downloaded")

        // The callback runs last, on the IO coroutine, after onVpnConnectionStart.
        onSuccess()
    }
}
