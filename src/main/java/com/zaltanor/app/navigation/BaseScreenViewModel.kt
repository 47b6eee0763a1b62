/*
 * Provides a base for screen view models that keep a State in a state flow and change it in
 * response to Intents. pushIntent runs each intent through the subclass reducer, emits the result
 * and then calls processSideActions. Back and home actions check the event bus drawer flag and the
 * navigator back stack. The launch helper runs coroutines in viewModelScope and routes their
 * errors.
 */
package com.zaltanor.app.navigation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.findActivity
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Base screen view model
 */
abstract class BaseScreenViewModel<Intent, State>(initialState: State) : ViewModel(),
    BaseScreenViewModelInterface<Intent, State> {
    @Inject
    open lateinit var globalEventBus: GlobalEventBus

    @Inject
    lateinit var navigator: Navigator

    /**
     * Writable holder for the screen state; observeState returns this same flow typed as
     * read-only.
     */
    internal val _state = MutableStateFlow(initialState)

    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            // Only logs the message; through the launch helper it receives exceptions thrown by
            // onError itself.
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
            ) {
                LogUtil.setLog("Caught exception in ViewModel: ${exception.message}")
            }
        }

    abstract inner class Reducer : ReducerDelegate<Intent, State>

    abstract fun processSideActions(
        intent: Intent,
        state: State,
    )

    abstract val reducer: Reducer

    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {}

    override fun openHome(context: Context) {
        // Finishes the hosting activity when the drawer is closed and nothing is left on the back
        // stack; otherwise it asks listeners to select home.
        if (!globalEventBus.drawerObserver.value && navigator.isEmptyBackStack()) {
            context.findActivity()?.finish()
        } else {
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.SelectHome)
        }
    }

    override fun observeState(): StateFlow<State> = _state

    override fun backPress() {
        // One press either closes an open drawer or navigates back, never both.
        if (globalEventBus.drawerObserver.value) {
            globalEventBus.drawerEmitter.tryEmit(false)
        } else {
            navigator.popBackStack()
        }
    }

    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: (Throwable) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch(context + exceptionHandler) {
        try {
            block()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still ends as cancelled; every other
            // throwable goes to onError instead.
            if (throwable is CancellationException) {
                throw throwable
            } else {
                onError(throwable)
            }
        }
    }

    /**
     * Process intent
     */
    fun pushIntent(intent: Intent) {
        viewModelScope.launch {
            // Intents marked NoReduceState skip the reducer, so the state is unchanged and only
            // side actions run.
            if (intent is NoReduceState) {
                processSideActions(intent, _state.value)
                return@launch
            }
            // A null from the reducer keeps the current state.
            _state.emit(reducer.generateUiState(intent, _state.value) ?: _state.value)
            // Side actions run after the emit, so they see the state this intent produced.
            processSideActions(intent, _state.value)
        }
    }
}
