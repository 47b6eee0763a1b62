/*
 * Lists the user and lifecycle events the About screen can send to its view model. The click, logs
 * and error intents also implement NoReduceState, while VersionClicked, ResetCounter and
 * ViewCreated do not. Each link intent carries runningOnTv, which defaults to false.
 */
package com.zaltanor.app.view.about

import com.zaltanor.app.navigation.NoReduceState

sealed class AboutIntent {
    object AboutClicked : AboutIntent(), NoReduceState
    object LogsClicked : AboutIntent(), NoReduceState
    data object VersionClicked : AboutIntent()
    data object ResetCounter : AboutIntent()
    data class ToSClicked(val runningOnTv: Boolean = false) : AboutIntent(), NoReduceState
    data class PrivacyPolicyClicked(val runningOnTv: Boolean = false) : AboutIntent(), NoReduceState
    data class RefundClicked(val runningOnTv: Boolean = false) : AboutIntent(), NoReduceState
    data class OnError(val message: String) : AboutIntent(), NoReduceState
    data object ViewCreated : AboutIntent()
}
