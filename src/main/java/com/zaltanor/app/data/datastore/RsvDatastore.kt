/*
 * Holds both DataStores and exposes them statically after init() runs.
 */
package com.zaltanor.app.data.datastore

import androidx.datastore.core.DataStore
import com.zaltanor.app.db.model.ActiveConnectionParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class RsvDatastore @Inject constructor(
    public val vpnConnectionStore: DataStore<ActiveConnectionParameters>,
    public val accountStore: DataStore<Account>,

    ) {
    public companion object {
        /**
         * Reading this before init() throws UninitializedPropertyAccessException.
         */
        public lateinit var instance: RsvDatastore
            private set

        /**
         * Deletes connection.rsv and account.rsv. The Result holds the account deletion's outcome,
         * or a thrown exception.
         */
        public fun clearAll(): Result<Boolean> {
            return runCatching {
                DatastoreFile("connection").delete()
                DatastoreFile("account").delete()
            }
        }
    }

    public fun init() {
        instance = this
    }
}
