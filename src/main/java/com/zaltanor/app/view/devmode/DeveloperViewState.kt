/*
 * Immutable developer-mode state; being a data class, changes are made by copying it with new
 * values.
 */
package com.zaltanor.app.view.devmode

data class DeveloperViewState(
    val devApiEnabled: Boolean = false,
    val firebaseToken: String = "",
    val networkLoggingEnabled: Boolean = false
)
