/*
 * Holds a replaceable composable lambda that draws nothing by default.
 */
package com.zaltanor.app.view.chat

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChatScreen {
  var emptyContent: @Composable () -> Unit = {}
}
