/*
 * Runs the main screen's shell: the side drawer, the header, in-app messages, logout, the manual
 * app-update dialog, and menu actions that open screens or web pages. Each event arrives as a
 * MainViewIntent. MainReducer builds a fresh MainViewState from it field by field, and
 * processSideActions performs the intent's effects, often by pushing more intents. Slow work such
 * as downloads, update progress, message timers and logout runs in coroutines started with launch,
 * and their results come back as intents. ViewCreated sets runningOnTv, which OpenUrl, menu
 * navigation and openSubscriptions read, and it starts the downloads, the header load and the
 * update check.
 */
package com.zaltanor.app.view

import android.os.Bundle
import androidx.annotation.StringRes
import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.data.provider.ScreenDataProvider
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.domain.ConnectVpnUseCase
import com.zaltanor.app.domain.DisconnectVpnUseCase
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.domain.NotificationsInteractor
import com.zaltanor.app.domain.PushInteractor
import com.zaltanor.app.domain.UpdateManager
import com.zaltanor.app.model.ManualUpdateDialog
import com.zaltanor.app.model.Notification
import com.zaltanor.app.model.UiState
import com.zaltanor.app.model.UpdateAvailableDialog
import com.zaltanor.app.model.UpdateDownloadedDialog
import com.zaltanor.app.model.UpdateInProgressDialog
import com.zaltanor.app.model.UpdateStage
import com.zaltanor.app.model.screenData.TvBrowserScreenData
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.MenuRoute
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.model.exceptions.UnauthorizedException
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.DownloadRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.PackageRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.network.repository.ResolveDnsRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.GlobalEventBus.GlobalEvent
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.PackagesUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.ThemeUtil
import com.zaltanor.app.view.MainViewModel.MainViewIntent.*
import com.zaltanor.app.view.auth.AuthScreen
import com.zaltanor.app.view.sessions.SessionsScreen
import com.zaltanor.app.view.tv.TvWebScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every dependency, and the screen starts from a MainViewState built entirely from
 * its defaults.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    internal val database: RsvDatabase,
    internal val download: DownloadRepository,
    internal val generalRepository: GeneralRepository,
    private val resolveDnsRepository: ResolveDnsRepository,
    internal val locationsRepository: LocationsRepository,
    override var globalEventBus: GlobalEventBus,
    private val hapticManager: HapticManager,
    private val updateManager: UpdateManager,
    private val inAppNotificationManager: InAppNotificationManager,
    internal val pushInteractor: PushInteractor,
    private val notificationsInteractor: NotificationsInteractor,
    private val screenDataProvider: ScreenDataProvider,
    internal val authRepository: AuthRepository,
    private val parametersRepository: ParametersRepository,
    private val packageRepository: PackageRepository,
    private val connectVpnUseCase: ConnectVpnUseCase,
    internal val disconnectVpnUseCase: DisconnectVpnUseCase
) : BaseScreenViewModel<MainViewModel.MainViewIntent, MainViewModel.MainViewState>(
    MainViewState()
) {
    /**
     * Holds the coroutine that turns update download progress into ProgressUpdate intents. It is
     * null while progress is not being observed, and it is replaced each time observation
     * restarts.
     */
    private var manualUpdateJob: Job? = null

    /**
     * The timer that dismisses the message currently shown. It is null before the first message.
     */
    private var messageDismissJob: Job? = null

    /**
     * Query-parameter names and defaults used when building the account, devices, gift and
     * subscription URLs.
     */
    companion object {
        private const val LANG = "lang"
        private const val TOKEN = "token"
        private const val PLATFORM = "platform"
        /**
         * The %s placeholder is filled by String.format in openSubscriptions with the stored pay
         * domain, or with DEFAULT_PAY_DOMAIN when none is stored.
         */
        private const val SUBSCRIBE_LINK = "https://%s/subscribe"
        private const val DEFAULT_PAY_DOMAIN = "pay.example"
    }

    /**
     * Both collectors start when the ViewModel is constructed, so update events and in-app
     * notifications are handled even before ViewCreated arrives.
     */
    init {
        launch {
            // Update events are handed to UpdateEventCollector together with this ViewModel.
            updateManager.updateEventFlow.collect(UpdateEventCollector(this@MainViewModel))
        }

        launch {
            // Every notification from the manager becomes a ShowMessage intent, so it goes through
            // the reducer and also starts the dismiss timer.
            inAppNotificationManager.notificationFlow
                .collect { notification ->
                    pushIntent(ShowMessage(notification))
                }
        }
    }

    /**
     * MainReducer is an inner class, so its reduce functions can read authRepository and the
     * update checks and can build dialogs whose callbacks push intents.
     */
    override val reducer: MainReducer = MainReducer()

    /**
     * The complete set of events this screen handles. Some only change state, some only trigger
     * side actions, and some do both.
     */
    sealed class MainViewIntent {
        data class ShowMessage(val notification: Notification) : MainViewIntent()
        data object DismissMessage : MainViewIntent()
        data object ShowUpdateSnackbar : MainViewIntent()
        data object DismissUpdateSnackbar : MainViewIntent()
        data class DrawerClicked(val show: Boolean) : MainViewIntent()
        data class UpdateWifiState(val isActive: Boolean) : MainViewIntent()
        data class ClearUserNotifications(val onlySupport: Boolean) : MainViewIntent()
        data class ViewCreated(val runningOnTv: Boolean) : MainViewIntent()
        data class SetHeader(val header: Header) : MainViewIntent()
        data class MenuItemSelected(val menuRoute: MenuRoute) : MainViewIntent()
        data object MenuItemClicked : MainViewIntent()
        data class EmitGlobalEvent(val event: GlobalEvent) : MainViewIntent()
        data class ScreenChanged(val route: MenuRoute) : MainViewIntent()
        // Sent with the screen that navigation switched to, so the drawer can be disabled on the
        // auth, sessions and TV web screens.
        data class ScreenCommandChanged(val screen: BaseScreen<*, *, *>) : MainViewIntent()
        data class OpenUrl(val url: String, @StringRes val name: Int) : MainViewIntent()
        data class SetTitle(val title: String): MainViewIntent()
        data object UpdateLocale : MainViewIntent()
        data object StartConnection : MainViewIntent()
        data object ResetManualUpdateProcess : MainViewIntent()
        data object OnDestroy : MainViewIntent()
        data class SetDrawerVisibility(val hidden: Boolean) : MainViewIntent()
        data class ProgressUpdate(val progress: Int) : MainViewIntent()
        data object OnResume : MainViewIntent()
        data object StartManualDownload : MainViewIntent()
        data object ManualUpdateAvailable : MainViewIntent()
        data object HideManualUpdateDialog : MainViewIntent()
        data object ManualUpdateError : MainViewIntent()
        data object MenuUpdateClicked : MainViewIntent()
        data object ManualUpdateDownloaded : MainViewIntent()
        data object CancelUpdateDownload : MainViewIntent()
        data object DismissManualUpdateDialog : MainViewIntent()
        data object CompleteUpdate : MainViewIntent()
        data object OpenUpdateApk : MainViewIntent()
        data class ParseArguments(val data: Bundle) : MainViewIntent()
        data object Logout : MainViewIntent()
        data object LogoutFailure : MainViewIntent()
        data object OpenSubscriptions : MainViewIntent()
        data object OpenHome : MainViewIntent()
        data object ShowLogoutDialog : MainViewIntent()
        data object DismissLogoutDialog : MainViewIntent()
        data object LogoutConfirmed : MainViewIntent()
        // Splits into MenuItemClicked followed by MenuItemSelected, so the drawer is closed before
        // the route is handled.
        data class ClickAndSelected(val menuRoute: MenuRoute) : MainViewIntent()
    }

    /**
     * The defaults describe the startup screen: drawer enabled and collapsed, route HOME, no
     * update in progress, no dialog, and not yet authorized.
     */
    data class MainViewState(
        val header: Header? = null,
        val loading: Boolean = false,
        val updateVisible: Boolean = false,
        val notification: Notification? = null,
        val drawerEnabled: Boolean = true,
        val currentRoute: MenuRoute = MenuRoute.HOME,
        val drawerCollapsed: Boolean = true,
        val manualUpdateStage: UpdateStage = UpdateStage.NONE,
        val updatePercent: Int = 0,
        val manualUpdateDialog: ManualUpdateDialog? = null,
        val isAuthorized: Boolean = false,
        val showLogoutDialog: Boolean = false
    )

    inner class MainReducer : Reducer() {
        /**
         * Every field is recomputed from the same intent and the previous state, and any field the
         * intent does not concern keeps its old value. One intent can change several fields:
         * Logout sets loading to true and isAuthorized to false in the same new state.
         */
        override suspend fun generateUiState(
            intent: MainViewIntent,
            state: MainViewState
        ) = MainViewState(
            header = reduceHeader(intent, state),
            loading = reduceLoading(intent, state),
            updateVisible = reduceUpdateVisible(intent, state),
            notification = reduceMessage(intent, state),
            drawerEnabled = reduceDrawerVisibility(intent, state),
            currentRoute = reduceMenuRoute(intent, state),
            drawerCollapsed = reduceDrawerCollapsed(intent, state),
            manualUpdateStage = reduceManualUpdateReady(intent, state),
            updatePercent = reduceUpdatePercent(intent, state),
            manualUpdateDialog = reduceManualUpdateDialog(intent, state),
            isAuthorized = reduceIsAuthorized(intent, state),
            showLogoutDialog = reduceLogoutDialog(intent, state)
        )

        /**
         * A menu click always collapses the drawer. SetDrawerVisibility sets it directly from
         * hidden.
         */
        private fun reduceDrawerCollapsed(intent: MainViewIntent, state: MainViewState) =
            if (intent is MenuItemClicked) true
            else if (intent is SetDrawerVisibility) intent.hidden
            else state.drawerCollapsed

        /**
         * On a screen change, the drawer is enabled unless the new screen is an AuthScreen,
         * SessionsScreen or TvWebScreen. On ViewCreated, it follows the current authorization.
         */
        private fun reduceDrawerVisibility(intent: MainViewIntent, state: MainViewState) =
            if (intent is ScreenCommandChanged) (intent.screen !is AuthScreen)
                    && (intent.screen !is SessionsScreen)
                    && (intent.screen !is TvWebScreen)
            else if (intent is ViewCreated) {
                val expectedEnabledState = authRepository.isAuthorized()
                LogUtil.setLog("MainView Created:  set drawerEnabled $expectedEnabledState")
                expectedEnabledState
            }
            else state.drawerEnabled

        private fun reduceHeader(intent: MainViewIntent, state: MainViewState) =
            if (intent is SetHeader) intent.header
            else state.header

        /**
         * Only ViewCreated, which reads the repository, and Logout, which forces false, change
         * this field. A successful login is therefore reflected only by a later ViewCreated.
         */
        private fun reduceIsAuthorized(intent: MainViewIntent, state: MainViewState) =
            when (intent) {
                is ViewCreated -> {
                    val isAuthorized = authRepository.isAuthorized()
                    LogUtil.setLog("MainView Created:  set isAuthorized $isAuthorized")
                    isAuthorized
                }
                is Logout -> {
                    LogUtil.setLog("MainView Logout: set isAuthorized false")
                    false
                }
                else -> state.isAuthorized
            }

        /**
         * Logout turns loading on. It turns off on the next screen change, on LogoutFailure, or on
         * ViewCreated.
         */
        private fun reduceLoading(intent: MainViewIntent, state: MainViewState): Boolean {
            return when (intent) {
                is Logout -> true
                is ScreenChanged,
                is LogoutFailure,
                is ViewCreated -> false

                else -> state.loading
            }
        }

        /**
         * Builds the dialog for the current update stage. Each dialog's buttons push the intents
         * that move the flow forward. The intents that close or reset the flow return null.
         */
        private fun reduceManualUpdateDialog(
            intent: MainViewIntent,
            state: MainViewState
        ): ManualUpdateDialog? {
            return when (intent) {
                ManualUpdateAvailable -> {
                    // The dialog is held back only when it was dismissed less than a day ago and
                    // this is not the first session. For example, a dismissal two hours ago in a
                    // later session keeps the old dialog value.
                    if (!checkIfUpdateDialogAllowed() && !isFirstUserSession()) {
                        state.manualUpdateDialog
                    } else {
                        UpdateAvailableDialog(
                            onAction = { pushIntent(StartManualDownload) },
                            onCancel = { pushIntent(DismissManualUpdateDialog) }
                        )
                    }
                }

                StartManualDownload -> {
                    // Here the first-session exception does not apply. Within a day of a dismissal
                    // no progress dialog is shown, but the download itself is still started in
                    // processSideActions.
                    if (checkIfUpdateDialogAllowed()) {
                        UpdateInProgressDialog(
                            onAction = { pushIntent(HideManualUpdateDialog) },
                            onCancel = { pushIntent(CancelUpdateDownload) },
                            progress = updateManager.progressFlow.cancellable()
                        )
                    } else {
                        state.manualUpdateDialog
                    }
                }

                ManualUpdateDownloaded -> {
                    if (!checkIfUpdateDialogAllowed() && !isFirstUserSession()) {
                        state.manualUpdateDialog
                    } else {
                        UpdateDownloadedDialog(
                            onAction = { pushIntent(OpenUpdateApk) },
                            onCancel = { pushIntent(DismissManualUpdateDialog) }
                        )
                    }
                }

                ManualUpdateError,
                DismissManualUpdateDialog,
                HideManualUpdateDialog,
                OpenUpdateApk,
                ResetManualUpdateProcess -> null

                else -> state.manualUpdateDialog
            }
        }

        /**
         * Tracks the menu's update stage. Reset clears it. Available, an error, a cancel or
         * opening the APK all leave an update ready to act on. A started download means
         * DOWNLOADING, and a finished one means DOWNLOADED.
         */
        private fun reduceManualUpdateReady(intent: MainViewIntent, state: MainViewState) =
            if (intent is ResetManualUpdateProcess) UpdateStage.NONE
            else if (intent is ManualUpdateAvailable || intent == ManualUpdateError || intent == CancelUpdateDownload || intent == OpenUpdateApk) UpdateStage.AVAILABLE
            else if (intent is StartManualDownload) UpdateStage.DOWNLOADING
            else if (intent is ManualUpdateDownloaded) UpdateStage.DOWNLOADED
            else state.manualUpdateStage

        /**
         * A selected route with an empty route string leaves currentRoute unchanged. Showing the
         * auth screen resets the route to HOME.
         */
        private fun reduceMenuRoute(intent: MainViewIntent, state: MainViewState) =
            if (intent is MenuItemSelected) {
                if (intent.menuRoute.route.isEmpty()) state.currentRoute
                else intent.menuRoute
            } else if (intent is ScreenCommandChanged) {
                if (intent.screen is AuthScreen) MenuRoute.HOME else state.currentRoute
            } else state.currentRoute

        private fun reduceMessage(intent: MainViewIntent, state: MainViewState) =
            if (intent is ShowMessage) intent.notification
            else if (intent is DismissMessage) null
            else state.notification

        /**
         * Progress is taken directly from ProgressUpdate. It drops back to 0 when the download
         * finishes, on a reset, or on an error.
         */
        private fun reduceUpdatePercent(intent: MainViewIntent, state: MainViewState) =
            if (intent is ProgressUpdate) intent.progress
            else if (intent is ManualUpdateDownloaded || intent == ResetManualUpdateProcess || intent == ManualUpdateError) 0
            else state.updatePercent

        private fun reduceUpdateVisible(intent: MainViewIntent, state: MainViewState) =
            if (intent is ShowUpdateSnackbar) true
            else if (intent is DismissUpdateSnackbar) false
            else state.updateVisible

        private fun reduceLogoutDialog(
            intent: MainViewIntent,
            state: MainViewState
        ): Boolean {
            return when (intent) {
                is ShowLogoutDialog -> true
                is DismissLogoutDialog,
                is LogoutConfirmed -> false

                else -> state.showLogoutDialog
            }
        }
    }

    /**
     * Runs the effects of each intent. Effects that need a state change do it by pushing further
     * intents rather than by changing state here.
     */
    override fun processSideActions(intent: MainViewIntent, state: MainViewState) {
        when (intent) {
            is ParseArguments -> {
                // Passes a push payload from the system tray to the push interactor, together with
                // callbacks that open the chat screen or the subscription page.
                pushInteractor.handlePushMessageFromSystemTray(
                    bundle = intent.data,
                    openSupport = { navigator.navigate(NavigationCommand.Chat) },
                    openSubscriptions = { pushIntent(OpenSubscriptions) }
                )
            }

            is OpenHome -> navigator.navigate(NavigationCommand.Home)
            is DrawerClicked -> globalEventBus.drawerEmitter.tryEmit(intent.show)
            is ClearUserNotifications -> {
                notificationsInteractor.clearUserNotifications(intent.onlySupport)
            }

            is ViewCreated -> {
                // runningOnTv is set before anything else reads it during startup.
                runningOnTv = intent.runningOnTv
                startDownloads()
                updateCredentialsInfo()
                updateManager.checkUpdate()
            }

            is StartConnection -> connectVpnUseCase()
            is UpdateLocale -> {
                // A locale change gives positive haptic feedback and fetches the media again,
                // presumably for the new language.
                hapticManager.positiveFeedback()
                refreshMedia()
            }

            is MenuItemSelected -> {
                // Gift, account, devices, FAQ and subscription open web pages, and EXIT only asks
                // for confirmation. Every other route navigates with the back stack cleared, and
                // only non-HOME routes are added to it.
                when (intent.menuRoute) {
                    MenuRoute.GIFT -> openGiftVPN()
                    MenuRoute.ACCOUNT -> openAccount()
                    MenuRoute.DEVICES -> openDevices()
                    MenuRoute.FAQ -> openFaq()
                    MenuRoute.SUBSCRIPTION -> openSubscriptions()
                    MenuRoute.EXIT -> pushIntent(ShowLogoutDialog)
                    else -> navigator.navigate(
                        command = getCommand(intent.menuRoute),
                        addToBackStack = intent.menuRoute != MenuRoute.HOME,
                        clearBackStack = true,
                        runningOnTv = runningOnTv
                    )
                }
            }

            is OpenSubscriptions -> openSubscriptions()
            MenuItemClicked -> {
                // Emitting false through the drawer emitter closes the drawer after a menu choice.
                globalEventBus.drawerEmitter.tryEmit(false)
                hapticManager.positiveFeedback()
            }

            is EmitGlobalEvent -> globalEventBus.sendEvent(event = intent.event)
            is ShowMessage -> {
                // Only ERROR messages give negative haptic feedback.
                if (intent.notification.type == Notification.Type.ERROR) {
                    hapticManager.negativeFeedback()
                }
                // Each message starts its own 4000 ms timer, and the timer of the previous message
                // is cancelled first, so every message stays for the full 4 s.
                messageDismissJob?.cancel()
                messageDismissJob = launch(Dispatchers.IO) {
                    delay(4000)
                    // pushIntent is called on the main dispatcher, not on the IO dispatcher that
                    // the delay ran on.
                    withContext(Dispatchers.Main) {
                        pushIntent(DismissMessage)
                    }
                }
            }

            is ScreenChanged -> {
                // The route string of each screen change is stored under last_route.
                SharedPrefsHelper.setString("last_route", intent.route.route)
            }

            is OpenUrl -> {
                // On TV the URL opens in the in-app browser screen, and its data is stored in
                // screenDataProvider before navigating. On other devices an OpenLink event is sent
                // instead.
                if (runningOnTv) {
                    screenDataProvider.tvBrowserScreenData =
                        TvBrowserScreenData(intent.url)
                    navigator.navigate(NavigationCommand.TvBrowser(intent.url, intent.name))
                } else {
                    globalEventBus.sendEvent(GlobalEvent.OpenLink(intent.url))
                }
            }

            is UpdateWifiState -> globalEventBus.updateWifiState(intent.isActive)
            is OnDestroy -> {
                updateManager.onDestroy()
            }

            is StartManualDownload -> {
                // The download is started first, and then the progress observer, which replaces
                // any earlier one.
                updateManager.startManualUpdate()
                startObserveUpdateProgress()
            }

            is MenuUpdateClicked -> {
                // Chooses the next step from the current stage, so one menu entry can start,
                // cancel or install the update. MenuUpdateClicked does not change the stage
                // itself, so the stage seen here is the one before the click.
                when (state.manualUpdateStage) {
                    UpdateStage.AVAILABLE -> pushIntent(StartManualDownload)
                    UpdateStage.DOWNLOADING -> pushIntent(CancelUpdateDownload)
                    UpdateStage.DOWNLOADED -> pushIntent(OpenUpdateApk)
                    else -> Unit
                }
            }

            is MainViewIntent.CompleteUpdate -> updateManager.completeGmsUpdate()
            is MainViewIntent.OpenUpdateApk -> updateManager.openUpdateApk()
            is MainViewIntent.ManualUpdateDownloaded -> stopObserveUpdateProgress()
            is MainViewIntent.CancelUpdateDownload -> {
                // After cancelling, DismissManualUpdateDialog is pushed, which closes the dialog
                // and records the time of the dismissal.
                updateManager.cancelDownload()
                pushIntent(MainViewIntent.DismissManualUpdateDialog)
            }

            is MainViewIntent.DismissManualUpdateDialog -> {
                // Clears the first-session flag and stores the time of the dismissal, which starts
                // the one-day wait read by checkIfUpdateDialogAllowed.
                SharedPrefsHelper.FIRST_USER_SESSION = false
                SharedPrefsHelper.setLong(
                    "updates_cancel_ts",
                    System.currentTimeMillis()
                )
                LogUtil.setLog("User dismissed the manual update dialog")
            }

            is ManualUpdateError -> {
                inAppNotificationManager.showInAppNotification(
                    resourceManager.getString(R.string.update_error)
                )
            }

            is OnResume -> {
                // If the system reports an active VPN while this app's connection is not active,
                // the user is told that another VPN is running.
                if (ConnectionCheckUtil.checkVpnIsActiveBySystem() &&
                    !ConnectionCheckUtil.checkConnectionIsActive()
                ) {
                    hapticManager.negativeFeedback()
                    inAppNotificationManager.showInAppNotification(
                        resourceManager.getString(R.string.message_other_vpn),
                        Notification.Type.COMMON
                    )
                }
                // Whenever the app's own connection is not active on resume, NOT_CONNECTED is
                // stored as the VPN state on the IO dispatcher.
                if (!ConnectionCheckUtil.checkConnectionIsActive()) {
                    launch(Dispatchers.IO) {
                        parametersRepository.updateVpnState(UiState.NOT_CONNECTED)
                    }
                }
                // Configs are refreshed on every resume, but only for an authorized user.
                if (authRepository.isAuthorized()) {
                    refreshAllVpnConfigs()
                }
            }

            is LogoutConfirmed -> logout(true)
            is ClickAndSelected -> {
                // The order matters: the drawer is closed first, and then the selected route is
                // handled.
                pushIntent(MenuItemClicked)
                pushIntent(MenuItemSelected(intent.menuRoute))
            }

            else -> Unit
        }
    }

    /**
     * Maps the routes that have their own screen to navigation commands. Any other route falls
     * back to Home.
     */
    private fun getCommand(route: MenuRoute) =
        when (route) {
            MenuRoute.SETTINGS -> NavigationCommand.Settings
            MenuRoute.PROMO -> NavigationCommand.Promo(isReferral = false)
            MenuRoute.FREEVPN -> NavigationCommand.Promo(isReferral = true)
            MenuRoute.ABOUT -> NavigationCommand.About
            MenuRoute.SUPPORT -> NavigationCommand.Chat
            else -> NavigationCommand.Home
        }

    private fun openAccount() {
        val token = SharedPrefsHelper.getString("web_token")
        val domain = SharedPrefsHelper.getString("lk_url")
        // Builds the account URL from the stored lk_url and web_token with platform=android, then
        // passes the builder to ThemeUtil.appendThemeFlag.
        val url = ThemeUtil.appendThemeFlag(StringBuilder().apply {
            append(domain)
            append("?$TOKEN=$token")
            append("&$PLATFORM=android")
        }).toString()
        pushIntent(OpenUrl(url, R.string.menu_item_account))
    }

    private fun openDevices() {
        val token = SharedPrefsHelper.getString("web_token")
        val domain = SharedPrefsHelper.getString("lk_url")
        val url = ThemeUtil.appendThemeFlag(StringBuilder().apply {
            append("$domain/profile")
            append("?$TOKEN=$token")
        }).append("#devices").toString()
        pushIntent(OpenUrl(url, R.string.menu_item_devices))
    }

    private fun openFaq() {
        // The FAQ URL comes from a string resource. Its DOMAIN placeholder is replaced with the
        // stored site_url, and then every & in the string is turned into ?.
        val url = ThemeUtil.appendThemeFlag(StringBuilder().append(resourceManager.getString(R.string.faq_url)))
            .toString()
            .replace("DOMAIN", SharedPrefsHelper.getString("site_url"))
            .replace("&", "?")
        pushIntent(OpenUrl(url, R.string.menu_item_faq))
    }

    private fun openGiftVPN() {
        val token = SharedPrefsHelper.getString("web_token")
        val domain = SharedPrefsHelper.getString("lk_url")
        val url = ThemeUtil.appendThemeFlag(StringBuilder().apply {
            append(domain.plus("/gift"))
            append("?$TOKEN=$token")
        }).toString()
        pushIntent(OpenUrl(url, R.string.menu_item_gift))
    }

    private fun openSubscriptions() {
        // The token is read by blocking the calling thread until the suspend call returns.
        val token = runBlocking { authRepository.getToken() }
        val locale = SharedPrefsHelper.getString("locale")
        val url = StringBuilder().apply {
            val domain = String.format(
                SUBSCRIBE_LINK,
                SharedPrefsHelper.getString("pay_domain", DEFAULT_PAY_DOMAIN)
            )
            append(domain)
            append("?$TOKEN=$token")
            append("&$PLATFORM=android")
            append("&$LANG=$locale")
            // On TV the URL asks for the dark theme explicitly and opens in the in-app browser.
            // Other devices get ThemeUtil's theme flag instead and open the URL through an
            // OpenLink event.
            if (runningOnTv) {
                append("&theme=dark")
            }
        }
        if (runningOnTv) {
            navigator.navigate(
                NavigationCommand.TvBrowser(
                    url = url.toString(),
                    name = R.string.menu_item_subscription
                )
            )
        } else {
            ThemeUtil.appendThemeFlag(url)
            globalEventBus.sendEvent(GlobalEvent.OpenLink(url.toString()))
        }
    }

    private fun refreshAllVpnConfigs() {
        // The three parts (locations, configs, web token) are fetched in parallel, and awaitAll
        // waits for all of them. They are given the ViewModel, not this coroutine.
        launch(Dispatchers.IO) {
            awaitAll(
                async { downloadLocationsCoroutine(this@MainViewModel) },
                async { downloadAllConfigsCoroutine(this@MainViewModel) },
                async { requestWebTokenCoroutine(this@MainViewModel) }
            )
        }
    }

    /**
     * The media request runs on the IO dispatcher, and the launched Job is returned.
     */
    private fun refreshMedia() =
        launch(Dispatchers.IO) {
            generalRepository.requestMedia()
        }

    /**
     * Set only by ViewCreated, and false until then. It decides whether links open in the TV
     * browser screen or externally.
     */
    private var runningOnTv: Boolean = false

    private fun startDownloads() {
        // The handler logs out non-manually on UnauthorizedException and only logs any other
        // failure. Either way, an exception ends the block, so the steps after the failing one are
        // skipped.
        launch(Dispatchers.IO, { exception: Throwable ->
            if (exception is UnauthorizedException) {
                LogUtil.setLog("Received logged = false while downloading environment")
                logout(false)
            } else {
                LogUtil.setLog("Main download data failed: ${exception.message}")
            }
        }) {
            // The API domain is resolved first, before any other request in this block. An
            // unauthorized user stops here.
            resolveDnsRepository.resolveApiDomain()
            if (!authRepository.isAuthorized()) return@launch
            refreshAllVpnConfigs()
            generalRepository.requestMedia()
            pushInteractor.registerPush()
            generalRepository.getAccount()
        }
    }

    private fun startObserveUpdateProgress() {
        // Cancelling first keeps a single progress collector, even when StartManualDownload
        // arrives more than once.
        manualUpdateJob?.cancel()
        manualUpdateJob = launch(Dispatchers.IO) {
            updateManager.progressFlow.collect { percent ->
                pushIntent(ProgressUpdate(percent))
            }
        }
    }

    private fun stopObserveUpdateProgress() {
        // Called when the download finishes, so no more ProgressUpdate intents arrive after the
        // final reset of the percent to 0.
        manualUpdateJob?.cancel()
        manualUpdateJob = null
    }

    // The update dialog may be shown again one day after the user dismissed it
    fun checkIfUpdateDialogAllowed(): Boolean {
        // The window is 1000 × 60 × 60 × 24 = 86,400,000 ms. With no stored timestamp the default
        // 0 is used, so the dialog is allowed. A dismissal at time T allows it again only after T
        // + 86,400,000.
        return System.currentTimeMillis() > SharedPrefsHelper.getLong(
            "updates_cancel_ts",
            0L
        ) + 1000 * 60 * 60 * 24
    }

    fun isFirstUserSession(): Boolean {
        // Becomes false once the user dismisses the manual update dialog.
        return SharedPrefsHelper.FIRST_USER_SESSION
    }

    /**
     * Logout is pushed first, which sets loading and clears isAuthorized. The rest (push token,
     * VPN, local stores, LogoutComplete) is logoutCoroutine's. If any step throws, LogoutComplete
     * is still sent, with error = true.
     */
    fun logout(manual: Boolean) = launch(onError = {
        globalEventBus.sendEvent(event = GlobalEvent.LogoutComplete(error = true))
    }) {
        pushIntent(Logout)
        // manual is true when the user confirmed the logout dialog, and false when a download
        // failed with UnauthorizedException.
        logoutCoroutine(this@MainViewModel, manual)
    }

    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        // This path always reports that the app is not running on TV.
        pushIntent(MainViewIntent.ViewCreated(false))
    }

    override fun onCleared() {
        // The push interactor is released before the base class clears the ViewModel.
        pushInteractor.onDestroy()
        super.onCleared()
    }

    /**
     * Both fields default to empty strings, so the header never holds nulls.
     */
    data class Header(
        val email: String = "",
        val id: String = ""
    )

    fun updateCredentialsInfo() = launch {
        /**
         * When getParameters returns null no header is pushed, so the previous header stays.
         * Missing email or userId values become empty strings.
         */
        parametersRepository.getParameters()?.let {
            pushIntent(
                SetHeader(
                    Header(
                        email = it.email ?: "",
                        id = it.userId ?: ""
                    )
                )
            )
        }
    }

    /**
     * Starts no connection. It only warns the user, on the IO dispatcher, when the chosen package
     * mode would leave no app allowed through the VPN.
     */
    fun userLaunchedConnection() = launch(Dispatchers.IO) {
        when (packageRepository.getPackageMode().id) {
            1 -> {
                // For mode id 1, the warning appears when the allowed package list is empty.
                val allowedPackages = PackagesUtil.readAllowedPackages()
                if (allowedPackages.isEmpty()) {
                    inAppNotificationManager.showInAppNotification(
                        RsvApplication.get().getString(R.string.message_empty_allowed_list)
                    )
                }
            }

            3 -> {
                // For mode id 3, nothing happens when no current set can be read. Otherwise the
                // warning appears only for an ALLOW set with no packages. Other mode ids are
                // ignored.
                val pair = PackagesUtil.readCurrentSetPackages() ?: return@launch
                if (pair.first == PackageSet.ALLOW &&
                    pair.second.isEmpty()
                ) {
                    inAppNotificationManager.showInAppNotification(
                        RsvApplication.get().getString(R.string.message_empty_allowed_list)
                    )
                }
            }

            else -> Unit
        }
    }
}
