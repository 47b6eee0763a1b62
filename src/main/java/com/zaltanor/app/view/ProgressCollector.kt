/*
 * Receives update download progress from a flow, logs each value as a percentage and pushes it to
 * the view model as a ProgressUpdate intent.
 */
package com.zaltanor.app.view

import com.zaltanor.app.util.LogUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик обновления прогресса загрузки файла обновления
 */
class ProgressCollector(private val model: MainViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        LogUtil.setLog("Update download progress: $value%")
        model.pushIntent(MainViewModel.MainViewIntent.ProgressUpdate(value))
    }
}
