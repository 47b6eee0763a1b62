/*
 * Flow collector that passes each emitted UiState straight to the view model's refreshData, with
 * no delay or dispatcher switch.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.model.UiState

import kotlinx.coroutines.flow.FlowCollector

private class SettingsTvViewModelProcessSideActionsState(
    private val viewModel: SettingsTvViewModel
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        viewModel.refreshData(value)
    }
}
