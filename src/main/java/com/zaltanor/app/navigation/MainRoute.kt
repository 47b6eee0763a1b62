/*
 * Lists every screen of the app with its title string, optional menu icon and navigation route
 * pattern, and maps a concrete route back to the title shown for it.
 */
package com.zaltanor.app.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaltanor.app.R

/**
 * A title of 0 marks a screen with no title string; a null icon marks one left out of the icon
 * menu.
 */
enum class MainRoute(
    @StringRes val title: Int,
    @DrawableRes val icon: Int?,
    val route: String = ""
) {
    AUTH(0, null, "auth"),
    /**
     * Braces mark placeholders the navigation graph fills with arguments, so the route is a
     * pattern, not a concrete path.
     */
    SESSIONS(0, null, "sessions?sessions={sessions}&email={email}&password={password}&url={url}"),

    HOME(R.string.menu_item_main, R.drawable.ic_menu_main, "home"),
    /**
     * Entries with no route all share the empty default, so they cannot be told apart by route
     * alone.
     */
    SUBSCRIPTION(R.string.menu_item_subscription, R.drawable.ic_menu_payment),

    ABOUT(R.string.menu_item_about, R.drawable.ic_menu_about, "about"),
    SETTINGS(R.string.menu_item_settings, R.drawable.ic_menu_settings, "settings"),
    FREEVPN(R.string.menu_item_freevpn, R.drawable.ic_menu_freevpn, "freevpn"),
    GIFT(R.string.menu_item_gift, R.drawable.ic_menu_gift),
    PROMO(R.string.menu_item_promo, R.drawable.ic_menu_promo, "promo"),
    ACCOUNT(R.string.menu_item_account, R.drawable.ic_menu_account),
    DEVICES(R.string.menu_item_devices, R.drawable.ic_menu_devices),
    SUPPORT(R.string.menu_item_support, R.drawable.ic_menu_support, "support"),
    FAQ(R.string.menu_item_faq, R.drawable.ic_menu_faq),
    EXIT(R.string.menu_item_exit, R.drawable.ic_menu_exit),

    DEVELOPER(R.string.settings_developer_mode, null, "developer"),

    PACKAGES(R.string.settings_packages, null, "packages"),
    LOCATIONS(R.string.locations_title, null, "locations"),
    OTHER_SETTINGS(R.string.settings_other_title, null, "other_settings"),
    LANGUAGE(R.string.settings_language, null, "language"),
    PROTOCOLS(R.string.settings_preferable_title, null, "protocols"),
    /**
     * Like SESSIONS and TV_BROWSER, this entry has no title, and routeTitle never matches it.
     */
    PACKAGE_SET(0, null, "set?set={set}"),
    ADBLOCK(R.string.block_screen_title, null, "adblock"),
    TV_BROWSER(0, null, "tv_browser?url={url}")
    ;

    companion object {
        // Unknown routes fall back to the home title.
        fun routeTitle(route: String): Int {
            return when(route) {
                ADBLOCK.route -> ADBLOCK
                ABOUT.route -> ABOUT
                DEVELOPER.route -> DEVELOPER
                FREEVPN.route -> FREEVPN
                LOCATIONS.route -> LOCATIONS
                LANGUAGE.route -> LANGUAGE
                OTHER_SETTINGS.route -> OTHER_SETTINGS
                PACKAGES.route -> PACKAGES
                PROTOCOLS.route -> PROTOCOLS
                PROMO.route -> PROMO
                SUPPORT.route -> SUPPORT
                SETTINGS.route -> SETTINGS
                else -> HOME
            }.title
        }
    }
}
