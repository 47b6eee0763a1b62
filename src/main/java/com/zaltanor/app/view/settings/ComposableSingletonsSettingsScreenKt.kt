/*
 * Holds shared lambda instances for the settings screen previews: the full layout with a default
 * SettingsViewState, a header with only a title, and a body row with sample protocol text. Each is
 * built once with its own fixed key.
 */
package com.zaltanor.app.view.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("kotlin:S103", "kotlin:S117")
object ComposableSingletonsSettingsScreen {

    //<editor-fold desc="Internal properties">
    internal val settingsLayoutPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -268627834, false
    ) @Composable {
        // A new default state is created on every composition of this lambda, and the empty
        // userAction ignores all user actions.
        SettingsLayout(
            state = SettingsViewState(),
            userAction = { }
        )
    } as Function2<Composer, Int, Unit>

    internal val settingsHeaderPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1427856221, false
    ) @Composable {
        SettingsHeader("Основные")
    } as Function2<Composer, Int, Unit>

    internal val settingsBodyPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        193072046, false
    ) @Composable {
        SettingsBody(
            title = "Протокол",
            value = "OpenVPN",
            description = "If you have problems with the connection, try switching protocols.",
            action = {  }
        )
    } as Function2<Composer, Int, Unit>
    //</editor-fold>
}
