// Stand-in for androidx.tv:tv-material (not served by the registry): Tab, TabColors and TabDefaults, on Compose foundation.
package androidx.tv.material3

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/** Content colours of a [Tab]: [contentColor] when selected or focused, else [inactiveContentColor]. */
class TabColors internal constructor(
    private val contentColor: Color,
    private val inactiveContentColor: Color,
) {
    internal fun contentColor(selected: Boolean, focused: Boolean): Color =
        if (selected || focused) contentColor else inactiveContentColor
}

object TabDefaults {
    @Composable
    fun pillIndicatorTabColors(
        contentColor: Color = LocalContentColor.current,
        inactiveContentColor: Color = contentColor.copy(alpha = 0.4f),
    ): TabColors = TabColors(contentColor = contentColor, inactiveContentColor = inactiveContentColor)
}

/**
 * A focusable tab (focusable in touch mode too, as on a TV). Gaining focus calls [onFocus]; the
 * D-pad centre or Enter key while it has focus calls [onClick]. As in tv-material, a touch does
 * neither: it neither focuses the tab nor clicks it.
 */
@Composable
fun TabRowScope.Tab(
    selected: Boolean,
    onFocus: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    colors: TabColors = TabDefaults.pillIndicatorTabColors(),
    content: @Composable RowScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val currentOnFocus by rememberUpdatedState(onFocus)
    val currentOnClick by rememberUpdatedState(onClick)
    val currentEnabled by rememberUpdatedState(enabled)

    Row(
        modifier = modifier
            .semantics {
                role = Role.Tab
                this.selected = selected
                // Explicit receiver: the bare name would be the onClick parameter.
                this.onClick(label = null) {
                    if (currentEnabled) currentOnClick()
                    currentEnabled
                }
            }
            .onKeyEvent {
                val isConfirm = it.key == Key.DirectionCenter || it.key == Key.Enter || it.key == Key.NumPadEnter
                if (currentEnabled && isConfirm && it.type == KeyEventType.KeyUp) {
                    currentOnClick()
                    true
                } else {
                    false
                }
            }
            .onFocusChanged { if (it.isFocused) currentOnFocus() }
            .focusable(enabled = enabled, interactionSource = interactionSource),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.contentColor(selected, focused)) {
            content()
        }
    }
}
