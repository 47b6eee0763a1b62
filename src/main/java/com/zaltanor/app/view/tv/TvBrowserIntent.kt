/*
 * Closed set of TV browser events: view created with a URL, and page loaded.
 */
package com.zaltanor.app.view.tv

sealed class TvBrowserIntent {
    data class ViewCreated(val url: String) : TvBrowserIntent()
    data object PageLoaded : TvBrowserIntent()
}
