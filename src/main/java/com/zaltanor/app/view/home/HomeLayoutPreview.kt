package com.zaltanor.app.view.home

import androidx.compose.runtime.Composable
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.model.UiState

// Renders the home layout with a sample connected state and a no-op intent handler.
internal val homeLayoutPreview: @Composable () -> Unit = {
  HomeLayout(state = HomeState(vpnState = UiState.CONNECTED, subscriptionData =
      SubscriptionData(isPaid = true, text = "Оплачено до 31.05.2024 22:00"),
      location = DisplayedLocation(flag = "🇷🇺", name = "Russia"),
      statusText = "Подключено")) {
  }
}
