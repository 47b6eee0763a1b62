/*
 * Prepares the app process at startup: it initialises storage, upgrades stored preferences when
 * the build changes, moves legacy account and connection data into Parameters, and starts
 * Firebase, notification channels and the widget observer. onCreate does the upgrade steps
 * synchronously. It then launches a background job for protocols and the data move, and calls
 * runInit on the calling thread without waiting for that job. The companion keeps a weak reference
 * to the instance so other code can reach it through get().
 */
package com.zaltanor.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zaltanor.app.data.datastore.RsvDatastore
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.domain.PushInteractor
import com.zaltanor.app.domain.UpdateManager
import com.zaltanor.app.domain.WidgetVpnStateObserver
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ProtocolsRepository
import com.zaltanor.app.network.repository.VpnConnectionRepository
import com.zaltanor.app.util.InitializerUtil
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.SpelledStrings
import dagger.hilt.android.HiltAndroidApp
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@HiltAndroidApp
class RsvApplication : Hilt_RsvApplication() {

	@Inject
	lateinit var rsvDatastore: RsvDatastore

	@Inject
	lateinit var authRepository: AuthRepository

	@Inject
	lateinit var repository: GeneralRepository

	@Inject
	lateinit var parametersRepository: ParametersRepository

	@Inject
	lateinit var vpnConnectionRepository: VpnConnectionRepository

	@Inject
	lateinit var database: RsvDatabase

	@Inject
	lateinit var widgetVpnStateObserver: WidgetVpnStateObserver

	@Inject
	lateinit var pushInteractor: PushInteractor

	@Inject
	lateinit var protocolsRepository: ProtocolsRepository

	@Inject
	lateinit var updateManager: UpdateManager

	/**
	 * Main-thread scope used for push setup. Immediate dispatch starts launched work at once when
	 * the caller is already on the main thread.
	 */
	private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main.immediate)

	/**
	 * Registers two channels that share one visible name. "vpn_bg" has low importance with lights
	 * and vibration off. "rsv_push_notification_channel" has high importance with both on.
	 */
	private fun createNotificationChannel() {
		val notificationManager =
			getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		val name = getString(R.string.channel_name_background)

		val silentChannel = NotificationChannel(
			"vpn_bg", name,
			NotificationManager.IMPORTANCE_LOW
		)

		with(silentChannel) {
			enableLights(false)
			enableVibration(false)
			lightColor = Color.RED
		}

		val notifyChannel = NotificationChannel(
			"rsv_push_notification_channel",
			name,
			NotificationManager.IMPORTANCE_HIGH
		)

		with(notifyChannel) {
			enableLights(true)
			enableVibration(true)
			lightColor = Color.RED
		}

		notificationManager.createNotificationChannels(listOf(notifyChannel, silentChannel))
	}

	/**
	 * Registers the default FirebaseApp from SpelledStrings values. It has to run before
	 * pushInteractor.setupFirebase uses Firebase.
	 */
	private fun initFirebase() {
		val options = FirebaseOptions.Builder()
			.setApiKey(SpelledStrings.googleApiKey())
			.setApplicationId(SpelledStrings.firebaseAppId())
			.setProjectId(SpelledStrings.firebaseProjectId())
			.setDatabaseUrl(SpelledStrings.firebaseDatabaseUrl())
			.build()

		FirebaseApp.initializeApp(this, options)
	}

	@Throws(IOException::class)
	private fun runInit() {
		LogUtil.rotateLog()
		LogUtil.setLog("Version - v3.2.1, build - 1066, OS - ${Build.VERSION.SDK_INT}, Device - ${Build.BRAND} ${Build.MODEL}")
		// When the user is not authorized, the stored firebase_token is cleared as a side effect
		// of choosing the log message.
		val isAuthorized = authRepository.isAuthorized()
		LogUtil.setLog(
			if (isAuthorized) {
				"User is authorized"
			} else {
				SharedPrefsHelper.setString("firebase_token", "")
				"User is not authorized"
			}
		)

		// Firebase is initialised before the push setup coroutine is launched below, so that setup
		// finds an initialised app.
		initFirebase()
		createNotificationChannel()

		coroutineScope.launch {
			pushInteractor.setupFirebase()
		}
		// Application.onCreate runs in every process of the app, so the widget observer is started
		// only in the main one.
		if (InitializerUtil.isMainProcess(this)) {
			widgetVpnStateObserver.startObserve()
		}
	}

	/**
	 * Overwrites the stored protocol list with a fixed default list, computed off the main thread.
	 */
	private suspend fun updateVpnProtocols() {
		withContext(Dispatchers.Default) {
			val defaultProtocols = listOf(
				VpnProtocolNew.AUTO,
				VpnProtocolNew.AWG,
				VpnProtocolNew.TROJAN,
				VpnProtocolNew.WIREGUARD
			)

			protocolsRepository.writeProtocols(defaultProtocols)
		}
	}

	override fun onCreate() {
		// super.onCreate performs the Hilt injection, so no injected field may be read before this
		// call.
		super.onCreate()
		rsvDatastore.init()
		PackagesUtil.init(database)
		SharedPrefsHelper.setString("last_route", "")

		// A stored 0 on a fresh install, or for example a stored 5 against a current 6, runs the
		// upgrade steps. An equal stored value skips them.
		if (SharedPrefsHelper.getInt("version", 0) < BuildConfig.VERSION_CODE) {
			SharedPrefsHelper.removeKey("locations_sync_ts")
			// runBlocking holds the calling thread until the token has been read on IO. This puts
			// the token into preferences before runInit and the background job start.
			runBlocking(Dispatchers.IO) {
				val token = authRepository.getToken()
				if (token.isNotEmpty()) {
					SharedPrefsHelper.setString("token", token)
				}
			}
			updateManager.deleteUpdateFile()
		}
		// Written after the check so the upgrade branch runs once for each new version code.
		SharedPrefsHelper.setInt("version", BuildConfig.VERSION_CODE)

		// This job is not part of coroutineScope and runs alongside runInit.
		CoroutineScope(Dispatchers.IO).launch {
			updateVpnProtocols()

			val subscriptionExpiryDate = SharedPrefsHelper.getLong("ts", 0)
			// A value of 0 means no stored expiry. The key is removed after the move, so it is
			// applied only once. "ts" holds seconds and Parameters.paidTill milliseconds.
			if (subscriptionExpiryDate > 0) {
				parametersRepository.updateSubscription(subscriptionExpiryDate * 1000)
				SharedPrefsHelper.removeKey("ts")
			}

			// One-time move of stored credentials and connection into Parameters
			if (!SharedPrefsHelper.getBoolean("250_COMPLETED", false)) {
				val credentials = authRepository.getCredentials()
				val paidTill = authRepository.getPaidTill()
				val connection = vpnConnectionRepository.getVpnConnection()
				val params = parametersRepository.getParameters()

				// Existing Parameters are kept. Only a missing row is built, taking the email from
				// credentials.first, the user id from credentials.second, and the remaining fields
				// from the legacy connection.
				if (params == null) {
					val additional =
						Parameters.Additional(
							trojanIP = connection.additionalParams.trojanIP,
							forcedAwgPort = connection.additionalParams.forcedAwgPort,
							forcedWgPort = connection.additionalParams.forcedWgPort,
							forcedOpenVpnPort = connection.additionalParams.forcedOpenVpnPort,
							forcedShadowPort = connection.additionalParams.forcedShadowPort
						)

					val activeConnection = Parameters(
						userId = credentials.second,
						email = credentials.first,
						// Account.subscriptionTill holds seconds, Parameters.paidTill milliseconds.
						paidTill = paidTill * 1000,
						state = connection.state,
						location = connection.location,
						protocol = connection.protocol,
						port = connection.port,
						hosts = connection.hosts,
						additionalParams = additional
					)
					parametersRepository.initialInsert(activeConnection)
				}
				SharedPrefsHelper.setBoolean("250_COMPLETED", true)
			}
		}
		runInit()
	}

	companion object {

		/**
		 * Set in the instance initializer, before onCreate runs. get() throws if no instance has
		 * been created yet or the referent has been cleared.
		 */
		private lateinit var weakSelf: WeakReference<RsvApplication>

		fun get(): RsvApplication = weakSelf.get()!!
	}

	init {
		weakSelf = WeakReference(this)
	}
}
