/*
 * Drives the About screen. Each intent passes through BaseScreenViewModel, where AboutReducer
 * builds a fresh AboutViewState and processSideActions runs effects such as notifications, opening
 * links and uploading logs. ViewCreated loads the description and version text. When the
 * version-tap count equals ten, the developer-mode preference is toggled and ResetCounter zeroes
 * the count. A failed log upload comes back as an OnError intent and is shown as an in-app
 * notification.
 */
package com.zaltanor.app.view.about

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val inAppNotificationManager: InAppNotificationManager,
    private val resourceManager: ResourceManager,
    private val repository: GeneralRepository
): BaseScreenViewModel<AboutIntent, AboutViewState>(AboutViewState()) {
    override val reducer: AboutReducer = AboutReducer()

    /**
     * Intents with no listed effect, such as ViewCreated and ResetCounter, fall to the empty else
     * branch.
     */
    override fun processSideActions(intent: AboutIntent, state: AboutViewState) {
        when (intent) {
            is AboutIntent.OnError -> inAppNotificationManager.showInAppNotification(intent.message)
            is AboutIntent.VersionClicked -> {
                // Tapping the version ten times toggles developer mode
                if (state.versionClickCount == 10) {
                    // The flag is read before it is flipped, so the message matches the new mode:
                    // a stored true means developer mode is now off.
                    val devModOn = SharedPrefsHelper.getBoolean("developer_mode", false)
                    SharedPrefsHelper.setBoolean("developer_mode", !devModOn)
                    val msg = if (devModOn) {
                        resourceManager.getString(R.string.about_developer_off)
                    } else {
                        resourceManager.getString(R.string.about_developer_on)
                    }
                    inAppNotificationManager.showInAppNotification(msg)
                    // Zeroing the counter through the reducer means another ten taps toggle the
                    // mode back.
                    pushIntent(AboutIntent.ResetCounter)
                }
            }
            is AboutIntent.ToSClicked -> openUrl(resourceManager.getString(R.string.tos_url), intent.runningOnTv)
            is AboutIntent.PrivacyPolicyClicked -> openUrl(resourceManager.getString(R.string.privacy_policy_url), intent.runningOnTv)
            is AboutIntent.AboutClicked -> openUrl(resourceManager.getString(R.string.about_url), false)
            is AboutIntent.RefundClicked -> openUrl(resourceManager.getString(R.string.refund_url), intent.runningOnTv)
            is AboutIntent.LogsClicked -> launch (Dispatchers.IO, { throwable ->  pushIntent(AboutIntent.OnError(throwable.message ?: "unknown error"))}) {
                // The log lines are joined into one newline-separated body. An exception here or
                // in the notification goes to the handler, which pushes OnError and uses "unknown
                // error" when the message is null.
                repository.sendLog(LogUtil.buildLog().joinToString("\n"))
                inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.about_send_success))
            }

            else -> {}
        }
    }

    /**
     * The arguments are ignored; pushing ViewCreated is what fills in the description and version.
     */
    override fun <T: NavigationCommand> obtainScreenArguments(args: T?) {
        pushIntent(AboutIntent.ViewCreated)
    }

    private fun openLink(url: String) {
        globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.OpenLink(url))
    }
    private fun openTvBrowser(url: String) {
        navigator.navigate(NavigationCommand.TvBrowser(url, 0))
    }
    /**
     * Every DOMAIN placeholder is replaced with the stored site_url. On TV, platform, locale and
     * dark-theme query parameters are appended and the TV browser opens; otherwise an OpenLink
     * event is posted. AboutClicked always passes false.
     */
    private fun openUrl(urlTemplate: String, runningOnTv: Boolean) {
        // The URL template holds a DOMAIN placeholder for the stored site address
        val url = urlTemplate.replace(DOMAIN, SharedPrefsHelper.getString("site_url"))
        if (runningOnTv) {
            openTvBrowser(url + "?platform=android&lang=" + SharedPrefsHelper.getString("locale") + "&theme=dark")
        } else {
            openLink(url)
        }
    }

    companion object {
        const val DOMAIN = "DOMAIN"
    }

    inner class AboutReducer: Reducer() {
        /**
         * A whole new state is built for each intent, so loading always resets to false, and each
         * field keeps its old value unless its reducer handles the intent.
         */
        override suspend fun generateUiState(intent: AboutIntent, state: AboutViewState): AboutViewState =
            AboutViewState(
                loading = false,
                description = reduceDescription(intent, state),
                version = reduceVersion(intent, state),
                versionClickCount = reduceClickCounter(intent, state)
            )

        /**
         * For example, a count of 9 becomes 10 on VersionClicked, which matches the side-action
         * check; ResetCounter returns 0.
         */
        private fun reduceClickCounter(intent: AboutIntent, state: AboutViewState): Int =
            when (intent) {
                is AboutIntent.VersionClicked -> state.versionClickCount + 1
                is AboutIntent.ResetCounter -> 0
                else -> state.versionClickCount
            }

        private fun reduceDescription(intent: AboutIntent, state: AboutViewState): String =
            when (intent) {
                is AboutIntent.ViewCreated -> {
                    // Stored about_text takes priority; the bundled string is used only when it is
                    // empty.
                    var res = SharedPrefsHelper.getString("about_text")
                    if (res.isEmpty()) {
                        res = resourceManager.getString(R.string.about_description)
                    }
                    res
                }
                else -> state.description
            }

        private fun reduceVersion(intent: AboutIntent, state: AboutViewState): String =
            when (intent) {
                is AboutIntent.ViewCreated -> {
                    "Version: " + resourceManager.version
                }
                else -> state.version
            }
    }
}
