/*
 * Immutable locations view state; a no-argument instance starts loading with empty lists and no
 * selection.
 */
package com.zaltanor.app.view.locations

import com.zaltanor.app.db.model.Location
import com.zaltanor.app.util.SharedPrefsHelper

/**
 * Locale is read from shared preferences at each construction that omits it; copy() keeps the
 * existing value.
 */
data class LocationViewState(
    val loading: Boolean = true,
    val commonLocations: List<Location> = listOf(),
    val nonRecommendedLocations: List<Location> = listOf(),
    val selected: Location? = null,
    val filteredLocations: List<Location> = listOf(),
    val searchInput: String = "",
    val locale: String = SharedPrefsHelper.getString("locale")
)
