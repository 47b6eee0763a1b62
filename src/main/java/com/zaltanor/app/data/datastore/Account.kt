/*
 * Persisted account record whose defaults describe a signed-out user.
 */
package com.zaltanor.app.data.datastore

import kotlinx.serialization.Serializable

@Serializable
public data class Account(
    val token: String = "",
    val subscriptionTill: Long = 0,
    val email: String = "",
    val id: String = ""
) {
    public val isAuthorized: Boolean
        get() = token.isNotEmpty()

    /**
     * The seconds value is scaled to milliseconds, so zero is never paid.
     */
    public val isPaid: Boolean
        get() = subscriptionTill*1000 > System.currentTimeMillis()
}
