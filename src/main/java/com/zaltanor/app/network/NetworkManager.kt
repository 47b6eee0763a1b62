/*
 * Contract for the app's HTTP calls: raw text responses, JSON responses parsed into a given class,
 * and file downloads reporting percentage progress.
 */
package com.zaltanor.app.network

import com.zaltanor.app.network.builder.ServerResponse
import okhttp3.Request
import java.io.IOException

interface NetworkManager {
    @Throws(IOException::class)
    fun requestRaw(request: Request): String

    @Throws(IOException::class)
    fun <T> request(request: Request, clazz: Class<out T>): ServerResponse<T>
    suspend fun downloadFile(url: String, destination: String, onProgressUpdate: (Int) -> Unit)
}
