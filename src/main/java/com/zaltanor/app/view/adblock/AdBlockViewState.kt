/*
 * Holds the three switch values, which stay null until loaded.
 */
package com.zaltanor.app.view.adblock

data class AdBlockViewState(
    val adsEnabled: Boolean? = null,
    val trackersEnabled: Boolean? = null,
    val malwareEnabled: Boolean? = null
)
