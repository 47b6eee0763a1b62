/*
 * Lists the connection status values, each holding the string resource id used to display that
 * status to the user.
 */
package com.zaltanor.app.model

import androidx.annotation.StringRes

import com.zaltanor.app.R

enum class UiState (@StringRes val resource: Int) {
  NOT_CONNECTED(R.string.status_not_connected),
  CONNECTING(R.string.status_connecting),
  CONNECTED(R.string.status_connected),
  DOWNLOADING(R.string.status_connecting)
}
