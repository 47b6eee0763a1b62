/*
 * Holds immutable sharing-screen state; error, text and mode default to null, and the switch to
 * disabled.
 */
package com.zaltanor.app.view.sharing

import androidx.compose.ui.text.AnnotatedString

data class SharingViewState(val error: String? = null, val mainText: AnnotatedString? = null, val sharingModeEnabled: Boolean? = null, val switchEnabled: Boolean = false)
