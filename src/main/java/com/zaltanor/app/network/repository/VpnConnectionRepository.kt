/*
 * Reads the current active connection parameters from a DataStore as a one-shot snapshot.
 */
package com.zaltanor.app.network.repository

import androidx.datastore.core.DataStore
import com.zaltanor.app.db.dao.LocationDao
import com.zaltanor.app.db.model.ActiveConnectionParameters
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class VpnConnectionRepository @Inject constructor(
    private val vpnConnectionStore: DataStore<ActiveConnectionParameters>,
    private val locationDao: LocationDao
) {
    /**
     * first() suspends until the store emits, then returns that single value.
     */
    suspend fun getVpnConnection() = vpnConnectionStore.data.first()
}
