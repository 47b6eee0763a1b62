/*
 * Immutable TV browser state, starting not loading and with no URL.
 */
package com.zaltanor.app.view.tv

data class TvBrowserState(val loading: Boolean = false, val url: String? = null)
