/*
 * Closes the shown message by pushing a DismissMessage intent to the model.
 */
package com.zaltanor.app.view

/**
 * Закрытие сообщения
 */
suspend fun dismissMessageCoroutine(model: MainViewModel) {
    model.pushIntent(MainViewModel.MainViewIntent.DismissMessage)
}
