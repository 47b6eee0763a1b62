/*
 * Polls a check URL through a local SOCKS proxy until it answers successfully, then reports state
 * 1 through updateState. The loop runs in a Dispatchers.Default coroutine held in checkJob. It
 * retries every three seconds and gives up once the system reports the VPN inactive, and onDestroy
 * cancels it.
 */
package io.github.alrerel.igniter.connection

import android.content.Context
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class TestConnectionV2(
    private val context: Context,
    private val updateState: (state: Int) -> Unit
) {

    private var checkJob: Job? = null

    private fun isVpnServiceActive(): Boolean {
        return ConnectionCheckUtil.checkVpnIsActiveBySystem()
    }

    private fun makeRequest(url: String, port: Long): Boolean {

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .proxy(
                Proxy(
                    Proxy.Type.SOCKS,
                    InetSocketAddress("127.0.0.1", port.toInt())
                )
            )
            .build()

        try {
            val checkResponse =
                okHttpClient.newCall(Request.Builder().get().url(url).build()).execute()
            // use closes the response; any exception, such as a timeout or refused connection,
            // counts as a failure so the loop retries.
            return checkResponse.use { it.isSuccessful }
        } catch (e: Exception) {
            return false
        }
    }

    fun onDestroy() {
        checkJob?.cancel()
        checkJob = null
    }

    fun startConnectionCheck(port: Long) {

        val coroutineVPN = CoroutineScope(Dispatchers.Default)

        val handler = CoroutineExceptionHandler { _, exception ->
            print(exception) // will be printed into logs
        }

        checkJob = coroutineVPN.launch(handler) {
            LogUtil.setLog("Starting Shadow connection check")
            while (!makeRequest(SharedPrefsHelper.getString("check_url"), port)) {
                if (!isVpnServiceActive()) {
                    LogUtil.setLog("Cancel check, because connection is stopped")
                    // cancel only marks the job cancelled; the log below still runs, then delay
                    // throws CancellationException, ending the loop without calling updateState.
                    cancel()
                }
                LogUtil.setLog("Connection request failed, waiting 3 seconds and repeat")
                delay(3000)
            }
            LogUtil.setLog("Connection is checked, updating status CONNECTED")
            // Runs on a Dispatchers.Default thread, not the main thread.
            updateState(1)
        }
    }
}
