/*
 * Declares the closed set of intents for the sessions screen, each carrying only the data it
 * needs.
 */
package com.zaltanor.app.view.sessions

import com.zaltanor.app.navigation.NoReduceState
import com.zaltanor.app.network.model.response.Session

sealed class SessionIntent {
    data class ViewCreated(val email: String, val password: String, val sessions: List<Session>, val url: String) :
        SessionIntent()

    /**
     * No state reduction for this Event.
     */
    data class OpenUrl(val url: String) : SessionIntent(), NoReduceState

    /**
     * retryAction defaults to null, so an error may carry no follow-up; when set, it holds another
     * SessionIntent.
     */
    data class OnError(val message: String, val retryAction: SessionIntent? = null) : SessionIntent()
    data class SignIn(val sessionId: String) : SessionIntent()
    data class Restart(val sessions: List<Session>) : SessionIntent()
}
