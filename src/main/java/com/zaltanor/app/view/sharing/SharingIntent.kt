/*
 * Lists the sharing screen's intents. DataParsed and OnError carry payloads, and OnError may hold
 * an intent to retry. ViewCreated and ModeChangeClicked are payload-free objects that also
 * implement NoReduceState.
 */
package com.zaltanor.app.view.sharing

import androidx.compose.ui.text.AnnotatedString
import com.zaltanor.app.navigation.NoReduceState

sealed class SharingIntent {
    data class DataParsed(
        val modeEnabled: Boolean,
        val text: AnnotatedString,
        val isClickable: Boolean
    ) : SharingIntent()

    data class OnError(
        val message: String,
        val retryAction: SharingIntent? = null
    ) : SharingIntent()

    object ViewCreated : NoReduceState, SharingIntent()
    object ModeChangeClicked : NoReduceState, SharingIntent()
}
