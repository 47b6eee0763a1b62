/*
 * Collects Boolean signals, and each one, whatever its value, triggers a one-second pause and then
 * a data refresh.
 */
package com.zaltanor.app.view.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

private class SettingsTvViewModelProcessSideActions(
    private val viewModel: SettingsTvViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        withContext(Dispatchers.IO) {
            viewModel.delayRefresh()
        }
        // Runs after withContext returns, back on the collecting context rather than IO.
        viewModel.refreshData()
    }
}
