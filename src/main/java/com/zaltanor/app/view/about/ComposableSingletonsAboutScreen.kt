package com.zaltanor.app.view.about

import androidx.compose.runtime.Composable

/**
 * Preview-only sample state with fixed text and version; userAction does nothing, so taps change
 * nothing here.
 */
val aboutLayoutPreview: @Composable () -> Unit = {
    AboutLayout(
        AboutViewState(
            description = "VPN is an encrypted virtual tunnel between your device and our server in a country specified by you.\n" +
            "This tunnel handles all of your internet traffic before it goes to the Web. You basically use the server to connect to the internet.\n" +
            "This allows you to bypass any network connectivity issues, protect your traffic " +
            "from listening and analysis by third parties, such as intelligence agencies, hackers " +
            "or ISPs. They only see \"rubbish\" encrypted traffic going to and from our server.</string>\n",
            versionClickCount = 0,
            version = "1.31.1"
        ),
        userAction = {},
    )
}
