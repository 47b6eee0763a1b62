/*
 * Keeps one reusable lambda instance for the TV radio-item preview, built once when the object is
 * first used.
 */
package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("kotlin:S103", "kotlin:S117")
object ComposableSingletonsSettingsTvRadioItem {

    //<editor-fold desc="Internal properties">
    internal val settingsRadioItemPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1588417148, false
    ) @Composable {
        // Uses the same arguments as the radio preview in ComposableSingletonsSettingsItems, but
        // it is a separate instance with its own key.
        SettingsRadioItem(
            title = "Основные",
            subtitle = "Dangerous! Complete account deletion without the ability to restore the subscription",
            selected = true,
            action = { }
        )
    } as Function2<Composer, Int, Unit>
    //</editor-fold>
}
