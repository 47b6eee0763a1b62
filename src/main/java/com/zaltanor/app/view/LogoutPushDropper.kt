package com.zaltanor.app.view

/**
 * Удаление Firebase токена пуш-уведомлений на сервере (ручной логаут)
 *
 * @param params Параметры запроса с токеном пуш-уведомлений
 */
suspend fun logoutPushDropper(model: MainViewModel, params: Map<String, Any>): Boolean = model.generalRepository.dropPushRegistration(params)
