/*
 * Gives subclass view models a coroutine launcher on viewModelScope that sends failures from the
 * launched block to a caller-supplied onError callback and lets cancellation pass through. A
 * shared handler logs any exception that still escapes, such as one thrown by onError itself.
 */
package com.zaltanor.app.view.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltanor.app.util.LogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel : ViewModel() {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogUtil.setLog("Caught exception in ViewModel: ${throwable.message}")
    }

    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: (Throwable) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // The handler is added on the right of the plus, so it replaces any exception handler
        // passed in context.
        return viewModelScope.launch(context + exceptionHandler) {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so the coroutine ends as cancelled, for example when the view model is
                // cleared, instead of reporting cancellation to onError.
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

}
