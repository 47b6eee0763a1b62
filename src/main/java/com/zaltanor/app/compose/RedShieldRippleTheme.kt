package com.zaltanor.app.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable

/**
 * UI ripple theme override, given as a RippleConfiguration (for LocalRippleConfiguration), since
 * RippleTheme is deprecated at error level in material 1.7
 */
@OptIn(ExperimentalMaterialApi::class)
object RedShieldRippleTheme {
    /**
     * The colour is used as it is (as RippleTheme.defaultRippleColor gave it with lightTheme = true),
     * so the ripple colour does not follow the system dark theme.
     * The same 0.5 alpha applies to the pressed, focused, dragged and hovered states.
     */
    @Composable
    fun configuration(): RippleConfiguration =
        RippleConfiguration(AppTheme.colors.menu.selected, RippleAlpha(0.5f, 0.5f, 0.5f, 0.5f))
}
