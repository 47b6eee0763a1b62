/*
 * Provides the app-wide singletons that need hand-written construction: the Room database, two
 * OkHttp clients told apart by @Named qualifiers, Gson, a kotlinx Json, and the haptic and in-app
 * notification helpers. Because it includes AppBindModule and DatabaseModule, installing it also
 * brings in the interface bindings and the DAO and DataStore providers that read the RsvDatabase
 * built here. Both HTTP clients share their timeouts, a Chucker interceptor and the TLS setup;
 * only the main client writes request lines to the app log, with domains masked.
 */
package com.zaltanor.app.di

import android.content.Context
import android.util.Log
import androidx.room.Room
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module(
    includes = [
        AppBindModule::class,
        DatabaseModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): RsvDatabase {
        // Room walks the registered migrations from the file's stored version up to the current
        // one, and with no fallback configured, a gap that no migration covers makes opening the
        // database throw instead of wiping it; multi-instance invalidation lets instances in other
        // processes on the same file notify each other's observers.
        return Room.databaseBuilder(
            context,
            RsvDatabase::class.java,
            "rsv_data"
        )
            .addMigrations(RsvDatabase.MIGRATION_5_15)
            .addMigrations(RsvDatabase.MIGRATION_15_16)
            .addMigrations(RsvDatabase.MIGRATION_16_17)
            .addMigrations(RsvDatabase.MIGRATION_17_19)
            .addMigrations(RsvDatabase.MIGRATION_18_19)
            .addMigrations(RsvDatabase.MIGRATION_19_20)
            .addMigrations(RsvDatabase.MIGRATION_20_21)
            .addMigrations(RsvDatabase.MIGRATION_20_26)
            .addMigrations(RsvDatabase.MIGRATION_26_28)
            .addMigrations(RsvDatabase.MIGRATION_28_29)
            .addMigrations(RsvDatabase.MIGRATION_29_30)
            .addMigrations(RsvDatabase.MIGRATION_30_31)
            .enableMultiInstanceInvalidation()
            .build()

    }

    @Provides
    @Singleton
    fun providesGson() = Gson()

    @Provides
    @Named("resolve")
    @Singleton
    fun provideHttpClientResolve(@ApplicationContext context: Context): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor(ChuckerInterceptor(context))
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)

            // Builds an SSLContext from the platform's default trust managers (a null KeyStore
            // loads the system trust store). Any exception, including a failed cast of the first
            // manager to X509TrustManager, is caught and leaves OkHttp's default socket factory in
            // place, with only a debug log.
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers

                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)

            } catch (e: Exception) {
                Log.d("Safe http client", "Creation failed")
            }
        }.build()
    }



    @Provides
    @Named("httpClientMain")
    @Singleton
    fun provideHttpClientMain(@ApplicationContext context: Context): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Hides resolve URLs and the resolved domain before writing to the app log
            addInterceptor(HttpLoggingInterceptor { message ->
                var messageMut = message
                if (messageMut.contains("resolve?")) {
                    messageMut = messageMut.replace("(https?://)?([^/\\s]+/)(.*)".toRegex(),
                        "Domain resolve url")
                } else {
                    // Otherwise every occurrence of the stored domain minus its first five
                    // characters is masked; for example, "abcdefg.net" leaves "fg.net" to be
                    // replaced by ***. An empty stored domain skips masking.
                    val domain = SharedPrefsHelper.getResolvedDomain()
                    if (domain.isNotEmpty()) {
                        messageMut =
                            messageMut.replace(domain.drop(5), "***")
                    }
                }
                LogUtil.setLog(messageMut)
            }.apply {
                // BASIC writes only request and response lines, so header and body text never
                // reach the masking code above.
                level = HttpLoggingInterceptor.Level.BASIC
            })
            addInterceptor(ChuckerInterceptor(context))
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)

            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers

                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)

            } catch (e: Exception) {
                Log.d("Safe http client", "Creation failed")
            }
        }.build()
    }

    @Provides
    @Singleton
    fun providesHapticManager(@ApplicationContext context: Context): HapticManager =
        HapticManager(context)


    @Provides
    @Singleton
    fun provideInAppNotificationManager() = InAppNotificationManager()

    /**
     * Lenient parsing accepts relaxed JSON such as unquoted strings, ignoreUnknownKeys skips
     * fields that no property declares, and encodeDefaults writes properties even when they hold
     * their default values.
     */
    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        this.isLenient = true
        this.ignoreUnknownKeys = true
        this.encodeDefaults = true
    }
}
