/*
 * Lists the four actions the developer screen sends to its view model; ClearLogs also carries the
 * NoReduceState marker.
 */
package com.zaltanor.app.view.devmode

import com.zaltanor.app.navigation.NoReduceState

sealed class DeveloperIntent {
    data object SwitchDomain : DeveloperIntent()

    data object SwitchNetworkLogging : DeveloperIntent()

    object ClearLogs : DeveloperIntent(), NoReduceState

    data object ViewCreated : DeveloperIntent()
}
