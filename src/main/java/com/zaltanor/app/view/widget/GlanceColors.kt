/*
 * Defines the widget palette from a few private base colors. They are paired into day/night color
 * providers for the background, text, buttons, logo, switch icon and location container. The same
 * colors are also packed into a light and a dark Material color set. Each DayNightColorProvider
 * resolves its day or night color on its own. Each ColorProviders set wraps a single fixed Colors
 * set, so choosing between the light and dark sets is left to the caller.
 */
package com.zaltanor.app.view.widget

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.glance.color.DayNightColorProvider
import androidx.glance.material.ColorProviders

object GlanceColors {

    // Background colors
    private val MainBackgroundColor = Color(0xFFF1EEE9)
    /**
     * Serves both as the night background and as the day primary text color, so background and
     * text swap colors between modes.
     */
    private val VioletDark = Color(0xFF2D2C4F)

    /**
     * Used only for the night secondary text and as the dark set's secondary color.
     */
    private val WidgetGray = Color(0xFFDFDBD4)

    // Text and icon colors
    private val MiddleViolet = Color(0xFF37365E)

    // Button colors
    private val DustBlue = Color(0xFF7977A6)
    private val LightViolet = Color(0xFF45416F)

    /**
     * The leading 0x66 alpha byte (102 of 255, about 40%) makes both location colors translucent
     * over the widget background.
     */
    private val LocationDark = Color(0x667977A6)
    private val LocationLight = Color(0x66CCC8C5)

    // General/background
    val generalBackgroundColorProvider = DayNightColorProvider(
        day = MainBackgroundColor,
        night = VioletDark
    )

    // Text colors
    val primaryTextColorProvider = DayNightColorProvider(
        day = VioletDark,
        night = MainBackgroundColor
    )
    val secondaryTextColorProvider = DayNightColorProvider(
        day = MiddleViolet,
        night = WidgetGray
    )


    // Button backgrounds
    val buttonNotConnectedBackgroundColorProvider = DayNightColorProvider(
        day = MiddleViolet,
        night = DustBlue
    )
    val buttonConnectedBackgroundColorProvider = DayNightColorProvider(
        day = DustBlue,
        night = LightViolet
    )
    /**
     * Day and night share one color, so button text stays the same whatever the theme.
     */
    val buttonTextColorProvider = DayNightColorProvider(
        day = MainBackgroundColor,
        night = MainBackgroundColor
    )

    // Logos
    val logoConnectedColorProvider = DayNightColorProvider(
        day = MiddleViolet,
        night = MainBackgroundColor
    )

    // VPN Switch Icon
    val switchConnectedColorProvider = DayNightColorProvider(
        day = MiddleViolet,
        night = MainBackgroundColor
    )
    /**
     * Unlike the connected switch, the disconnected icon keeps one color in both modes.
     */
    val switchDisconnectedColorProvider = DayNightColorProvider(
        day = MainBackgroundColor,
        night = MainBackgroundColor
    )

    // Location container
    val locationBackgroundColorProvider = DayNightColorProvider(
        day = LocationLight,
        night = LocationDark
    )

    /**
     * Light Material set with isLight true, where primary variant, secondary variant and error are
     * transparent.
     */
    val widgetLightColors = ColorProviders(
        Colors(
            primary = VioletDark,
            primaryVariant = Color.Transparent,
            secondary = MiddleViolet,
            secondaryVariant = Color.Transparent,

            background = MainBackgroundColor,
            surface = MiddleViolet,
            error = Color.Transparent,

            onPrimary = DustBlue,
            onSecondary = MiddleViolet,
            onBackground = LocationLight,
            onSurface = MiddleViolet,
            onError = MainBackgroundColor,

            isLight = true
        )
    )

    /**
     * Dark counterpart: primary and background swap relative to the light set, and isLight is
     * false.
     */
    val widgetDarkColors = ColorProviders(
        Colors(
            primary = MainBackgroundColor,
            primaryVariant = Color.Transparent,
            secondary = WidgetGray,
            secondaryVariant = Color.Transparent,

            background = VioletDark,
            surface = MainBackgroundColor,
            error = Color.Transparent,

            onPrimary = DustBlue,
            onSecondary = LightViolet,
            onBackground = LocationDark,
            onSurface = MainBackgroundColor,
            onError = MainBackgroundColor,

            isLight = false
        )
    )
}
