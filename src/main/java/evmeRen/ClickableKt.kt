/*
 * Compose click modifiers without a ripple indication. clickableSingle wraps onClick so that a
 * click runs it and then disables the clickable through a remembered flag, and a background
 * coroutine re-enables it one second later. noRippleClickable chooses between that lockout version
 * and a plain clickable.
 */
package evmeRen

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Clickable modifier that ignores further clicks until its click state has been reset.
 */
fun Modifier.clickableSingle(
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {

    // Shared flag, read both for the enabled argument and inside the click lambda; remember keeps
    // it across recompositions.
    val isClickableState = remember { mutableStateOf(true) }
    val sourceState = remember { MutableInteractionSource() }
    val isEnabledState = isClickableState.value
    // Rebuilt only when onClick changes; the flag check drops a click that arrives before the
    // disabled state has reached clickable.
    val onClickValue = remember(onClick) { {
        if (isClickableState.value) {
            onClick.invoke()
            // Disable clicks until reset
            isClickableState.value = false
            // Example: a click at t=0 sets the flag false, and at about t=1000 ms this coroutine
            // sets it true, so recomposition restores enabled.
            CoroutineScope(Dispatchers.Default).launch {
                delay(1000L)
                isClickableState.value = true
            }
        }
    }
    }

    clickable(
        interactionSource = sourceState,
        indication = null,
        enabled = isEnabledState,
        onClick = onClickValue
    )
}


fun Modifier.noRippleClickable(
    isSingleClickable: Boolean = false,
    onClick: () -> Unit
): Modifier {
    // composed lets remember be called for the interaction source; with isSingleClickable true,
    // clicks go through clickableSingle's one-second lockout.
    return composed {
        (if (isSingleClickable)
            clickableSingle(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = { onClick() }
            )
        else clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            onClick = { onClick() }
        ))
    }
}
