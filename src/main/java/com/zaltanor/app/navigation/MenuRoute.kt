/*
 * Lists menu and internal screen entries, each with a title string resource, an optional drawable
 * icon and a route derived from a constructor flag. hasRoute is not stored as a property; it only
 * decides whether route is the constant's own name or an empty string. name() resolves the title
 * inside composition.
 */
package com.zaltanor.app.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltanor.app.R

/**
 * Menu routes
 * @param title Resource ID of menu title
 * @param icon Resource ID of icon (optional)
 * @param hasRoute Do we have a call to this screen? (optional, default - false)
 */
enum class MenuRoute(
    @StringRes val title: Int,
    @DrawableRes val icon: Int? = null,
    hasRoute: Boolean = false,
) {
    // Internal
    NONE(0),
    /**
     * A title of 0 means the entry has no string resource, as with NONE, AUTH, PACKAGE_SET and
     * TV_BROWSER.
     */
    AUTH(0, hasRoute = true),
    SESSIONS(R.string.sessions_title, hasRoute = true),
    // Main menu
    HOME(R.string.menu_item_main, R.drawable.ic_menu_main, hasRoute = true),
    /**
     * Entries without hasRoute, such as SUBSCRIPTION, GIFT or EXIT, get an empty route but still
     * have a title and icon.
     */
    SUBSCRIPTION(R.string.menu_item_subscription, R.drawable.ic_menu_payment),
    ABOUT(R.string.menu_item_about, R.drawable.ic_menu_about, hasRoute = true),
    SETTINGS(
        R.string.menu_item_settings,
        R.drawable.ic_menu_settings,
        hasRoute = true,
    ),
    FREEVPN(R.string.menu_item_freevpn, R.drawable.ic_menu_freevpn, hasRoute = true),
    GIFT(
        R.string.menu_item_gift,
        R.drawable.ic_menu_gift,
    ),
    PROMO(R.string.menu_item_promo, R.drawable.ic_menu_promo, hasRoute = true),
    ACCOUNT(R.string.menu_item_account, R.drawable.ic_menu_account),
    DEVICES(R.string.menu_item_devices, R.drawable.ic_menu_devices),
    SUPPORT(
        R.string.menu_item_support,
        R.drawable.ic_menu_support,
        hasRoute = true,
    ),
    FAQ(R.string.menu_item_faq, R.drawable.ic_menu_faq),
    EXIT(R.string.menu_item_exit, R.drawable.ic_menu_exit),

    // Settings
    DEVELOPER(R.string.settings_developer_mode, hasRoute = true),
    PACKAGES(R.string.settings_packages, hasRoute = true),
    LOCATIONS(R.string.locations_title, hasRoute = true),
    OTHER_SETTINGS(R.string.settings_other_title, hasRoute = true),
    LANGUAGE(R.string.settings_language, hasRoute = true),
    PROTOCOLS(R.string.settings_preferable_title, hasRoute = true),
    PACKAGE_SET(0, hasRoute = true),
    ADBLOCK(R.string.block_screen_title, hasRoute = true),
    SHADOW_SHARING(R.string.settings_shadow_sharing, hasRoute = true),
    TV_BROWSER(
        0,
        hasRoute = true,
    ),
    ;

    /**
     * Route string
     */
    val route = if (hasRoute) {
        // This uses the enum identifier, not the localized title, so HOME gives the route "HOME"
        // and LOCATIONS gives "LOCATIONS".
        name
    } else {
        ""
    }

    /**
     * Must be called from a composable because stringResource resolves the title through the
     * current composition's resources.
     */
    @Composable
    fun name() = stringResource(title)
}
