/*
 * Runs requests through the injected OkHttp client synchronously on the calling thread, and either
 * parses JSON bodies with Gson into ServerResponse or returns them as text. downloadFile streams a
 * response body into a local file in chunks of up to 1024 bytes and reports integer percent
 * progress. It suspends between chunks, so a cancelled coroutine stops there.
 */
package com.zaltanor.app.network

import com.google.gson.Gson
import com.zaltanor.app.network.builder.ServerResponse
import com.zaltanor.app.network.model.exceptions.ServerException
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

class NetworkManagerImpl @Inject constructor(
    private val gson:   Gson,
    @Named("httpClientMain")
    private val client: OkHttpClient
) : NetworkManager {

    override suspend fun downloadFile(url: String, destination: String, onProgressUpdate: (Int) -> Unit) {
        val downloadRequest = Request.Builder()
            .url(url)
            .build()
        val downloadResponse = client.newCall(downloadRequest).execute()
        // Only an exact 200 is accepted, so other 2xx codes such as 206 also raise an IOException.
        if (downloadResponse.code != 200) {
            downloadResponse.close()
            throw IOException()
        }
        val downloadResponseBody = downloadResponse.body ?: return
        val contentLength = downloadResponseBody.contentLength()
        // An unknown length (-1) leaves no base for percentage progress, so such downloads are
        // refused.
        if (contentLength == -1L) {
            downloadResponse.close()
            throw IOException()
        }
        val downloadResponseBodyStream = downloadResponseBody.byteStream()
        val newVersionBytes = ByteArray(1024)
        val destinationFileOutputStream = FileOutputStream(File(destination))
        var downloadedTotal = 0L
        var newVersionRead = 0
        // use closes both streams even if a write or the progress callback throws.
        destinationFileOutputStream.use { BufferedInputStream(downloadResponseBodyStream).use { input ->
            while (input.read(newVersionBytes).also { newVersionRead = it } != -1) {
                // Lets the download be cancelled between chunks
                yield()
                downloadedTotal += newVersionRead
                destinationFileOutputStream.write(newVersionBytes, 0, newVersionRead)
                // Percent from bytes so far: with contentLength 2048, after one full 1024-byte
                // read it is 1024/2048*100 = 50. A read may return fewer bytes, so only
                // newVersionRead bytes are written.
                onProgressUpdate((downloadedTotal.toFloat() / contentLength * 100).toInt())
            }
        } }
    }

    override fun <T> request(
        request: Request,
        clazz:   Class<out T>
    ): ServerResponse<T> {
        val response = client.newCall(request).execute()
        // Any non-2xx code becomes a ServerException carrying the status message and code.
        if (!response.isSuccessful) {
            response.close()
            throw ServerException(response.message, response.code)
        }
        val jsonStr = response.body?.string()
        return ServerResponse(response.code, gson.fromJson(jsonStr, clazz))
    }

    override fun requestRaw(request: Request): String {
        val response = client.newCall(request).execute()
        // The body text is returned whatever the status code, and a missing body raises a generic
        // Exception.
        return response.body?.string() ?: throw Exception("Empty response!")
    }
}
