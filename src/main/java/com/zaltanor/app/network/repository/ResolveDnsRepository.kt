/*
 * Declares one suspending operation that resolves the API domain.
 */
package com.zaltanor.app.network.repository

interface ResolveDnsRepository {
    suspend fun resolveApiDomain()
}
