/*
 * Holds immutable state for the sessions screen, with defaults for an empty, idle start.
 */
package com.zaltanor.app.view.sessions

import com.zaltanor.app.network.model.response.Session

data class SessionsState(
    val loading: Boolean = false,
    val sessions: List<Session> = listOf(),
    val url: String = "",
    val error: String?=null,
)
