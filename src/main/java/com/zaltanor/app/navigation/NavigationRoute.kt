/*
 * Lists the app's screens, each with an optional title string resource (0 when absent), an
 * optional icon drawable and a route string. NavigationManager navigates by that route and turns
 * destination routes back into entries with valueOf, so a route string must equal its entry's
 * name.
 */
package com.zaltanor.app.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaltanor.app.R

enum class NavigationRoute(
    @StringRes val title: Int = 0,
    @DrawableRes val icon: Int? = null,
    hasRoute: Boolean = true
) {
    NONE(hasRoute = false),
    AUTH,
    SESSIONS(R.string.sessions_title),
    HOME(R.string.menu_item_main, R.drawable.menu_main),
    /**
     * The third argument false sets hasRoute, so this entry has a title and icon but no navigable
     * route.
     */
    SUBSCRIPTION(R.string.menu_item_subscription, R.drawable.menu_subscription, false),
    ABOUT(R.string.menu_item_about, R.drawable.menu_about),
    SETTINGS(R.string.menu_item_settings, R.drawable.menu_settings),
    FREEVPN(R.string.menu_item_freevpn, R.drawable.menu_referral),
    GIFT(R.string.menu_item_gift, R.drawable.menu_gift, false),
    PROMO(R.string.menu_item_promo, R.drawable.menu_promo),
    ACCOUNT(R.string.menu_item_account, R.drawable.menu_account, false),
    DEVICES(R.string.menu_item_devices, R.drawable.menu_devices, false),
    SUPPORT(R.string.menu_item_support, R.drawable.menu_support),
    FAQ(R.string.menu_item_faq, R.drawable.menu_faq, false),
    EXIT(R.string.menu_item_exit, R.drawable.menu_logout, false),

    DEVELOPER(R.string.settings_developer_mode),
    PACKAGES(R.string.settings_packages),
    LOCATIONS(R.string.locations_title),
    OTHER_SETTINGS(R.string.settings_other_title),
    LANGUAGE(R.string.settings_language),
    PROTOCOLS(R.string.settings_preferable_title),
    PACKAGE_SET,
    ADBLOCK(R.string.block_screen_title),
    SHADOW_SHARING(R.string.settings_shadow_sharing),
    TV_BROWSER;

    /**
     * For example, HOME gives "HOME", while NONE, GIFT or EXIT give "", which
     * NavigationManager.navigate ignores.
     */
    val route = if (hasRoute) name else ""
}
