/*
 * Wipes all local state on logout: the datastore, shared preferences, the auth repository's logout
 * and every database table.
 */
package com.zaltanor.app.view

import com.zaltanor.app.data.datastore.RsvDatastore
import com.zaltanor.app.util.SharedPrefsHelper

/**
 * Локальная очистка всех хранилищ при разлогине
 */
suspend fun logoutLocalCleanup(model: MainViewModel) {
    RsvDatastore.clearAll()
    SharedPrefsHelper.reset()
    model.authRepository.logout()
    model.database.clearAllTables()
}
