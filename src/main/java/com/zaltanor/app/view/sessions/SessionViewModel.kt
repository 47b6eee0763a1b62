/*
 * Drives a session-selection screen where a user who has hit the login limit picks another
 * client's session to kick before signing in. Every action enters through pushViewIntent. It first
 * builds a new SessionViewState from the four reduce functions and then runs side effects in
 * processAction. ViewCreated must arrive before SignIn, because it fills the email and password
 * that SignIn reads. Sign-in runs requestAuth on a coroutine whose failures return as OnError
 * intents, and one-shot results go out through eventBus.
 */
package com.zaltanor.app.view.sessions

import com.zaltanor.app.data.provider.ScreenDataProvider
import com.zaltanor.app.domain.PushInteractor
import com.zaltanor.app.network.model.exceptions.ServerException
import com.zaltanor.app.network.model.response.Session
import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.LocationsRepository
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.auth.AuthType
import com.zaltanor.app.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SessionViewModel @Inject constructor(
    internal val repository: AuthRepository,
    private val generalRepository: GeneralRepository,
    private val locationsRepository: LocationsRepository,
    private val pushInteractor: PushInteractor,
    screenDataProvider: ScreenDataProvider
) : BaseViewModel() {

    /**
     * Set only on ViewCreated; a SignIn before that throws UninitializedPropertyAccessException
     * when these are read.
     */
    lateinit var email: String
    lateinit var password: String

    data class SessionViewState(
        val loading: Boolean = false,
        val error: String? = null,
        val sessions: List<Session> = emptyList(),
        val url: String = ""
    )

    sealed class SessionEvent {
        data class ShowMessage(val message: String) : SessionEvent()
        object StartMainScreen : SessionEvent()
    }

    sealed class SessionIntent {
        data class OnError(
            val message: String,
            val retryAction: SessionIntent? = null
        ) : SessionIntent()

        data class SignIn(val sessionId: String) : SessionIntent()
        object ViewCreated : SessionIntent()
        object StartMainScreen : SessionIntent()
        data class Restart(val sessions: List<Session>) : SessionIntent()
    }

    /**
     * MutableStateFlow.tryEmit always succeeds, so every reduced state replaces the previous one
     * without suspending.
     */
    private val viewStateEmitter = MutableStateFlow(SessionViewState())
    val viewStateObserver = viewStateEmitter.asStateFlow()

    /**
     * With no replay, an event emitted while nobody collects is dropped, for example
     * StartMainScreen posted while the screen is not observing.
     */
    private val eventEmitter = MutableSharedFlow<SessionEvent>()
    val eventBus = eventEmitter.asSharedFlow()

    private val screenData = screenDataProvider.sessionsData

    private fun postEvent(event: SessionEvent) = launch { eventEmitter.emit(event) }

    /**
     * Runs only after the state has been reduced. Restart needs no side effect here because
     * reduceLoading and reduceSessions have already applied it, so it falls to the else branch.
     */
    private fun processAction(intent: SessionIntent, state: SessionViewState) =
        when (intent) {
            is SessionIntent.OnError -> postEvent(SessionEvent.ShowMessage(intent.message))
            is SessionIntent.SignIn -> requestAuth(email, password, intent.sessionId)
            is SessionIntent.ViewCreated -> {
                email = screenData.email
                password = screenData.password
            }
            is SessionIntent.StartMainScreen -> postEvent(SessionEvent.StartMainScreen)
            else -> {}
        }

    /**
     * The error string stays in the state across later intents until another OnError replaces it.
     */
    private fun reduceError(intent: SessionIntent, state: SessionViewState) =
        when (intent) {
            is SessionIntent.OnError -> intent.message
            else -> state.error
        }

    /**
     * OnError and Restart (the list again) reset loading, so it stays true after a successful
     * sign-in.
     */
    private fun reduceLoading(intent: SessionIntent, state: SessionViewState) =
        when (intent) {
            is SessionIntent.OnError -> false
            is SessionIntent.Restart -> false
            is SessionIntent.SignIn -> true
            else -> state.loading
        }

    /**
     * On ViewCreated the list comes from the screen data. On Restart it comes from the server's
     * client list, as after a max_logins_reached reply.
     */
    private fun reduceSessions(intent: SessionIntent, state: SessionViewState) =
        when (intent) {
            is SessionIntent.ViewCreated -> screenData.sessions
            is SessionIntent.Restart -> intent.sessions
            else -> state.sessions
        }

    private fun reduceUrl(intent: SessionIntent, state: SessionViewState) =
        when (intent) {
            is SessionIntent.ViewCreated -> screenData.url
            else -> state.url
        }

    /**
     * clientToKick is the chosen session id. onError turns any exception, including the
     * ServerException below, into OnError, which clears loading and posts a ShowMessage.
     */
    private fun requestAuth(email: String, password: String, clientToKick: String) = launch(
        onError = { pushViewIntent(SessionIntent.OnError(it.message ?: "unknown error")) }
    ) {
        val response = withContext(Dispatchers.IO) {
            repository.auth(AuthType.AUTH, mapOf("email" to email, "password" to password, "client_to_kick" to clientToKick))
        }

        // A max_logins_reached reply that carries both clients and clientsUrl reloads the list
        // with those clients and stops without logging in. Any other error is thrown.
        with(response) {
            if (error) {
                // Too many active logins: show the session list so the user can pick one to drop
                if (message == "max_logins_reached" && clients != null && clientsUrl != null) {
                    pushViewIntent(SessionIntent.Restart(clients))
                    return@launch
                } else throw ServerException(message ?: "unknown error")
            }
        }

        // On success these run in order: store the token, remember the email, then fetch
        // locations, account and media, then register push. If any step throws, onError reports it
        // and StartMainScreen is not posted.
        repository.loginBy(response.token)
        SharedPrefsHelper.setString("email", email)
        locationsRepository.downloadLocations(true)
        generalRepository.getAccount()
        generalRepository.requestMedia()
        pushInteractor.registerPush()

        postEvent(SessionEvent.StartMainScreen)
    }

    /**
     * Each reducer reads the same pre-intent value, so none depends on another's result. For
     * example, SignIn("42") first emits a state with loading true, and only then does
     * processAction start requestAuth.
     */
    fun pushViewIntent(intent: SessionIntent) {
        viewStateEmitter.tryEmit(
            SessionViewState(
                reduceLoading(intent, viewStateEmitter.value),
                reduceError(intent, viewStateEmitter.value),
                reduceSessions(intent, viewStateEmitter.value),
                reduceUrl(intent, viewStateEmitter.value),
            )
        )
        processAction(intent, viewStateEmitter.value)
    }
}
