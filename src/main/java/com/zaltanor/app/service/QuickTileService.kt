/*
 * Drives a Quick Settings tile that mirrors and toggles the VPN connection. While the tile is
 * listening, the parameters flow feeds each state into updateState, which maps authorization and
 * UiState onto the tile's state and label. A tap is accepted at most once per second. It
 * disconnects an active system VPN, or connects when the user is signed in, paid and holds VPN
 * permission, or else opens MainActivity, with a payments extra when unpaid. Adding or removing
 * the tile records a flag in shared preferences.
 */
package com.zaltanor.app.service

import android.content.Intent
import android.graphics.drawable.Icon
import android.net.VpnService
import android.service.quicksettings.Tile
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.domain.ConnectVpnUseCase
import com.zaltanor.app.domain.DisconnectVpnUseCase
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ResolveDnsRepository
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class QuickTileService : Hilt_QuickTileService() {
    /**
     * Collection started in onStartListening; cancelled and cleared in onStopListening.
     */
    private var job: Job? = null

    /**
     * Only the newest updateState render may run, so a slow location lookup cannot overwrite a
     * newer state.
     */
    private var updateJob: Job? = null

    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click through.
     */
    private var lastUserHit: Long = 0L

    @Inject
    lateinit var parametersRepository: ParametersRepository

    @Inject
    lateinit var resolveDnsRepository: ResolveDnsRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var connectVpnUseCase: ConnectVpnUseCase

    @Inject
    lateinit var disconnectVpnUseCase: DisconnectVpnUseCase
    
    private fun createMainIntent(): Intent {
        return Intent(this, MainActivity::class.java).apply {
            // A new task is required because the activity is started from a service rather than an
            // activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
    
    private fun createPaymentsIntent(): Intent {
        return Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // This extra is the only difference from createMainIntent.
            putExtra("event", "open_payments")
        }
    }
    
    /**
     * Appends the current location name to the status text.
     */
    private suspend fun getTextWithLocation(text: String): String {
        // The location is read on the IO dispatcher and its name is inserted into the status tail
        // string.
        val location = withContext(Dispatchers.IO) {
            parametersRepository.getLocation()
        }
        return "$text ${RsvApplication.get().getString(R.string.status_notification_tail, location?.name)}"
    }
    
    private fun hasSystemVPNConnection(): Boolean {
        return ConnectionCheckUtil.checkConnectionIsActive()
    }

    fun updateState(state: UiState) {
        updateJob?.cancel()
        updateJob = MainScope().launch {
            // Being unauthorized overrides every UiState, so the tile shows the login label.
            if (!authRepository.isAuthorized()) {
                qsTile.state = Tile.STATE_INACTIVE
                qsTile.label = getString(R.string.common_login)
            } else {
                when (state) {
                    UiState.NOT_CONNECTED -> {
                        qsTile.state = Tile.STATE_INACTIVE
                        qsTile.label = getString(R.string.app_name)
                    }

                    // Both in-progress states look the same on the tile.
                    UiState.CONNECTING, UiState.DOWNLOADING -> {
                        qsTile.state = Tile.STATE_UNAVAILABLE
                        qsTile.label = getString(R.string.status_connecting)
                    }

                    UiState.CONNECTED -> {
                        qsTile.state = Tile.STATE_ACTIVE
                        // This suspends for the location lookup, which is why updateState cancels
                        // any earlier render.
                        qsTile.label = getTextWithLocation(getString(R.string.state_connected))
                    }
                }
            }
            // Nothing set on qsTile is shown until updateTile is called.
            qsTile.updateTile()
        }
    }

    override fun onClick() {
        // For example, clicks at 5000 and 5800 ms differ by 800, so the second is ignored and
        // lastUserHit stays 5000. A click at 6001 ms is then accepted.
        if (System.currentTimeMillis() - lastUserHit <= 1000) {
            LogUtil.setLog("too much QuickTile clicks in 1 second")
            return
        }
        
        lastUserHit = System.currentTimeMillis()
        
        if (hasSystemVPNConnection()) {
            disconnectVpnUseCase()
        } else {
            if (authRepository.isAuthorized()) {
                // This blocks the calling thread until parameters are read; null parameters count
                // as unpaid.
                val isPaid = runBlocking {
                    parametersRepository.getParameters()?.isPaid() == true
                }
                if (isPaid) {
                    // VpnService.prepare returns null only when VPN permission is already granted;
                    // otherwise the app is opened.
                    if (VpnService.prepare(applicationContext) == null) {
                        CoroutineScope(Dispatchers.Default).launch {
                            // connection should init from main 
                            resolveDnsRepository.resolveApiDomain()
                            // The connection starts on Main only after the API domain has been
                            // resolved.
                            withContext(Dispatchers.Main) {
                                connectVpnUseCase()
                            }
                        }
                    } else {
                        startActivity(createMainIntent())
                    }
                } else {
                    startActivity(createPaymentsIntent())
                }
            } else {
                startActivity(createMainIntent())
            }
        }
        qsTile.updateTile()
    }

    override fun onStartListening() {
        // Each emitted parameters value re-renders the tile through updateState.
        job = MainScope().launch {
            parametersRepository.observeParameters().collect {
                updateState(it.state)
            }
        }
    }

    override fun onStopListening() {
        job?.cancel()
        job = null
    }

    override fun onTileAdded() {
        SharedPrefsHelper.setBoolean("quick_tile_is_added", true)
        qsTile.apply {
            // The icon is set once here; updateState changes only state and label.
            icon = Icon.createWithResource(this@QuickTileService, R.drawable.ic_status_on)
            updateTile()
        }
        super.onTileAdded()
    }

    override fun onTileRemoved() {
        SharedPrefsHelper.setBoolean("quick_tile_is_added", false)
        super.onTileRemoved()
    }
}
