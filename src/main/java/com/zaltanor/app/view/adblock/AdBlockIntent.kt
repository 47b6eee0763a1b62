/*
 * Intents for the ad-block screen: one for view creation and one per switch tap.
 */
package com.zaltanor.app.view.adblock

sealed class AdBlockIntent {
    data object ViewCreated : AdBlockIntent()
    data object AdsClicked : AdBlockIntent()
    data object TrackersClicked : AdBlockIntent()
    data object MalwareClicked : AdBlockIntent()
}
