package com.zaltanor.app.view.chat

import androidx.compose.runtime.Composable

// Content that renders the chat layout with a sample state and a no-op intent handler.
internal val chatLayoutPreviewContent: @Composable () -> Unit = {
    ChatLayout(ChatViewState(), {})
}
