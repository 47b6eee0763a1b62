/*
 * Holds the browser screen's state, which is a URL and a loading flag. A TvBrowser navigation
 * argument with a URL becomes a ViewCreated intent, and the reducer builds a new state from each
 * intent. Side actions do nothing.
 */
package com.zaltanor.app.view.tv

import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TvWebViewModel @Inject constructor() :
    BaseScreenViewModel<TvBrowserIntent, TvBrowserState>(TvBrowserState()) {

    override val reducer: TvBrowserReducer = TvBrowserReducer()

    override fun processSideActions(intent: TvBrowserIntent, state: TvBrowserState) {
    }

    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        when (args) {
            is NavigationCommand.TvBrowser -> {
                // A null URL pushes no intent, so the state keeps its initial values.
                args.url?.let {
                    pushIntent(TvBrowserIntent.ViewCreated(it))
                }
            }

            else -> {}
        }
    }

    inner class TvBrowserReducer : Reducer() {
        override suspend fun generateUiState(
            intent: TvBrowserIntent,
            state: TvBrowserState
        ): TvBrowserState {
            // Each intent produces a fresh state with both fields computed again.
            return TvBrowserState(
                loading = reduceLoading(intent, state),
                url = reduceUrl(intent, state)
            )
        }

        /**
         * ViewCreated("x") gives loading true and url "x". A later PageLoaded gives loading false,
         * and reduceUrl keeps "x".
         */
        private fun reduceLoading(intent: TvBrowserIntent, state: TvBrowserState) = when (intent) {
            is TvBrowserIntent.ViewCreated -> true
            TvBrowserIntent.PageLoaded -> false
        }

        private fun reduceUrl(intent: TvBrowserIntent, state: TvBrowserState) = when (intent) {
            is TvBrowserIntent.ViewCreated -> intent.url
            else -> state.url
        }
    }
}
