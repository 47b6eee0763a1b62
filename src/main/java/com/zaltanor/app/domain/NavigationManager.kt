/*
 * Holds the app's navigation host controller and mirrors the current destination into a StateFlow,
 * which starts at HOME when the user is authorized and at AUTH otherwise. prepare must be called
 * with the host controller first, because until then the navigate and popBackStack calls reach a
 * null controller and do nothing. After prepare, every destination change emits the matching
 * NavigationRoute, so currentScreen and navigateLast read the last screen actually shown.
 */
package com.zaltanor.app.domain

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.zaltanor.app.navigation.NavigationRoute
import com.zaltanor.app.network.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class NavigationManager @Inject constructor(
    authRepository: AuthRepository
) {
    var controller: NavHostController? = null

    private val _screenFlow = MutableStateFlow(
        if (authRepository.isAuthorized()) NavigationRoute.HOME
        else NavigationRoute.AUTH
    )
    val screenFlow: StateFlow<NavigationRoute> = _screenFlow.asStateFlow()

    fun popBackStack() = controller?.popBackStack()

    fun popBackStack(
        route: NavigationRoute,
        inclusive: Boolean
    ) = controller?.popBackStack(route.route, inclusive)

    fun currentScreen() = screenFlow.value

    fun navigate(route: NavigationRoute) {
        // Entries built with hasRoute = false, such as NONE or SUBSCRIPTION, have an empty route,
        // so navigating to them is skipped.
        if (route.route.isNotEmpty()) {
            controller?.navigate(route.route)
        }
    }

    fun navigateLast() {
        // Going back to the last emitted screen is skipped while the flow holds NONE, whose empty
        // route could not be navigated to anyway.
        if (screenFlow.value != NavigationRoute.NONE) {
            navigate(currentScreen())
        }
    }

    fun prepare(
        navHostController: NavHostController
    ) {
        controller = navHostController
        controller?.addOnDestinationChangedListener { _, currentDestination, arguments ->
            // A deep link carries its route after "navigation/"; otherwise use the destination's route
            val route = arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
                ?.dataString
                ?.substringAfter("navigation/")
                ?: currentDestination.route

            route?.let {
                // valueOf throws IllegalArgumentException when the route string matches no entry
                // name, so every destination route must be an exact entry name.
                _screenFlow.tryEmit(NavigationRoute.valueOf(it))
            }
        }
    }
}
