/*
 * Hosts the Compose UI and connects app-wide events to Android framework actions. onCreate detects
 * TV mode, sets the themed content and registers a Wi-Fi callback. It also asks for notification
 * permission, starts the flexible update flow and launches coroutines that collect GlobalEventBus
 * and Navigator flows. Each event either triggers a platform action here (links, sharing,
 * settings, review, VPN consent) or becomes a MainViewModel intent. onResume and onNewIntent also
 * push intents, and onDestroy releases the update manager and the network callback.
 */
package com.zaltanor.app.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.domain.UpdateManager
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.navigation.MenuRoute
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.navigation.Navigator
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.Finish
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.LaunchInAppReview
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.OpenLink
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.OpenSystemVpnSettings
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.RequestBatteryOptimization
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.RequestVpnPermission
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.SetScreenTitle
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.ShareText
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.ShowSubscriptionUpdateAlert
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent.UpdateLocale
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.ThemeUtil
import com.zaltanor.app.view.MainViewModel.MainViewIntent.ClearUserNotifications
import com.zaltanor.app.view.MainViewModel.MainViewIntent.ClickAndSelected
import com.zaltanor.app.view.MainViewModel.MainViewIntent.Logout
import com.zaltanor.app.view.MainViewModel.MainViewIntent.LogoutFailure
import com.zaltanor.app.view.MainViewModel.MainViewIntent.MenuItemSelected
import com.zaltanor.app.view.MainViewModel.MainViewIntent.OnDestroy
import com.zaltanor.app.view.MainViewModel.MainViewIntent.OnResume
import com.zaltanor.app.view.MainViewModel.MainViewIntent.OpenHome
import com.zaltanor.app.view.MainViewModel.MainViewIntent.OpenSubscriptions
import com.zaltanor.app.view.MainViewModel.MainViewIntent.ParseArguments
import com.zaltanor.app.view.MainViewModel.MainViewIntent.SetDrawerVisibility
import com.zaltanor.app.view.MainViewModel.MainViewIntent.SetTitle
import com.zaltanor.app.view.MainViewModel.MainViewIntent.StartConnection
import com.zaltanor.app.view.MainViewModel.MainViewIntent.UpdateWifiState
import com.zaltanor.app.view.MainViewModel.MainViewIntent.ViewCreated
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var globalEventBus: GlobalEventBus

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Set once in onCreate from the UI mode service and read by the content lambda, the
     * AuthorizedByQR/AuthorizedByLogin branch and the SelectHome branch.
     */
    internal var runningOnTv: Boolean = false

    /**
     * Keeps the registered callback so onDestroy can unregister it. It is null before registration
     * and again after destroy.
     */
    private var wifiCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The grant result is ignored: the activity only asks, and nothing changes whether the user
     * accepts or declines.
     */
    private val permissionsResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Receives the result of the activity started by requestVpnPermission. Only RESULT_OK pushes
     * StartConnection, so a cancelled dialog leaves the connection unstarted.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.pushIntent(StartConnection)
            }
        }

    private fun hideSystemUI() {
        // Lets content draw behind the system bars, so insets are no longer applied to the root
        // view automatically.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun isDarkMode(): Boolean {
        // A saved theme choice wins. When ThemeUtil returns null, the night bits of the current
        // configuration decide: masked uiMode equal to UI_MODE_NIGHT_YES gives true.
        return ThemeUtil.isDarkMode() ?: (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
    }

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent, because the composition branches on this flag.
        runningOnTv = (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

        installSplashScreen()

        setContent {
            // Runs on every recomposition of the root lambda, keeping the stored system-dark flag
            // in step with the current configuration.
            SharedPrefsHelper.setBoolean("system_dark_theme", isSystemInDarkTheme())
            // On TV the theme is always dark, whatever mode ThemeUtil holds.
            if (runningOnTv) {
                AppTheme(true) {
                    MainScreen(navigator = navigator)
                }
            } else {
                // collectAsState recomposes the root whenever themeFlow emits, so a theme change
                // in settings applies without recreating the activity.
                val currentTheme = ThemeUtil.themeFlow.collectAsState().value
                val isDarkTheme = when (currentTheme) {
                    ThemeMode.SYSTEM -> isSystemInDarkTheme()
                    ThemeMode.LIGHT -> false
                    ThemeMode.DARK -> true
                }
                AppTheme(darkTheme = isDarkTheme) {
                    MainScreen(navigator = navigator)
                }
            }
        }

        hideSystemUI()

        // Reset on every creation of the activity, including recreation after a locale change.
        SharedPrefsHelper.setBoolean("first_location_change", false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        // Only the launch intent's extras are parsed here; later intents delivered to a running
        // activity go through onNewIntent.
        intent.extras?.let {
            viewModel.pushIntent(ParseArguments(it))
        }

        registerWifiListener()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // A VIEW launch, such as a deep link, sends the user to the home screen.
        if (intent.action == Intent.ACTION_VIEW) {
            viewModel.pushIntent(OpenHome)
        }

        // The callback registers the install listener before starting the flexible flow, so
        // progress from that flow reaches the listener. APP_UPDATE_REQUEST_CODE tags the request.
        updateManager.prepareUpdateManager(this) { appUpdateManager, appUpdateInfo, listener ->
            appUpdateManager.registerListener(listener)
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, APP_UPDATE_REQUEST_CODE)
        }

        // Two collectors read eventObserver. This one handles platform actions and the other
        // handles view-model and navigation events. Each ignores events outside its set through
        // the empty else branch.
        lifecycleScope.launch {
            globalEventBus.eventObserver.collect {
                when (it) {
                    Finish -> finish()
                    is OpenLink -> {
                        openWebLink(it.url)
                    }
                    UpdateLocale -> {
                        updateLanguage()
                    }
                    is RequestVpnPermission -> requestVpnPermission(it.intent)
                    is ShareText -> shareReferralText(it.text)
                    is OpenSystemVpnSettings -> openVpnSystemSettings()
                    RequestBatteryOptimization -> requestBatteryOptimization()
                    is ShowSubscriptionUpdateAlert -> updateSubscription(it.paid, it.text)
                    LaunchInAppReview -> requestReviewFlow()
                    else -> {}
                }
            }
        }

        // Collection lasts for the lifecycleScope, so events are handled until the activity is
        // destroyed, even while it is stopped.
        lifecycleScope.launch {
            globalEventBus.eventObserver.collect {
                when (it) {
                    is GlobalEvent.LogoutStart -> {
                        viewModel.pushIntent(Logout)
                        // Logout is pushed first, so the view model's state changes before the
                        // logout work starts; the manual flag passes straight through.
                        viewModel.logout(it.manual)
                    }
                    GlobalEvent.UpdateHeader -> {
                        viewModel.updateCredentialsInfo()
                    }
                    GlobalEvent.UserLaunchedConnection -> {
                        viewModel.userLaunchedConnection()
                    }
                    is GlobalEvent.LogoutComplete -> {
                        // On failure only LogoutFailure is pushed. On success Logout is pushed
                        // again and the Auth screen replaces the whole back stack.
                        if (it.error) viewModel.pushIntent(LogoutFailure)
                        else {
                            viewModel.pushIntent(Logout)
                            navigator.navigate(NavigationCommand.Auth, clearBackStack = true)
                        }
                    }
                    GlobalEvent.OpenFaqScreen -> {
                        viewModel.pushIntent(MenuItemSelected(MenuRoute.FAQ))
                    }
                    GlobalEvent.OpenSubscriptionsScreen -> {
                        viewModel.pushIntent(OpenSubscriptions)
                    }
                    is SetScreenTitle -> {
                        viewModel.pushIntent(SetTitle(it.title))
                    }

                    is GlobalEvent.AuthorizedByQR, GlobalEvent.AuthorizedByLogin -> {
                        viewModel.pushIntent(ViewCreated(runningOnTv))
                        LogUtil.setLog("Navigate Home")
                        // The back stack is cleared and Home is not added to it, so Back cannot
                        // return to the login screens.
                        navigator.navigate(NavigationCommand.Home, addToBackStack = false, clearBackStack = true)
                    }

                    is GlobalEvent.SelectHome -> {
                        // TV builds use ClickAndSelected while phones use MenuItemSelected, both
                        // targeting HOME.
                        viewModel.pushIntent(if (runningOnTv) ClickAndSelected(MenuRoute.HOME) else MenuItemSelected(MenuRoute.HOME))
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            globalEventBus.drawerObserver.collect {
                // The emitted value is inverted: true from drawerObserver hides the drawer and
                // false shows it.
                viewModel.pushIntent(SetDrawerVisibility(!it))
            }
        }

        lifecycleScope.launch {
            // Every screen the navigator reports is forwarded, so the view model can follow the
            // current screen.
            navigator.observeScreenChange().collect { screenNode ->
                viewModel.pushIntent(MainViewModel.MainViewIntent.ScreenCommandChanged(screenNode.screen))
            }
        }
    }

    internal fun openVpnSystemSettings() {
        // Opens the system VPN settings by raw action string in a new task.
        val intent = Intent("android.net.vpn.SETTINGS")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        
        startActivity(intent)
    }

    internal fun openWebLink(link: String) {
        // An empty link is ignored and nothing is launched.
        if (link.isNotEmpty()) {
            // The toolbar color follows isDarkMode, meaning the saved preference or the
            // configuration, not the Compose theme chosen in setContent.
            val colorString = if (isDarkMode()) R.color.colorMiddleViolet else R.color.colorAccent
            val customTabColorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(resources.getColor(colorString))
                .build()
            val uri = Uri.parse(link)
            val intent = TrustedWebActivityIntentBuilder(uri)
                .setDefaultColorSchemeParams(customTabColorSchemeParams)

            // The launcher opens the URI as a trusted web activity; its completion callback is
            // left empty.
            val twaLauncher = TwaLauncher(this)
            twaLauncher.launch(intent, null) {
            }
        }
    }

    /**
     * Applies the locale saved in the settings to the app's activities (AppCompat recreates them)
     * and lets the view model react to the new language.
     */
    private fun updateLanguage() {
        // The view model is told before setApplicationLocales, which can recreate the activity
        // with the new locale.
        viewModel.pushIntent(MainViewModel.MainViewIntent.UpdateLocale)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(SharedPrefsHelper.getLocale()))
    }

    private fun registerWifiListener() {
        // Only Wi-Fi networks match this request, so other transports never change the Wi-Fi
        // state.
        val wifiReq = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks run off the main thread, so each state update is posted to the
                // UI thread before reaching the view model.
                runOnUiThread { viewModel.pushIntent(UpdateWifiState(true)) }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                runOnUiThread { viewModel.pushIntent(UpdateWifiState(false)) }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                runOnUiThread { viewModel.pushIntent(UpdateWifiState(false)) }
            }
        }

        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(wifiReq, callback)
        // Stored only after registration succeeds, so onDestroy unregisters exactly the callback
        // that was registered.
        wifiCallback = callback
    }

    /**
     * The lint check for this settings action is suppressed. The package: URI asks the user to
     * exempt this app by its package name.
     */
    @SuppressLint("BatteryLife")
    internal fun requestBatteryOptimization() {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }

    /**
     * Review runs in two async steps: request the review info, then launch the flow only if that
     * task succeeded. Failed tasks are dropped silently, and only exceptions thrown while setting
     * up are logged.
     */
    internal fun requestReviewFlow() {
        try {
            val manager = ReviewManagerFactory.create(this)
            val reviewInfo = manager.requestReviewFlow()
            reviewInfo.addOnCompleteListener {
                if (it.isSuccessful) {
                    manager.launchReviewFlow(this, it.result).addOnCompleteListener {
                    }
                }
            }
        } catch (e: Throwable) {
            LogUtil.setLog("Error building in-app review: ${e.message}")
        }
    }

    internal fun requestVpnPermission(intent: Intent) {
        // The caller supplies the consent intent; its result returns through getResult.
        getResult.launch(intent)
    }

    internal fun shareReferralText(text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"

        // The chooser has no title, and the user picks the target app.
        startActivity(Intent.createChooser(intent, null))
    }

    internal fun updateSubscription(isPaid: Boolean, text: String) {
        // The dialog is shown on the UI thread, whichever thread the caller is on.
        runOnUiThread {
            // This checks the activity's launch intent; onNewIntent does not replace it, so extras
            // that arrive later do not enable the alert.
            if (intent.hasExtra("show_alert")) {
                fun showSubscriptionAlert(token: String) {
                    // The inner val shadows the parameter; the passed text fills the placeholder
                    // of the paid-till string.
                    val text = String.format(getString(R.string.subscription_status_paid_till), token)
                    AlertDialog.Builder(this)
                        .setMessage(text)
                        .setPositiveButton(R.string.ok) { d, _ -> d.dismiss() }
                        .setIcon(R.drawable.ic_status_on)
                        .setTitle(R.string.subscription_title)
                        .show()
                }
                showSubscriptionAlert(text)
            }
        }
    }

    override fun onDestroy() {
        // The view model and update manager are released before the network callback is
        // unregistered and before super.onDestroy.
        viewModel.pushIntent(OnDestroy)
        updateManager.onDestroy()
        wifiCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        // Cleared so a repeated destroy path never tries to unregister the same callback twice.
        wifiCallback = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.extras?.let {
            // The extras are logged as comma-joined " key=value" pairs. Bundle.getString returns
            // null for non-String values, so a key "id" holding an Int logs as " id=null".
            val extras = it.keySet().joinToString(",") { key ->
                val value = it.getString(key)
                " $key=$value"
            }
            LogUtil.setLog("Received new intent $extras")
            viewModel.pushIntent(ParseArguments(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // Notifications are cleared before OnResume is pushed, on each return to the foreground.
        viewModel.pushIntent(ClearUserNotifications(false))
        viewModel.pushIntent(OnResume)
    }

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult in onCreate.
         */
        const val APP_UPDATE_REQUEST_CODE = 36598
    }
}
