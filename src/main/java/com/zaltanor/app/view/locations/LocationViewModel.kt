/*
 * Drives the locations screen: loads the locations, splits them into recommended and
 * non-recommended lists sorted by latency, filters them by search text, and saves the user's pick.
 * Intents pushed into the base view model reach two places. LocationsReducer turns each intent and
 * the current state into a new LocationViewState, and processSideActions starts coroutine work for
 * the same intent. That work reports back by pushing SetLocations, or it navigates back. Two
 * SharedPrefsHelper flags record the first location change and whether the first-launch tooltip
 * has been seen.
 */
package com.zaltanor.app.view.locations

import com.zaltanor.app.db.model.Location
import com.zaltanor.app.domain.RestartVpnUseCase
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class LocationViewModel @Inject constructor(
    val locationsRepository: LocationsRepository,
    private val hapticManager: HapticManager,
    private val parametersRepository: ParametersRepository,
    private val restartVpnUseCase: RestartVpnUseCase
) : BaseScreenViewModel<LocationIntent, LocationViewState>(
    LocationViewState()
) {
    companion object {
        /**
         * Preference keys read and written through SharedPrefsHelper; a missing first-launch value
         * reads as true, so the tooltip counts as unseen until a flag write.
         */
        const val FIRST_LOCATION_CHANGE_KEY = "first_location_change"
        const val FIRST_LOCATIONS_LAUNCH_KEY = "first_locations_launch"
        const val FIRST_LOCATIONS_LAUNCH_DEFAULT_VALUE = true
    }

    override val reducer: LocationsReducer =
        LocationsReducer()

    /**
     * Runs after-effects for intents; ViewCreated and LoadLocations both start a load, and intents
     * handled only by the reducer fall into the empty branch.
     */
    override fun processSideActions(intent: LocationIntent, state: LocationViewState) {
        when (intent) {
            is LocationIntent.LoadLocations,
            LocationIntent.ViewCreated -> loadLocations()
            is LocationIntent.LocationPicked -> locationPicked(intent.location)
            LocationIntent.DismissTooltip -> {
                // Если показана подсказка при первом открытии экрана, то скрываем и ее, чтобы больше не показывалась
                if (SharedPrefsHelper.getBoolean(
                        FIRST_LOCATIONS_LAUNCH_KEY, FIRST_LOCATIONS_LAUNCH_DEFAULT_VALUE)) {
                    setFirstLocationsLaunch()
                }
            }
            else -> {
                // nothing to do
            }
        }
    }

    inner class LocationsReducer : BaseScreenViewModel<LocationIntent, LocationViewState>.Reducer() {
        /**
         * Each field is reduced separately from the same pre-intent state, so no field sees
         * another field's new value; the arguments are positional and must follow
         * LocationViewState's constructor order.
         */
        override suspend fun generateUiState(
            intent: LocationIntent,
            state: LocationViewState
        ) = LocationViewState(
            reduceLoading(intent, state),
            reduceCommonLocations(intent, state),
            reduceNonRecommendedLocations(intent, state),
            reduceSelectedLocation(intent, state),
            reduceFilteredLocations(intent, state),
            reduceSearchInput(intent, state)
        )

        private fun reduceFilteredLocations(
            intent: LocationIntent,
            state: LocationViewState
        ): List<Location> {
            // The filtered list is recomputed only on a search change, not when SetLocations
            // replaces the lists.
            if (intent !is LocationIntent.SearchInputChanged) return state.filteredLocations
            // Matching is case-insensitive on name or nameRu; for example "ber" matches "Berlin".
            // Common matches come before non-recommended ones, and empty input yields an empty
            // list.
            return if (intent.input.isNotEmpty()) state.commonLocations.filter {
                it.name.contains(intent.input, true) || it.nameRu.contains(intent.input, true)
            } + state.nonRecommendedLocations.filter {
                it.name.contains(intent.input, true) || it.nameRu.contains(intent.input, true)
            } else {
                listOf()
            }
        }

        private fun reduceSearchInput(intent: LocationIntent, state: LocationViewState): String {
            if (intent is LocationIntent.SearchInputChanged) return intent.input
            return state.searchInput
        }

        private fun reduceLoading(intent: LocationIntent, state: LocationViewState): Boolean {
            // Loading turns on when a load starts and off only when SetLocations delivers its
            // results.
            if (intent is LocationIntent.LoadLocations || intent is LocationIntent.ViewCreated) return true
            if (intent is LocationIntent.SetLocations) return false
            return state.loading
        }

        private fun reduceCommonLocations(
            intent: LocationIntent,
            state: LocationViewState
        ): List<Location> {
            // SetLocations replaces the common list, the non-recommended list and the selection
            // together.
            if (intent is LocationIntent.SetLocations) return intent.common
            return state.commonLocations
        }

        private fun reduceNonRecommendedLocations(
            intent: LocationIntent,
            state: LocationViewState
        ): List<Location> {
            if (intent is LocationIntent.SetLocations) return intent.nonRecommended
            return state.nonRecommendedLocations
        }

        private fun reduceSelectedLocation(
            intent: LocationIntent,
            state: LocationViewState
        ): Location? {
            if (intent is LocationIntent.SetLocations) return intent.selected
            return state.selected
        }
    }

    /**
     * Latencies are fetched one location after another on the Default dispatcher. The results
     * return to the reducer through SetLocations rather than by writing state directly.
     */
    private fun loadLocations() = launch {
        val locations = withContext(Dispatchers.Default) {
            locationsRepository.readAllLocations().map {
                val latency = locationsRepository.getLocationLatency(it.code)
                it.copy(latency = latency)
            }
        }

        // Both groups keep the repository order among equal latencies, because sortedBy is stable.
        val regularLocations = locations.filter { !it.nonrecommended }.sortedBy { it.latency }
        val nonRecommendedLocations = locations.filter { it.nonrecommended }.sortedBy { it.latency }

        // A stored location that isEmpty is treated as no selection.
        val selectedLocation: Location? = parametersRepository.getLocation()?.takeIf {
            !it.isEmpty
        }?.let { locationsRepository.getFullLocation(it.code) }
        pushIntent(LocationIntent.SetLocations(regularLocations, nonRecommendedLocations, selectedLocation))
    }

    /**
     * Runs on IO: gives haptic feedback, marks that a location change has happened, saves the
     * pick, then leaves the screen.
     */
    private fun locationPicked(
        location: Location
    ) = launch(Dispatchers.IO) {
        hapticManager.positiveFeedback()
        SharedPrefsHelper.setBoolean(FIRST_LOCATION_CHANGE_KEY, true)
        val currentLocation = parametersRepository.getLocation()
        // A null stored location counts as different, so picking "de" with nothing stored sets
        // reconnect to true.
        val reconnect = currentLocation?.code != location.code
        parametersRepository.updateLocation(location)

        // The VPN restarts only when the code changed and a connection is active; the new location
        // is saved before the restart is triggered.
        if (reconnect && ConnectionCheckUtil.checkConnectionIsActive()) {
            restartVpnUseCase.invoke()
        }

        // This goes through the override below, so the first-launch flag is cleared as well.
        backPress()
    }

    private fun setFirstLocationsLaunch() {
        SharedPrefsHelper.setBoolean(FIRST_LOCATIONS_LAUNCH_KEY, false)
    }

    /**
     * Every exit through this path marks the first-launch tooltip as seen.
     */
    override fun backPress() {
        setFirstLocationsLaunch()
        super.backPress()
    }

    /**
     * The arguments are ignored; opening the screen just pushes ViewCreated, which sets loading
     * and starts a load.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(LocationIntent.ViewCreated)
    }
}
