/*
 * Bundles the login credentials, a URL and a list of sessions for one screen, and is serializable
 * by kotlinx.serialization.
 */
package com.zaltanor.app.model.screenData

import com.zaltanor.app.network.model.response.Session
import kotlinx.serialization.Serializable

@Serializable
data class SessionsScreenData(
    val email: String,
    val password: String,
    val sessions: List<Session>,
    val url: String
)
