/*
 * Failure that exposes the session list and a URL as properties, not only a message.
 */
package com.zaltanor.app.network.model.exceptions

import com.zaltanor.app.network.model.response.Session

class SessionsLimitException(val clients: List<Session>, val url: String) :
    Exception("Sessions limit reached!")
