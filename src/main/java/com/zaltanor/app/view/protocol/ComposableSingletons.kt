package com.zaltanor.app.view.protocol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambdas that capture nothing are kept here as single shared instances, so every use
 * reuses the same object.
 */
object ComposableSingletonsProtocolsScreen {
    // Protocols layout with a default state and a no-op intent handler
    @Suppress("UNCHECKED_CAST")
    internal val protocolsLayoutPreview: (Composer, Int) -> Unit =
        composableLambdaInstance(1843295555, false, @Composable {
            ProtocolsLayout(ProtocolsViewState(), {})
        }) as (Composer, Int) -> Unit
}
