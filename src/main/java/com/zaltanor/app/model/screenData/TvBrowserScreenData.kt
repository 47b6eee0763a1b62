/*
 * Holds the single URL that is handed to the TV browser screen.
 */
package com.zaltanor.app.model.screenData

data class TvBrowserScreenData(
    val url: String
)
