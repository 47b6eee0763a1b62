/*
 * Forwards each notification emitted by a flow to the view model as a ShowMessage intent, so the
 * screen can display it.
 */
package com.zaltanor.app.view

import com.zaltanor.app.model.Notification

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик прихода сообщения для вывода
 */
class NotificationCollector(private val model: MainViewModel) : FlowCollector<Notification> {
    override suspend fun emit(value: Notification) {
        model.pushIntent(MainViewModel.MainViewIntent.ShowMessage(value))
    }
}
