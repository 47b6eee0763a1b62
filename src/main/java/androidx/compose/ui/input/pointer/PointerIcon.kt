/*
 * Adds a hover modifier that pushes a chosen icon to the platform pointer icon service each time a
 * pointer enters or moves over the element, reading events in the Initial pass.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.platform.debugInspectorInfo

@Stable
fun Modifier.pointerHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean = false,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "pointerHoverIcon"
        properties["icon"] = icon
        properties["overrideDescendants"] = overrideDescendants
    }
) {
    // Without a service in the composition the modifier adds nothing and no input block runs.
    val pointerIconService = LocalPointerIconService.current ?: return@composed Modifier
    // Using both arguments as keys restarts the input block whenever either one changes.
    pointerInput(icon, overrideDescendants) {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // The icon is set again on every move, not only when the pointer
                // enters.
                if (event.type == PointerEventType.Enter ||
                    event.type == PointerEventType.Move
                ) {
                    pointerIconService.setIcon(icon)
                }
            }
        }
    }
}
