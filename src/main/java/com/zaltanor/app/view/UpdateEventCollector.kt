/*
 * Turns update-download events from a flow into view model intents, one intent per event. The
 * screen then reacts to a manual download becoming available, being cancelled or finishing, to
 * errors and resets, and to a finished GMS download.
 */
package com.zaltanor.app.view

import com.zaltanor.app.domain.UpdateManager

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик изменения состояний загрузки файла обновления
 */
class UpdateEventCollector(private val model: MainViewModel) : FlowCollector<UpdateManager.UpdateEvent> {
    override suspend fun emit(value: UpdateManager.UpdateEvent) {
        when (value) {
            UpdateManager.UpdateEvent.MANUAL_DOWNLOAD_AVAILABLE -> model.pushIntent(MainViewModel.MainViewIntent.ManualUpdateAvailable)
            UpdateManager.UpdateEvent.MANUAL_DOWNLOAD_CANCEL -> model.pushIntent(MainViewModel.MainViewIntent.CancelUpdateDownload)
            UpdateManager.UpdateEvent.MANUAL_DOWNLOAD_COMPLETE -> model.pushIntent(MainViewModel.MainViewIntent.ManualUpdateDownloaded)
            UpdateManager.UpdateEvent.ERROR -> model.pushIntent(MainViewModel.MainViewIntent.ManualUpdateError)
            // RESET maps to ResetManualUpdateProcess, which returns the manual update flow to its
            // start.
            UpdateManager.UpdateEvent.RESET -> model.pushIntent(MainViewModel.MainViewIntent.ResetManualUpdateProcess)
            // A finished GMS download only shows a snackbar and does not enter the manual update
            // steps.
            UpdateManager.UpdateEvent.GMS_DOWNLOAD_COMPLETE -> model.pushIntent(MainViewModel.MainViewIntent.ShowUpdateSnackbar)
        }
    }
}
