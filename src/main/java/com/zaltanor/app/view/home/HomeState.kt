/*
 * Immutable home screen state whose all-default constructor describes a not-connected start.
 */
package com.zaltanor.app.view.home

import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.model.UiState
import com.zaltanor.app.util.SharedPrefsHelper

/**
 * The locale default is read from shared preferences on each construction that omits it.
 */
data class HomeState(
  val vpnState: UiState = UiState.NOT_CONNECTED,
  val subscriptionData: SubscriptionData = SubscriptionData(),
  val location: DisplayedLocation = DisplayedLocation(),
  val statusText: String = "",
  val buttonEnabled: Boolean = true,
  val menuIsCollapsed: Boolean = true,
  val locale: String = SharedPrefsHelper.getString("locale")
)
