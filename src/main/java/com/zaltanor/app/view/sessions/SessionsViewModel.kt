package com.zaltanor.app.view.sessions

import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.domain.PushInteractor
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.model.exceptions.ServerException
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.auth.AuthType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Intents pushed here go two ways: SessionsReducer turns them into a new SessionsState, and
 * processSideActions runs their effects, chiefly the repeat sign-in that names one existing
 * session to kick.
 */
@HiltViewModel
class SessionsViewModel @Inject constructor(
    val repository: AuthRepository,
    private val generalRepository: GeneralRepository,
    private val parametersRepository: ParametersRepository,
    private val locationsRepository: LocationsRepository,
    private val inAppNotificationManager: InAppNotificationManager,
    private val pushInteractor: PushInteractor,
) : BaseScreenViewModel<SessionIntent, SessionsState>(SessionsState()) {

    /**
     * Set only by ViewCreated and read by SignIn, so a SignIn that arrives before ViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var email: String
    lateinit var password: String

    override val reducer: SessionsReducer = SessionsReducer()

    override fun processSideActions(intent: SessionIntent, state: SessionsState) {
        when (intent) {
            is SessionIntent.SignIn -> {
                // The picked session's id goes out as the client to kick, together with the
                // credentials kept from ViewCreated.
                requestAuth(email, password, intent.sessionId)
            }
            is SessionIntent.ViewCreated -> {
                email = intent.email
                password = intent.password
            }
            is SessionIntent.OpenUrl -> {
                // Opening the link is left to whoever listens on the global event bus.
                globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.OpenLink(intent.url))
            }
            is SessionIntent.OnError -> {
                inAppNotificationManager.showInAppNotification(intent.message)
            }
            else -> {}
        }
    }

    /**
     * Any exception thrown in the block reaches the error lambda, which removes the "token" pref,
     * logs the message and pushes OnError; the reducer then turns loading off and the side action
     * shows a notification.
     */
    private fun requestAuth(email: String, password: String, clientToKick: String): Job =
        launch(
            Dispatchers.IO,
            { error ->
                SharedPrefsHelper.removeKey("token")
                LogUtil.setLog("Sessions auth failed: ${error.message}")
                pushIntent(SessionIntent.OnError(error.message ?: "unknown error"))
            }
        ) {
            val response = withContext(Dispatchers.IO) {
                // The body keys are the ones the auth call receives: email, password and
                // client_to_kick.
                val body = mutableMapOf<String, Any>()
                body["email"] = email
                body["password"] = password
                body["client_to_kick"] = clientToKick

                repository.auth(AuthType.AUTH, body)
            }

            if (response.error) {
                // The screen restarts with a fresh list only when max_logins_reached comes with
                // both clients and clientsUrl. If either is null, the same message is thrown as a
                // ServerException, so it ends in OnError instead of a Restart.
                if (response.message == "max_logins_reached" && response.clients != null && response.clientsUrl != null) {
                    pushIntent(SessionIntent.Restart(sessions = response.clients))
                    return@launch
                } else {
                    throw ServerException(response.message ?: "unknown error")
                }
            }

            // A default Parameters row is inserted only when getParameters returns null, and this
            // happens before the token is handed to loginBy.
            parametersRepository.getParameters() ?: parametersRepository.initialInsert(Parameters())
            // The steps from here run in sequence, so a failure in any of them skips the rest and
            // still reaches the error lambda, which removes "token" even though loginBy has
            // already run.
            repository.loginBy(response.token)
            SharedPrefsHelper.setString("email", email)
            locationsRepository.downloadLocations(true)
            generalRepository.getAccount()
            generalRepository.requestMedia()
            pushInteractor.registerPush()

            // These events go out only after every earlier step has returned, and they are the
            // only success signal, since loading stays true.
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.UpdateHeader)
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.AuthorizedByLogin)
        }

    /**
     * Only a NavigationCommand.Sessions with non-null data becomes ViewCreated; any other command
     * or null args leaves the state untouched.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        (args as? NavigationCommand.Sessions)?.data?.let {
            pushIntent(
                SessionIntent.ViewCreated(
                    email = it.email,
                    password = it.password,
                    sessions = it.sessions,
                    url = it.url,
                )
            )
        }
    }

    inner class SessionsReducer : Reducer() {
        /**
         * Each intent builds a whole new state, and every field keeps its previous value unless
         * that intent sets it.
         */
        override suspend fun generateUiState(intent: SessionIntent, state: SessionsState): SessionsState =
            SessionsState(
                loading = reduceLoading(intent, state),
                sessions = reduceSessions(intent, state),
                url = reduceUrl(intent, state),
                error = reduceError(intent, state)
            )

        /**
         * No intent clears error, so the last message stays until another OnError replaces it.
         */
        private fun reduceError(intent: SessionIntent, state: SessionsState) = when (intent) {
            is SessionIntent.OnError -> intent.message
            else -> state.error
        }

        /**
         * Loading is turned off by OnError and by Restart (the list again), never by a successful
         * sign-in.
         */
        private fun reduceLoading(intent: SessionIntent, state: SessionsState) = when (intent) {
            is SessionIntent.SignIn -> true
            is SessionIntent.OnError -> false
            is SessionIntent.Restart -> false
            else -> state.loading
        }

        /**
         * ViewCreated brings the first list from navigation, and Restart replaces it with the
         * server's current clients.
         */
        private fun reduceSessions(intent: SessionIntent, state: SessionsState) = when (intent) {
            is SessionIntent.ViewCreated -> intent.sessions
            is SessionIntent.Restart -> intent.sessions
            else -> state.sessions
        }

        /**
         * The url is set only from the navigation arguments and no later intent changes it.
         */
        private fun reduceUrl(intent: SessionIntent, state: SessionsState) = when (intent) {
            is SessionIntent.ViewCreated -> intent.url
            else -> state.url
        }
    }
}
