/*
 * Shows a language picker with Russian and English options, marking as selected the one that
 * matches the locale code stored in SharedPrefsHelper. Tapping an option stores its code under
 * "locale" and then calls applyLocale so the host can apply the change. A preview renders the
 * screen with a callback that does nothing.
 */
package com.zaltanor.app.view.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.settings.SettingsDelimiter
import com.zaltanor.app.view.settings.SettingsRadioItem

@Preview
@Composable
fun LanguagePreview() {
    MaterialTheme {
        LanguageScreen(
            applyLocale = { },
        )
    }
}

@Composable
fun LanguageScreen(applyLocale: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If the stored code is neither "ru" nor "en", neither option appears selected.
        val currentLocale = SharedPrefsHelper.getLocale()
        Spacer(modifier = Modifier.height(24.dp))
        SettingsRadioItem(
            title = "Русский",
            selected = (currentLocale == "ru"),
        ) {
            // The new code is written before applyLocale runs, so the callback runs after the
            // stored value has changed.
            SharedPrefsHelper.setString("locale", "ru")
            applyLocale()
        }
        SettingsDelimiter()
        SettingsRadioItem(
            title = "English",
            selected = (currentLocale == "en"),
        ) {
            // The same write-then-apply order as the Russian option, using the "en" code that the
            // selected check above compares against.
            SharedPrefsHelper.setString("locale", "en")
            applyLocale()
        }
    }
}
