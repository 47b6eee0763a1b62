/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.zaltanor.app.view.settings

import kotlinx.coroutines.delay

suspend fun SettingsTvViewModel.delayRefresh(){
    delay(1000)
}
