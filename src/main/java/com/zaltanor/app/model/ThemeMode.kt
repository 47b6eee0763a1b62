/*
 * Lists the theme choices, each tied to the string resource that titles it in settings.
 */
package com.zaltanor.app.model

import androidx.annotation.StringRes

import com.zaltanor.app.R

enum class ThemeMode(@StringRes val titleRes: Int) {
  SYSTEM (R.string.settings_theme_as_system),
  LIGHT(R.string.settings_theme_light),
  DARK(R.string.settings_theme_dark)
}
