package com.zaltanor.app.view

/**
 * Загрузка всех конфигов
 */
suspend fun downloadAllConfigsCoroutine(model: MainViewModel) {
    // Запуск скачивания конфигурационных файлов
    model.download.downloadAllVpnConfigs()
}
