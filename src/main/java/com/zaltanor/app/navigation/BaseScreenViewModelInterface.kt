/*
 * Declares the screen view model contract: argument intake, home and back navigation, and a
 * read-only state stream.
 */
package com.zaltanor.app.navigation

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

interface BaseScreenViewModelInterface<Intent, State> {
    fun <T : NavigationCommand> obtainScreenArguments(args: T?)

    fun openHome(context: Context)

    /**
     * Back press
     */
    fun backPress()

    fun observeState(): StateFlow<State>
}
