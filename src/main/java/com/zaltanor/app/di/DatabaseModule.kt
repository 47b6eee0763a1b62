/*
 * Exposes the DAOs of the shared RsvDatabase and builds the two DataStore instances for account
 * and active-connection data. Each DAO provider is unscoped and only reads a property of the
 * singleton database, so DAOs follow the database's lifetime. Both DataStores use the
 * multi-process factory, so several processes can read and write one file.
 */
package com.zaltanor.app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.MultiProcessDataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.zaltanor.app.data.datastore.Account
import com.zaltanor.app.data.datastore.AccountSerializer
import com.zaltanor.app.data.datastore.DatastoreFile
import com.zaltanor.app.data.datastore.VpnConnectionSerializer
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.dao.AllowedPackagesDao
import com.zaltanor.app.db.dao.ConnectionParamDao
import com.zaltanor.app.db.dao.DisallowedPackagesDao
import com.zaltanor.app.db.dao.LatencyDao
import com.zaltanor.app.db.dao.LocationDao
import com.zaltanor.app.db.dao.MessagesDao
import com.zaltanor.app.db.dao.PackageSetDao
import com.zaltanor.app.db.dao.ParametersDao
import com.zaltanor.app.db.dao.PortsDao
import com.zaltanor.app.db.model.ActiveConnectionParameters
import com.zaltanor.app.util.LogUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * Dagger calls this on each injection; the database itself comes from the singleton provider
     * in AppModule, so no new database is built.
     */
    @Provides
    fun provideLocationDao(db: RsvDatabase): LocationDao = db.locationDao

    @Provides
    fun provideConnectionParamsDao(db: RsvDatabase): ConnectionParamDao = db.connectionParamDao

    @Provides
    fun provideMessagesDao(db: RsvDatabase): MessagesDao = db.messagesDao

    @Provides
    fun providePackagesDao(db: RsvDatabase): PackageSetDao = db.packageSetDao

    @Provides
    fun provideDisallowedPackagesDao(db: RsvDatabase): DisallowedPackagesDao = db.disallowedPackagesDao

    @Provides
    fun provideAllowedPackagesDao(db: RsvDatabase): AllowedPackagesDao = db.allowedPackagesDao

    @Provides
    fun provideParametersDao(db: RsvDatabase): ParametersDao = db.parametersDao

    @Provides
    fun provideLatencyDao(db: RsvDatabase): LatencyDao = db.latencyDao

    @Provides
    fun providePortsDao(db: RsvDatabase): PortsDao = db.portsDao

    @Provides
    @Singleton
    fun providesAccountDataStore(
        @ApplicationContext context: Context
    ): DataStore<Account> {
        return MultiProcessDataStoreFactory.create(
            serializer = AccountSerializer(),
            produceFile = {
                DatastoreFile("account")
            },
            corruptionHandler = ReplaceFileCorruptionHandler { cex ->
                LogUtil.setLog("${cex.message}\n${cex.stackTraceToString()}")
                // On a corruption error, the handler logs the message and stack trace, then the
                // file is replaced with a default Account(), so reads continue with default values
                // instead of failing.
                Account()
            }

        )
    }

    @Provides
    @Singleton
    fun providesVpnConnectionDataStore(
        @ApplicationContext context: Context
    ): DataStore<ActiveConnectionParameters> {
        // No corruption handler is given, so a corrupted connection file reaches whoever reads
        // this store as an exception.
        return MultiProcessDataStoreFactory.create(
            serializer = VpnConnectionSerializer(),
            produceFile = {
                DatastoreFile("connection")
            }
        )
    }
}
