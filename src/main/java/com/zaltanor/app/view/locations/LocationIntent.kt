/*
 * Lists every intent of the locations screen as a sealed hierarchy, so a when over them can be
 * exhaustive.
 */
package com.zaltanor.app.view.locations

import com.zaltanor.app.db.model.Location
import com.zaltanor.app.navigation.NoReduceState

sealed class LocationIntent {
    object ViewCreated : LocationIntent()
    /**
     * The only intent here that also implements NoReduceState.
     */
    data class LocationPicked(val location: Location) : LocationIntent(), NoReduceState
    data class SearchInputChanged(val input: String) : LocationIntent()
    object LoadLocations : LocationIntent()
    data class SetLocations(
        val common: List<Location>,
        val nonRecommended: List<Location>,
        val selected: Location?
    ) : LocationIntent()

    object DismissTooltip : LocationIntent()
}
