/*
 * Builds the app's two color themes. darkPalette and lightPalette each start from Material colors,
 * add grouped sets of background, text, menu, notification, general, focus, border, icon, switch
 * and button colors, and pack them into an AppColors. The private Color constants are shared by
 * both functions, so editing one constant changes every slot that uses it in either theme.
 * LocalAppColors supplies the light theme to any composition with no provider above it.
 */
package com.zaltanor.app.compose

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The default lightPalette() is built only when the local is read without a provider. Because the
 * local is static, providing a new value recomposes the whole provided subtree rather than only
 * the places that read it.
 */
internal val LocalAppColors = staticCompositionLocalOf { lightPalette() }

/**
 * Each literal is ARGB with alpha in the top byte, so 0xFF gives an opaque color.
 */
private val PrimaryDark = Color(0xFF4A4A4A)
private val AccentColor = Color(0xFFE33237)
private val SelectedMenuItemColor = Color(0xFFD8D2C9)
private val MenuBlack = Color(0xFF292D32)
private val GrayColor = Color(0xFF9B9B9B)
/**
 * An alpha byte of 0x80 is 128/255, about 50% opacity; 0xBF is 191/255, about 75%.
 */
private val FadedBlack = Color(0x80000000)
private val FadedBlackHigh = Color(0xBF000000)
private val FadedWhite = Color(0x80FFFFFF)
private val FadedWhiteHigh = Color(0xBFFFFFFF)
private val PingGoodColor = Color(0xFF2E7D32)
private val FruitSalad = Color(0xFF42BD46)
private val PingMediumColor = Color(0xFFF9A825)
private val Gold = Color(0xFFF0D109)
/**
 * Has the same value as AccentColor but is a separate constant, so editing one leaves the other
 * unchanged.
 */
private val PingBadColor = Color(0xFFE33237)
private val MenuLightGray = Color(0xFF857C79)
private val MiddleBeige = Color(0xFFCEC9C9)
private val DarkBeige = Color(0xFFBBB8B2)
private val LightBeige = Color(0xFFCCC8C5)
private val AppGrayColor = Color(0xFF4E4D47)
private val MiddleGrayColor = Color(0xFF9A928F)
private val LightGrayColor = Color(0xFFE6E6E6)
private val MainMessageBackground = Color(0xFF515253)

private val UpdateGradientStartLight = Color(0xFFE33237)
private val UpdateGradientEndLight = Color(0xFFFF7A00)
private val UpdateGradientStartPressed = Color(0xFFD72227)
private val UpdateGradientEndPressed = Color(0xFFEE7301)
private val UpdateGradientStartDark = Color(0xFF6A67B7)
private val UpdateGradientEndDark = Color(0xFF529A9F)


private val LightViolet = Color(0xFF45416F)
private val MiddleViolet = Color(0xFF37365E)
private val DarkViolet = Color(0xFF2D2C4F)
private val DustBlue = Color(0xFF7977A6)
/**
 * Uses DustBlue's RGB with alpha 0x60, which is 96/255, about 38% opacity.
 */
private val HighlightDustBlue = Color(0x607977A6)
private val ButtonOrange = Color(0xFFFF5B27)
private val VioletPressed = Color(0xFF575686)

private val MapBeige = Color(0xFFFCF9F6)
private val WidgetGray = Color(0xFFDFDBD4)
private val MiddleDark = Color(0xFFE3E0DD)
private val SpaceShuttle = Color(0xFF454240)

private val Beige = Color(0xFFF1EEE9)

/**
 * Alpha 0x64 is 100/255, about 39% black; both palettes use it as the menu scrim.
 */
private val MenuFadeBlack = Color(0x64000000)

private val TabBackgroundLight = Color(0xFFEAE6E3)
private val TabBackgroundDark = Color(0xFF454474)
private val TabTextLight = Color(0xFF7D7874)
private val TabTextDark = Color(0xFF908FBF)
private val SwitchOffLight = Color(0xFF454474)

private val NewMainBackground = Color(0xFFF5F2F0)

/**
 * With no stop positions given, the four colors are spaced evenly at 0, 1/3, 2/3 and 1 around the
 * sweep. The ring therefore fades from fully transparent to opaque ButtonOrange; both palettes use
 * it as the switch progress brush.
 */
private val ProgressBarCircle =
    Brush.sweepGradient(listOf(
        ButtonOrange.copy(alpha = 0.0f),
        ButtonOrange.copy(alpha = 0.3f),
        ButtonOrange.copy(alpha = 0.8f),
        ButtonOrange.copy(alpha = 1.0f),
    ))

/**
 * Goes from transparent white to 20% white at the middle and back to transparent, giving a lighter
 * band across the center.
 */
private val UnpaidBrightWhite =  Brush.horizontalGradient(
    listOf(
        Color.White.copy(alpha = 0.0f),
        Color.White.copy(alpha = 0.2f),
        Color.White.copy(alpha = 0.0f)
    )
)

/**
 * Each call creates new objects, including new ButtonColors state holders, so a setter change on
 * one palette is not seen through another. darkColors fills every Material slot not named here
 * with its dark defaults.
 */
fun darkPalette(): AppColors {
    val colors = darkColors(
        primary = AccentColor,
        secondary = MiddleViolet,
        surface = MiddleViolet
    )

    // The 23 arguments are positional, so their order must match the BackgroundColors constructor
    // and the light palette's list slot for slot. The 18th and 19th are the same normal and
    // pressed update gradients in both themes, and the 20th is the shared white band brush.
    val backgroundColors = BackgroundColors(
        MiddleViolet,
        DarkViolet,
        MiddleViolet,
        PrimaryDark,
        Color.Transparent,
        MiddleViolet,
        DustBlue,
        MiddleViolet,
        MiddleViolet,
        TabBackgroundDark,
        TabBackgroundDark,
        DustBlue,
        DustBlue,
        LightViolet,
        DustBlue,
        LightViolet,
        VioletPressed,
        Brush.horizontalGradient(listOf(UpdateGradientStartLight, UpdateGradientEndLight)),
        Brush.horizontalGradient(listOf(UpdateGradientStartPressed, UpdateGradientEndPressed)),
        UnpaidBrightWhite,
        VioletPressed,
        VioletPressed,
        DarkViolet
    )

    val textColors = TextColors(
        accent = DustBlue,
        primary = Beige,
        secondary = DustBlue,
        button = ButtonOrange,
        hint1 = MiddleBeige,
        hint2 = DustBlue,
        dark = MiddleBeige,
        gray = DustBlue,
        title = ButtonOrange,
        subscription = MiddleBeige,
        tabEnabled = MapBeige,
        tabDisabled = TabTextDark,
        location = MapBeige
    )

    // The 9 arguments are positional and follow the same slot order as the light palette's
    // NewTextColors.
    val newTextColors = NewTextColors(
        TabTextDark,
        MapBeige,
        TabBackgroundLight,
        TabTextDark,
        ButtonOrange,
        TabTextDark,
        DustBlue,
        Color.White,
        Color.White
    )

    // Unlike the background gradients, the menu gets the dark-specific update gradient pair,
    // passed as two separate colors rather than as a Brush.
    val menuColors = MenuColors(
        general = MiddleViolet,
        selected = TabBackgroundDark,
        updateText = Beige,
        header = LightViolet,
        updateGradientStart = UpdateGradientStartDark,
        updateGradientEnd = UpdateGradientEndDark,
        scrim = MenuFadeBlack
    )

    val notificationColors = NotificationColors(
        DustBlue, AccentColor
    )

    // Of the 9 arguments, only the last differs between the two palettes: LightViolet here and
    // MiddleBeige in the light theme.
    val generalColor = GeneralColors(
        Beige, Color.White, AppGrayColor, PingGoodColor, FruitSalad,
        PingMediumColor, Gold, PingBadColor, LightViolet
    )

    // The dark theme uses translucent white for focus overlays, normal first and then high, while
    // the light theme uses translucent black.
    val focusColors = FocusColors(
        FadedWhite, FadedWhiteHigh
    )

    val borderColors = BorderColors(
        button = Beige, textField = DustBlue, newTextField = TabBackgroundDark, outlined = DustBlue
    )

    val iconColors = IconColors(
        gray = DustBlue, menu = MiddleBeige, home = MapBeige
    )

    // In the dark theme, on and off are both White.
    val switchColors = SwitchColors(
        on = Color.White,
        off = Color.White,
        toggle = LightBeige,
        enabled = ButtonOrange,
        disabled = DustBlue,
        progress = ProgressBarCircle
    )

    // The focused color is DustBlue in both themes.
    val buttonColors = ButtonColors(
        primary = VioletPressed,
        primaryPressed = TabBackgroundDark,
        focused = DustBlue
    )

    // The 12 arguments are positional and follow the same order in both palette functions.
    return AppColors(
        colors, backgroundColors, textColors, newTextColors, menuColors, notificationColors,
        generalColor, focusColors, borderColors, iconColors, switchColors, buttonColors
    )
}

/**
 * Builds the theme that LocalAppColors uses by default; each call returns new instances, just as
 * darkPalette does.
 */
fun lightPalette(): AppColors {
    val colors = lightColors(
        primary = AccentColor,
        secondary = AccentColor,
        surface = Color.White,
    )

    // Keeps the same 23-slot order as the dark palette's BackgroundColors.
    val backgroundColors = BackgroundColors(
        Color.White,
        Beige,
        NewMainBackground,
        PrimaryDark,
        Color.Transparent,
        AccentColor,
        LightGrayColor,
        AccentColor,
        MapBeige,
        TabBackgroundLight,
        TabBackgroundLight,
        AppGrayColor,
        Color.White,
        Color.White,
        Color.White,
        Beige,
        MiddleDark,
        Brush.horizontalGradient(listOf(UpdateGradientStartLight, UpdateGradientEndLight)),
        Brush.horizontalGradient(listOf(UpdateGradientStartPressed, UpdateGradientEndPressed)),
        UnpaidBrightWhite,
        MapBeige,
        NewMainBackground,
        TabBackgroundLight
    )

    val textColors = TextColors(
        accent = AccentColor,
        primary = AppGrayColor,
        secondary = MiddleGrayColor,
        button = AccentColor,
        hint1 = MenuLightGray,
        hint2 = DarkBeige,
        dark = PrimaryDark,
        gray = GrayColor,
        title = AccentColor,
        subscription = Beige,
        tabEnabled = DarkViolet,
        tabDisabled = TabTextLight,
        location = DarkViolet
    )

    val newTextColors = NewTextColors(
        MiddleViolet,
        MiddleViolet,
        MiddleViolet,
        ButtonOrange,
        AccentColor,
        SpaceShuttle,
        UpdateGradientEndPressed,
        Color.White,
        AppGrayColor
    )

    val menuColors = MenuColors(
        general = Beige,
        selected = WidgetGray,
        updateText = Beige,
        header = AccentColor,
        updateGradientStart = UpdateGradientStartLight,
        updateGradientEnd = UpdateGradientEndLight,
        scrim = MenuFadeBlack
    )

    // The second color is AccentColor in both themes; only the first differs.
    val notificationColors = NotificationColors(
        MainMessageBackground, AccentColor
    )

    val generalColor = GeneralColors(
        Beige, Color.White, AppGrayColor, PingGoodColor, FruitSalad,
        PingMediumColor, Gold, PingBadColor, MiddleBeige
    )

    // Translucent black at about 50% and 75% opacity, mirroring the dark theme's white overlays.
    val focusColors = FocusColors(
        FadedBlack, FadedBlackHigh
    )

    val borderColors = BorderColors(
        button = AccentColor, textField = MiddleBeige, newTextField = LightBeige, outlined = ButtonOrange
    )

    val iconColors = IconColors(
        gray = MiddleGrayColor, menu = AppGrayColor, home = MenuBlack
    )

    // The progress brush is the same ProgressBarCircle object in both themes.
    val switchColors = SwitchColors(
        on = AccentColor,
        off = MiddleGrayColor,
        toggle = MapBeige,
        enabled = ButtonOrange,
        disabled = SwitchOffLight,
        progress = ProgressBarCircle
    )

    val buttonColors = ButtonColors(
        primary = NewMainBackground,
        primaryPressed = MiddleDark,
        focused = DustBlue
    )

    // Uses the same argument order as darkPalette, so both themes fill the same AppColors slots.
    return AppColors(
        colors, backgroundColors, textColors, newTextColors, menuColors, notificationColors,
        generalColor, focusColors, borderColors, iconColors, switchColors, buttonColors
    )
}
