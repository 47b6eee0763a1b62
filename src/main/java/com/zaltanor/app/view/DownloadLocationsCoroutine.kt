package com.zaltanor.app.view

/**
 * Загрузка списка локаций
 */
suspend fun downloadLocationsCoroutine(model: MainViewModel) {
    // Скачиваем список локаций с сервера
    model.locationsRepository.downloadLocations()
}
