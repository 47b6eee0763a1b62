// Stand-in for androidx.glance:glance-material (not served by the registry): Material 2 Colors to Glance ColorProviders.
package androidx.glance.material

import androidx.compose.material.Colors
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders
import androidx.glance.unit.ColorProvider

/**
 * Maps each Material 2 slot to the Glance slot of the same name; the Material 3 slots that
 * Material 2 lacks take the nearest Material 2 colour (containers the variants, tertiary the
 * secondary colours, the widget background the background).
 */
fun ColorProviders(colors: Colors): ColorProviders = colorProviders(
    primary = ColorProvider(colors.primary),
    onPrimary = ColorProvider(colors.onPrimary),
    primaryContainer = ColorProvider(colors.primaryVariant),
    onPrimaryContainer = ColorProvider(colors.onPrimary),
    secondary = ColorProvider(colors.secondary),
    onSecondary = ColorProvider(colors.onSecondary),
    secondaryContainer = ColorProvider(colors.secondaryVariant),
    onSecondaryContainer = ColorProvider(colors.onSecondary),
    tertiary = ColorProvider(colors.secondary),
    onTertiary = ColorProvider(colors.onSecondary),
    tertiaryContainer = ColorProvider(colors.secondaryVariant),
    onTertiaryContainer = ColorProvider(colors.onSecondary),
    error = ColorProvider(colors.error),
    errorContainer = ColorProvider(colors.error),
    onError = ColorProvider(colors.onError),
    onErrorContainer = ColorProvider(colors.onError),
    background = ColorProvider(colors.background),
    onBackground = ColorProvider(colors.onBackground),
    surface = ColorProvider(colors.surface),
    onSurface = ColorProvider(colors.onSurface),
    surfaceVariant = ColorProvider(colors.surface),
    onSurfaceVariant = ColorProvider(colors.onSurface),
    outline = ColorProvider(colors.onSurface),
    inverseOnSurface = ColorProvider(colors.surface),
    inverseSurface = ColorProvider(colors.onSurface),
    inversePrimary = ColorProvider(colors.onPrimary),
    widgetBackground = ColorProvider(colors.background),
)
