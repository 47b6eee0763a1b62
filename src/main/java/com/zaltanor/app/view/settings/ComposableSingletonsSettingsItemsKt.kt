/*
 * Builds each settings-item preview once, as a composable lambda instance stored in an object
 * property, so it is created when the object is first accessed and reused after that. Each
 * instance gets a fixed integer key and false for the tracked flag. Each wraps one composable call
 * and is cast to the (Composer, Int) function type used to invoke it.
 */
package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds each settings-item lambda as one shared instance, so every use reuses it instead of
 * building a new one.
 */
@Suppress("kotlin:S103", "kotlin:S117")
object ComposableSingletonsSettingsItems {

    //<editor-fold desc="Internal properties">
    internal val settingsCheckableItemPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1160380177, false
    ) @Composable { SettingsCheckableItemPreview() } as Function2<Composer, Int, Unit>

    /**
     * Like the checkable entry, this one only calls an existing preview composable and passes no
     * sample arguments.
     */
    internal val settingsSwitchItemPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        428692665, false
    ) @Composable { SettingsSwitchItemPreview() } as Function2<Composer, Int, Unit>

    internal val settingsOthersItemPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -44856664, false
    ) @Composable {
        // The action lambda is empty, so tapping the value does nothing in this preview.
        SettingsOthersItem(
            title = "Удалить аккаунт",
            subtitle = "Dangerous! Complete account deletion without the ability to restore the subscription",
            value = "Удалить",
            action = {}
        )
    } as Function2<Composer, Int, Unit>

    internal val settingsRadioItemPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        586813290, false
    ) @Composable {
        SettingsRadioItem(
            title = "Основные",
            subtitle = "Dangerous! Complete account deletion without the ability to restore the subscription",
            selected = true,
            action = { }
        )
    } as Function2<Composer, Int, Unit>
    //</editor-fold>
}
