/*
 * Forwards each WebView page-start callback to a supplied function, ignoring the view, URL and
 * favicon arguments.
 */
package com.zaltanor.app.view.tv

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

internal class TvWebClient(private val pageStarted: () -> Unit) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageStarted()
    }
}
