package com.zaltanor.app.view.sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Being an object property, the lambda is built once on first access, not on each use.
 */
object ComposableSingletonsSharingScreenKt {

    // Sample content: SharingLayout with placeholder text and a no-op intent handler.
    internal val sharingLayoutPreview: @Composable () -> Unit = {
        SharingLayout(SharingViewState(mainText = AnnotatedString("erregrtrth rthrthtytj tjtrj"))) { }
    }
}
