/*
 * Shows a full-screen WebView inside the shared screen scaffold, titled from the TvBrowser command
 * and with a close icon. The view model's state carries the URL to show and a loading flag. The
 * callback given to TvWebClient pushes PageLoaded back to the view model, and the loading flag
 * drives the progress indicator drawn over the page. The WebView's tag holds the last URL passed
 * to loadUrl, so state changes reload the page only when the URL actually changes.
 */
package com.zaltanor.app.view.tv

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand

@Stable
@SuppressLint("SetJavaScriptEnabled")
data class TvWebScreen(private val command: NavigationCommand) :
    BaseScreen<TvBrowserIntent, TvBrowserState, TvWebViewModel>(command) {

    @Composable
    override fun UpdateState(state: TvBrowserState, viewModel: TvWebViewModel) {
        // A safe cast gives null for any other command, so the scaffold then gets a null title.
        val tvBrowserCommand = command as? NavigationCommand.TvBrowser

        BaseScreen(
            state = state,
            viewModel = viewModel,
            titleRes = tvBrowserCommand?.name,
            navIcon = Icons.Filled.Close
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background.general),
                contentAlignment = Alignment.Center
            ) {
                AndroidView(
                    factory = { context: Context ->
                        WebView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // PageLoaded is reduced to loading = false, which removes the
                            // indicator drawn below.
                            webViewClient = TvWebClient {
                                viewModel.pushIntent(TvBrowserIntent.PageLoaded)
                            }
                            settings.javaScriptEnabled = true
                            // A secure page is not allowed to load insecure subresources.
                            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                            settings.domStorageEnabled = true
                            webChromeClient = WebChromeClient()
                            // The factory sets the tag before loading, so the first update pass
                            // finds a matching tag and does not load the same URL a second time.
                            state.url?.let {
                                tag = it
                                loadUrl(it)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        it.apply {
                            // The update block runs again on every new state, for example when
                            // loading flips to false. Comparing against the tag means only a
                            // different URL triggers a reload. A null URL leaves the current page
                            // as it is.
                            state.url?.let { webUrl ->
                                if (tag != webUrl) {
                                    tag = webUrl
                                    loadUrl(webUrl)
                                }
                            }
                        }
                    }
                )
                // This is declared after the AndroidView in the same centered Box, so the
                // indicator draws over the middle of the page.
                if (state.loading) {
                    CircularProgressIndicator(
                        color = AppTheme.colors.background.accent
                    )
                }
            }
        }
    }

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): TvWebViewModel =
        hiltViewModel(store)
}
