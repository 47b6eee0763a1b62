/*
 * Derives a new state from an intent and the current state, or returns null.
 */
package com.zaltanor.app.navigation

interface ReducerDelegate<Intent, State> {

    suspend fun generateUiState(
        intent: Intent,
        state: State,
    ): State?

}
