/*
 * Requests a web token through the model's download component.
 */
package com.zaltanor.app.view

/**
 * Запрос веб-токена
 */
suspend fun requestWebTokenCoroutine(model: MainViewModel) {
    model.download.requestWebToken()
}
