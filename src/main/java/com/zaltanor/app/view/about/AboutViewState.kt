/*
 * Immutable About screen data; the reducer replaces it on every intent.
 */
package com.zaltanor.app.view.about

data class AboutViewState(
    val loading: Boolean = false,
    val description: String = "",
    val version: String = "",
    val versionClickCount: Int = 0
)
