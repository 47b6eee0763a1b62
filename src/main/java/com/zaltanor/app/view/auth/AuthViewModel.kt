/*
 * Runs the sign-in screen: intents update an immutable AuthState through the inner reducer, and
 * processSideActions turns some intents into work. Email sign-in, sign-up and recovery are checked
 * on LoginClicked and turned into SignIn, SignUp or RecoverPassword. Those are sent to
 * requestAuth, which calls the server, stores the token and pushes AuthSuccess. onAuthSuccess then
 * loads account data and raises AuthorizedByLogin. A parallel TV path registers a code URL and
 * polls it every 3 seconds until authorized. Failures on that path restart it after a delay. The
 * checkTvCodeJob field is shared by the polling loop, requestAuth, checkTvCode's error handler and
 * onCleared.
 */
package com.zaltanor.app.view.auth

import androidx.annotation.VisibleForTesting
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.domain.PushInteractor
import com.zaltanor.app.model.screenData.SessionsScreenData
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.model.exceptions.ServerException
import com.zaltanor.app.network.model.exceptions.SessionsLimitException
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.PackageRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.isEmail
import com.zaltanor.app.util.isPassword
import com.zaltanor.app.util.maskDomain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the repositories and helpers, and the screen starts from a default AuthState. The
 * reducer computes each new state, and processSideActions runs the effects for the same intent.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val generalRepository: GeneralRepository,
    private val locationsRepository: LocationsRepository,
    private val parametersRepository: ParametersRepository,
    private val hapticManager: HapticManager,
    private val pushInteractor: PushInteractor,
    private val packageRepository: PackageRepository,
) : BaseScreenViewModel<AuthIntent, AuthState>(AuthState()) {

    /**
     * Holds the polling loop started by checkRegisterTvCodeJob. requestAuth cancels it before
     * storing a password-login token, onCleared cancels it, and checkTvCode's error handler
     * cancels it before restarting registration.
     */
    private var checkTvCodeJob: Job? = null

    /**
     * Builds a whole new AuthState for every intent, keeping fields the intent does not touch.
     */
    override val reducer = AuthReducer()
    /**
     * Intents without a branch here, such as the input-change ones, only affect state through the
     * reducer.
     */
    override fun processSideActions(intent: AuthIntent, state: AuthState) {
        when (intent) {
            is AuthIntent.LoadRegisterTvCode -> {
                loadRegisterTvCode()
            }
            is AuthIntent.RestartLoadRegisterTvCode -> {
                restartLoadRegisterTvCode()
            }
            is AuthIntent.AuthSuccess -> {
                onAuthSuccess()
            }
            is AuthIntent.LoginClicked -> {
                hapticManager.positiveFeedback()
                // The branches are checked in order, so email problems are reported before
                // password problems. In RECOVER mode with a valid email and an empty password, the
                // second branch is skipped by its mode test and the third by its REGISTER test, so
                // RecoverPassword is pushed. In AUTH mode the password only has to be non-empty.
                // The isPassword rule is applied only when registering.
                when {
                    state.loginInput.isEmpty() || !state.loginInput.isEmail() -> {
                        pushIntent(AuthIntent.InvalidEmail)
                    }
                    state.passwordInput.isEmpty() && (state.mode != AuthMode.RECOVER) -> {
                        pushIntent(AuthIntent.InvalidPassword)
                    }
                    !state.passwordInput.isPassword() && state.mode == AuthMode.REGISTER -> {
                        pushIntent(AuthIntent.InvalidPassword)
                    }
                    state.mode == AuthMode.RECOVER -> {
                        pushIntent(AuthIntent.RecoverPassword(state.loginInput))
                    }
                    state.mode == AuthMode.AUTH -> {
                        pushIntent(AuthIntent.SignIn(state.loginInput, state.passwordInput, intent.runningOnTv))
                    }
                    else -> {
                        // Reached for every mode not handled above, which includes REGISTER.
                        pushIntent(AuthIntent.SignUp(state.loginInput, state.passwordInput))
                    }
                }
            }
            is AuthIntent.Exit -> {
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.Finish)
            }
            is AuthIntent.SignIn -> {
                // runningOnTv only matters if the server reports a session limit, where it is
                // passed on to navigation.
                requestAuth(intent.email, intent.password, AuthType.AUTH, intent.runningOnTv)
            }
            is AuthIntent.SignUp -> {
                requestAuth(intent.email, intent.password, AuthType.REGISTER)
            }
            is AuthIntent.RecoverPassword -> {
                // Checks the login field in state rather than the email carried by the intent.
                // Recovery sends only the email, so an empty password is passed.
                if (state.loginInput.isEmpty()) pushIntent(AuthIntent.InvalidEmail)
                else requestAuth(intent.email, "", AuthType.RECOVER)
            }
            is AuthIntent.RecoveryTabClicked -> {
                hapticManager.positiveFeedback()
            }
            is AuthIntent.SignInTabClicked -> {
                hapticManager.positiveFeedback()
            }
            is AuthIntent.SignUpTabClicked -> {
                hapticManager.positiveFeedback()
            }
            is AuthIntent.LogoClicked -> {
                // Starting from zero, three LogoClicked intents bring the count through 1, 2 and
                // 3. When this check sees 3 it pushes ShowLog, and the reducer then resets the
                // count to 0.
                if (state.logoClickCount == 3) pushIntent(AuthIntent.ShowLog)
            }
            is AuthIntent.DismissLog -> {
                hapticManager.positiveFeedback()
            }
            is AuthIntent.OnError -> {
                hapticManager.negativeFeedback()
            }
            is AuthIntent.OpenUrl -> {
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.OpenLink(intent.url))
            }
            is AuthIntent.SelectedTab -> {
                // Only indices 0 and 1 map to tabs. Any other index is ignored, and recovery mode
                // is reached only through RecoveryTabClicked.
                when (intent.index) {
                    0 -> {
                        pushIntent(AuthIntent.SignInTabClicked)
                    }
                    1 -> {
                        pushIntent(AuthIntent.SignUpTabClicked)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Makes one check of the TV code on the IO dispatcher. A response flagged as an error becomes
     * a ServerException handled by onError. A non-empty token is stored with loginBy and announced
     * as AuthorizedByQR. An empty token does nothing, so the polling loop simply tries again
     * later.
     */
    private fun checkTvCode(url: String): Job {
        return launch(
            onError = { error ->
                val msg = getErrorMessage(error)
                pushIntent(AuthIntent.OnError(msg))
                LogUtil.setLog("[ERROR] $msg")

                LogUtil.setLog("[WARNING] Restart Job")
                if (checkTvCodeJob == null || checkTvCodeJob?.isActive == true) {
                    // Once the loop is cancelled it is no longer active. Later failures from
                    // checks that are still running therefore skip this block and do not queue
                    // another restart. If no loop was ever stored, the restart is still pushed.
                    checkTvCodeJob?.cancel("error: ${error.message}", error)
                    LogUtil.setLog("[INFO] Job <checkTvCode> did restart.")
                    pushIntent(AuthIntent.RestartLoadRegisterTvCode(msg))
                }
            }
        ) {
            val response = withContext(Dispatchers.IO) {
                repository.checkTvCode(getTvCodeFromUrl(url))
            }
            if (response.error) throw ServerException(response.message ?: "unknown error")
            if (response.token.isNotEmpty()) {
                repository.loginBy(response.token)
                LogUtil.setLog("Auth-token successfully saved!")
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.AuthorizedByQR)
            }
        }
    }

    /**
     * Reports the exception class and the masked domain, not the exception's message text.
     */
    private fun getErrorMessage(error: Throwable): String {
        return "${error::class.java.name} with domain: ${maskDomain()}"
    }

    // The code is everything after the first '='
    private fun getTvCodeFromUrl(url: String) = url.split("=", limit = 2).last()

    /**
     * Waits for the domain to be resolved, asks the server for a TV registration, puts the
     * returned URL into state and starts polling it. Any failure shows an error and pushes
     * RestartLoadRegisterTvCode. Together with restartLoadRegisterTvCode, this keeps retrying
     * roughly every 3 seconds with no limit.
     */
    private fun loadRegisterTvCode(): Job {
        return launch(
            onError = { error ->
                val msg = getErrorMessage(error)
                pushIntent(AuthIntent.OnError(msg))
                pushIntent(AuthIntent.RestartLoadRegisterTvCode(msg))
            }
        ) {
            withContext(Dispatchers.Default) {
                // Checks once per second with no timeout, so nothing is requested until the domain
                // is resolved.
                while (!SharedPrefsHelper.isDomainResolved()) delay(1000)
            }
            LogUtil.setLog("[INFO] LOAD REGISTER TV CODE")
            val response = withContext(Dispatchers.IO) {
                repository.registerTvCode()
            }
            if (response.error) throw ServerException(response.message ?: "unknown error")
            val url = response.url
            pushIntent(AuthIntent.RegisterTvUrl(url))
            // The URL passed here is the same one shown in state, and getTvCodeFromUrl takes the
            // code out of it.
            checkRegisterTvCodeJob(url)
        }
    }

    /**
     * Runs after any successful login, whether by password or by the TV loop. The steps run in
     * sequence on IO, and the first exception ends the block. On failure the "token" preference is
     * removed and an error is shown; otherwise MainScreenStarting clears the inputs and loading
     * before AuthorizedByLogin is sent.
     */
    private fun onAuthSuccess() {
        launch(
            context = Dispatchers.IO,
            onError = {
                SharedPrefsHelper.removeKey("token")
                val message = it.message
                LogUtil.setLog("Auth download data failed: $message")
                pushIntent(AuthIntent.OnError(message ?: "Unknown server error"))
            }
        ) {
            val parameters = parametersRepository.getParameters()
            // A default Parameters row is inserted only when none is stored yet. An existing row
            // is left unchanged.
            if (parameters == null) parametersRepository.initialInsert(Parameters())
            locationsRepository.downloadLocations(true)
            generalRepository.getAccount()
            generalRepository.requestMedia()
            pushInteractor.setupFirebase()
            pushInteractor.registerPush()
            pushIntent(AuthIntent.MainScreenStarting)
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.AuthorizedByLogin)
        }
    }

    /**
     * Resets the subscription and package mode, waits for the domain, then sends the request. The
     * body holds the email plus the password under "password" for AUTH, under "pw" for REGISTER,
     * or no password at all for RECOVER. Server errors are turned into exceptions so that onError
     * can choose between the sessions screen and an error message.
     */
    private fun requestAuth(
        email: String,
        password: String,
        type: AuthType,
        runningOnTv: Boolean = false,
    ): Job {
        return launch(
            onError = { error ->
                when (error) {
                    is SessionsLimitException -> {
                        pushIntent(AuthIntent.SessionsScreenStarting)
                        // The sessions screen receives the entered credentials together with the
                        // clients and URL from the server, so the login can continue from there.
                        navigator.navigate(
                            NavigationCommand.Sessions(
                                SessionsScreenData(
                                    email,
                                    password,
                                    error.clients,
                                    error.url
                                )
                            ),
                            runningOnTv = runningOnTv
                        )
                    }
                    is ServerException -> {
                        pushIntent(AuthIntent.OnError(error.message ?: "Unknown server error"))
                    }
                    else -> {
                        val msg = getErrorMessage(error)
                        pushIntent(AuthIntent.OnError(msg))
                    }
                }
            }
        ) {
            withContext(Dispatchers.IO) {
                // These resets happen before the server is contacted, so they also apply when the
                // login is later rejected.
                parametersRepository.updateSubscription(0)
                packageRepository.selectPackageMode(0)
            }
            withContext(Dispatchers.Default) {
                while (!SharedPrefsHelper.isDomainResolved()) delay(1000)
            }
            val response = withContext(Dispatchers.IO) {
                val data = mutableMapOf<String, Any>()
                data["email"] = email
                if (type == AuthType.AUTH) {
                    data["password"] = password
                } else if (type == AuthType.REGISTER) {
                    data["pw"] = password
                }
                repository.auth(type, data)
            }
            if (response.error) {
                // A session-limit error needs all three values. For example, "max_logins_reached"
                // with a null clients list falls through to a ServerException and is shown as a
                // plain error.
                if (response.message == "max_logins_reached" && response.clients != null && response.clientsUrl != null)
                    throw SessionsLimitException(response.clients, response.clientsUrl)
                throw ServerException(response.message ?: "unknown error")
            }
            if (type == AuthType.RECOVER) {
                pushIntent(AuthIntent.RecoverySuccess)
            } else {
                // Waits until the polling loop has actually stopped before the token is stored.
                // This way the loop cannot finish afterwards and push a second AuthSuccess for the
                // same login.
                checkTvCodeJob?.cancelAndJoin()
                repository.loginBy(response.token)
                LogUtil.setLog("Auth-token successfully saved!")
                // The email is kept in preferences under "email", and AuthSuccess then starts
                // onAuthSuccess.
                SharedPrefsHelper.setString("email", email)
                pushIntent(AuthIntent.AuthSuccess)
            }
        }
    }

    /**
     * The loop runs in its own CoroutineScope on Dispatchers.Default rather than in the view
     * model's launch helper. Only an explicit cancel on checkTvCodeJob stops it before
     * authorization. Its exception handler only logs, so an unexpected failure ends polling
     * without any restart.
     */
    @VisibleForTesting
    fun checkRegisterTvCodeJob(url: String) {
        LogUtil.setLog("check register tv code invoked")
        // Polls the TV code every 3 seconds until the user is authorized
        checkTvCodeJob = CoroutineScope(Dispatchers.Default).launch(
            CoroutineExceptionHandler { _, exception ->
                LogUtil.setLog("Critical error while check-tv-code: ${exception.message}")
            }
        ) {
            // Each pass starts a separate checkTvCode job and does not wait for it to finish. The
            // loop ends when the repository reports an authorized state, for example after
            // checkTvCode has stored a token, or when the job is cancelled.
            while (!repository.isAuthorized()) {
                checkTvCode(url)

                LogUtil.setLog("check tv code was not registered, waiting 3 sec")
                delay(3000L)
            }
            LogUtil.setLog("TV-Code successfully checked!")
            // Pushed from the loop once authorization is seen, which runs onAuthSuccess just as a
            // password login would.
            pushIntent(AuthIntent.AuthSuccess)
        }
    }

    override fun onCleared() {
        // The polling loop is not tied to the view model's lifecycle, so it has to be cancelled by
        // hand here.
        checkTvCodeJob?.cancel()
        super.onCleared()
    }

    /**
     * Waits 3 seconds on IO and then starts registration again from the beginning, which also
     * waits for the domain and creates a new URL.
     */
    @VisibleForTesting
    fun restartLoadRegisterTvCode() {
        LogUtil.setLog("[WARNING] restart LoadRegisterTvCode")
        launch(context = Dispatchers.IO) {
            LogUtil.setLog("waiting 3 sec")
            delay(3000L)
            pushIntent(AuthIntent.LoadRegisterTvCode)
        }
    }

    /**
     * Each field is computed on its own from the intent and the previous state. An intent that a
     * function does not handle keeps the old value, except for the error and validation fields,
     * which reset.
     */
    inner class AuthReducer : Reducer() {
        override suspend fun generateUiState(intent: AuthIntent, state: AuthState): AuthState {
            return AuthState(
                loading = reduceLoading(intent, state),
                errorMessage = reduceErrorMessage(intent, state),
                mode = reduceMode(intent, state),
                showLog = reduceLog(intent, state),
                logoClickCount = reduceClickCounter(intent, state),
                invalidEmail = reduceInvalidEmail(intent, state),
                invalidPassword = reduceInvalidPassword(intent, state),
                loginInput = reduceLoginInput(intent, state),
                passwordInput = reducePasswordInput(intent, state),
                registerTvUrl = reduceRegisterUrl(intent, state),
                selectedTabIndex = reduceSelectedTabIndex(intent, state),
            )
        }

        /**
         * For example, from 2, one LogoClicked gives 3, ShowLog gives 0, and every other intent
         * keeps the value.
         */
        private fun reduceClickCounter(action: AuthIntent, state: AuthState): Int {
            return when (action) {
                is AuthIntent.LogoClicked -> {
                    state.logoClickCount + 1
                }
                is AuthIntent.ShowLog -> {
                    0
                }
                else -> state.logoClickCount
            }
        }

        /**
         * The message lasts for a single state, because any other intent, including typing, resets
         * it to an empty string.
         */
        private fun reduceErrorMessage(action: AuthIntent, state: AuthState): String {
            return when (action) {
                is AuthIntent.OnError -> {
                    action.message
                }
                is AuthIntent.RestartLoadRegisterTvCode -> {
                    action.message
                }
                else -> ""
            }
        }

        /**
         * True only for the state produced by InvalidEmail, so the next intent of any kind clears
         * the flag.
         */
        private fun reduceInvalidEmail(action: AuthIntent, state: AuthState): Boolean {
            return action is AuthIntent.InvalidEmail
        }

        /**
         * Works like reduceInvalidEmail: the flag holds only until the next intent arrives.
         */
        private fun reduceInvalidPassword(action: AuthIntent, state: AuthState): Boolean {
            return action is AuthIntent.InvalidPassword
        }

        /**
         * Loading turns on when a request intent arrives and turns off on an error, a recovery
         * success, the sessions screen or the main screen. AuthSuccess leaves it on, so it stays
         * on while onAuthSuccess downloads data until MainScreenStarting or OnError.
         */
        private fun reduceLoading(action: AuthIntent, state: AuthState): Boolean {
            return when {
                action is AuthIntent.SignIn || action is AuthIntent.SignUp || action is AuthIntent.RecoverPassword -> {
                    true
                }
                action is AuthIntent.OnError || action == AuthIntent.RecoverySuccess || action is AuthIntent.SessionsScreenStarting || action == AuthIntent.MainScreenStarting -> {
                    false
                }
                else -> {
                    state.loading
                }
            }
        }

        /**
         * The log stays visible across other intents until DismissLog hides it.
         */
        private fun reduceLog(action: AuthIntent, state: AuthState): Boolean {
            return when (action) {
                is AuthIntent.ShowLog -> {
                    true
                }
                is AuthIntent.DismissLog -> {
                    false
                }
                else -> {
                    state.showLog
                }
            }
        }

        /**
         * The text is kept through all intents until MainScreenStarting empties it on the way to
         * the main screen.
         */
        private fun reduceLoginInput(action: AuthIntent, state: AuthState): String {
            return when (action) {
                is AuthIntent.LoginInputChanged -> {
                    action.input
                }
                is AuthIntent.MainScreenStarting -> {
                    ""
                }
                else -> {
                    state.loginInput
                }
            }
        }

        /**
         * RECOVER_SUCCESS is reached only through RecoverySuccess and is left again only by
         * clicking a tab.
         */
        private fun reduceMode(action: AuthIntent, state: AuthState): AuthMode {
            return when (action) {
                is AuthIntent.SignInTabClicked -> {
                    AuthMode.AUTH
                }
                is AuthIntent.SignUpTabClicked -> {
                    AuthMode.REGISTER
                }
                is AuthIntent.RecoveryTabClicked -> {
                    AuthMode.RECOVER
                }
                is AuthIntent.RecoverySuccess -> {
                    AuthMode.RECOVER_SUCCESS
                }
                else -> {
                    state.mode
                }
            }
        }

        /**
         * Same pattern as reduceLoginInput: replaced on every change and cleared when the main
         * screen starts.
         */
        private fun reducePasswordInput(action: AuthIntent, state: AuthState): String {
            return when (action) {
                is AuthIntent.PasswordInputChanged -> {
                    action.input
                }
                is AuthIntent.MainScreenStarting -> {
                    ""
                }
                else -> {
                    state.passwordInput
                }
            }
        }

        /**
         * The URL changes only on RegisterTvUrl, so after each restart the screen shows the newest
         * registration URL.
         */
        private fun reduceRegisterUrl(action: AuthIntent, state: AuthState): String {
            return when (action) {
                is AuthIntent.RegisterTvUrl -> {
                    LogUtil.setLog("TV-URL: ${action.registerTvUrl}")
                    action.registerTvUrl
                }
                else -> {
                    state.registerTvUrl
                }
            }
        }

        /**
         * RecoveryTabClicked does not change the index, so in RECOVER mode the tab index stays at
         * the last sign-in or sign-up tab.
         */
        private fun reduceSelectedTabIndex(action: AuthIntent, state: AuthState): Int {
            return when (action) {
                is AuthIntent.SignInTabClicked -> {
                    0
                }
                is AuthIntent.SignUpTabClicked -> {
                    1
                }
                else -> {
                    state.selectedTabIndex
                }
            }
        }
    }
}
