/*
 * Lists every navigation destination as a sealed hierarchy, with screens that need no input as
 * singleton objects and screens that need input carrying it as data class properties. Because the
 * class is sealed, a `when` over a NavigationCommand can cover all cases without an else branch.
 */
package com.zaltanor.app.navigation

import androidx.annotation.StringRes
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.model.screenData.SessionsScreenData

sealed class NavigationCommand {
    data object Home : NavigationCommand()
    data object Locations : NavigationCommand()
    data object Protocols : NavigationCommand()
    data object Packages : NavigationCommand()
    data object Settings : NavigationCommand()
    data object AdBlock : NavigationCommand()
    data object ShadowSharing : NavigationCommand()
    data object OtherSettings : NavigationCommand()
    data object Auth : NavigationCommand()
    data object Chat : NavigationCommand()
    data object Developers : NavigationCommand()
    data object About : NavigationCommand()
    data class Promo(val isReferral: Boolean) : NavigationCommand()
    data class TvBrowser(val url: String, @StringRes val name: Int) : NavigationCommand()
    data class EditSet(val set: PackageSet) : NavigationCommand()
    data class Sessions(val data: SessionsScreenData) : NavigationCommand()
}
