package com.zaltanor.app.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

/**
 * UI ripple theme override
 */
object RedShieldRippleTheme : RippleTheme {
    /**
     * lightTheme is always true, so the ripple colour does not follow the system dark theme.
     */
    @Composable
    override fun defaultColor() =
        RippleTheme.defaultRippleColor(AppTheme.colors.menu.selected, lightTheme = true)

    /**
     * The same 0.5 alpha applies to the pressed, focused, dragged and hovered states.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.5f, 0.5f, 0.5f, 0.5f)
}
