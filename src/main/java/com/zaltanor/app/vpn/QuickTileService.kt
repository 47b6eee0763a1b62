/*
 * Drives a Quick Settings tile that shows the VPN state and toggles the connection. While the tile
 * is visible, onStartListening collects vpnStateListener.uiStateObserver and passes each state to
 * updateState, which sets the tile's state and label on the main thread. onClick disconnects when
 * the system reports a VPN connection. Otherwise it checks the account and payment status, then
 * connects, opens MainActivity or opens the payments screen. Adding or removing the tile stores a
 * "quick_tile_is_added" preference.
 */
package com.zaltanor.app.vpn

import android.content.Intent
import android.graphics.drawable.Icon
import android.net.VpnService
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.util.AccountHolder
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import com.zaltanor.app.db.storage.Storage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class QuickTileService : TileService() {

    /**
     * Collector coroutine started in onStartListening and cancelled and cleared in
     * onStopListening, so updates only arrive while the tile is listening.
     */
    private var job: Job? = null

    /**
     * The latest tile-rendering coroutine; each new state cancels it so a slower earlier render
     * cannot overwrite a newer state.
     */
    private var updateJob: Job? = null

    /**
     * Time in milliseconds of the last accepted click, used by the one-second debounce in onClick.
     */
    private var lastUserHit = 0L

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var vpnStateListener: VpnStateListener

    private fun createMainIntent(): Intent {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    private fun createPaymentsIntent(): Intent {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("event", "open_payments")
        return intent
    }

    /**
     * Reads the current location off the main thread, then appends the formatted tail with its
     * name; a null location passes a null name into the format.
     */
    private suspend fun getTextWithLocation(first: String): String {
        val location = withContext(Dispatchers.IO) {
            storage.getCurrentLocation()
        }
        return "$first ${RsvApplication.get().getString(R.string.status_notification_tail, location?.name)}"
    }

    private fun hasSystemVPNConnection() = vpnStateListener.hasConnection()

    /**
     * If CONNECTED is still waiting on the location read when NOT_CONNECTED arrives, cancelling
     * the old job makes withContext throw on resume, so the tile ends on "app_name".
     */
    fun updateState(state: UIState) {
        updateJob?.cancel()
        // MainScope runs on the main dispatcher, so qsTile is only written from the main thread.
        updateJob = MainScope().launch {
            if (AccountHolder.hasAccount()) {
                when (state.status) {
                    UIState.Status.CONNECTED -> {
                        qsTile.state = Tile.STATE_ACTIVE
                        qsTile.label = getTextWithLocation(getString(R.string.state_connected))
                    }
                    UIState.Status.CONNECTING, UIState.Status.DOWNLOADING -> {
                        // Downloading and connecting both show the tile as unavailable with the
                        // same label.
                        qsTile.state = Tile.STATE_UNAVAILABLE
                        qsTile.label = getString(R.string.status_connecting)
                    }
                    UIState.Status.NOT_CONNECTED -> {
                        qsTile.state = Tile.STATE_INACTIVE
                        qsTile.label = getString(R.string.app_name)
                    }
                }
            } else {
                // Without an account every status is shown as inactive with the login label.
                qsTile.state = Tile.STATE_INACTIVE
                qsTile.label = getString(R.string.common_login)
            }
            qsTile.updateTile()
        }
    }

    override fun onClick() {
        // Clicks within 1000 ms of the last accepted one are ignored; for example, with the last
        // accepted click at 5000 a click at 5800 is dropped, and one at 6001 passes. Dropped
        // clicks do not move the timestamp.
        if(System.currentTimeMillis() - lastUserHit <= 1000) {
            LogUtil.setLog("too much QuickTile clicks in 1 second")
            return
        }
        lastUserHit = System.currentTimeMillis()

        if (hasSystemVPNConnection()) {
            vpnStateListener.disconnect()
        } else {
            if (AccountHolder.hasAccount()) {
                // Only the paid flag from the refresh callback is used; the string argument is
                // ignored.
                AccountHolder.refreshIsPaid { isPaid: Boolean, _: String ->
                    if (isPaid) {
                        val prepareIntent: Intent? = VpnService.prepare(applicationContext)

                        // Look if we need to request VPN permissions
                        if (prepareIntent != null) {
                            startActivity(createMainIntent())
                        } else {
                            vpnStateListener.connect()
                        }
                    } else {
                        startActivity(createPaymentsIntent())
                    }
                }
            } else {
                startActivity(createMainIntent())
            }
        }
        // Runs right after the branch is chosen; the new tile state itself arrives later through
        // uiStateObserver and updateState.
        qsTile.updateTile()
    }

    override fun onStartListening() {
        // Each collected state starts its own render job in updateState rather than updating the
        // tile inline.
        job = MainScope().launch {
            vpnStateListener.uiStateObserver.collect {
                updateState(it)
            }
        }
    }

    override fun onStopListening() {
        job?.cancel()
        job = null
    }

    override fun onTileAdded() {
        // The icon is set only here, when the tile is added; updateState changes only the state
        // and label.
        SharedPrefsHelper.setBoolean("quick_tile_is_added", true)
        val tile = qsTile
        tile.icon = Icon.createWithResource(this, R.drawable.ic_status_on)
        tile.updateTile()
        super.onTileAdded()
    }

    override fun onTileRemoved() {
        SharedPrefsHelper.setBoolean("quick_tile_is_added", false)
        super.onTileRemoved()
    }
}
