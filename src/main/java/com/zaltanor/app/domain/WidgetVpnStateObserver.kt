/*
 * Keeps home-screen widgets and a connection counter in step with the VPN state from
 * parametersRepository. Once startObserve runs, each emitted state redraws all four widget types.
 * It is then compared with lastState. Only a change into CONNECTED raises a persisted counter, and
 * reaching 2 posts an in-app review event on globalEventBus.
 */
package com.zaltanor.app.domain

import android.content.Context
import androidx.glance.appwidget.updateAll
import com.zaltanor.app.model.UiState
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.widget.RsvLargeWidget
import com.zaltanor.app.view.widget.RsvMediumWidget
import com.zaltanor.app.view.widget.RsvSmallWidget
import com.zaltanor.app.view.widget.RsvTinyWidget
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class WidgetVpnStateObserver @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val globalEventBus: GlobalEventBus,
    private val parametersRepository: ParametersRepository) {
    private var lastState: UiState? = null

    fun startObserve() {
        // Each call launches another collector in a new scope that nothing here cancels, so two
        // calls would share lastState.
        CoroutineScope(Dispatchers.Default).launch {
            parametersRepository.observeVpnState().collect {
                // withContext suspends until all four updateAll calls finish, so widgets redraw
                // before the comparison and on every emission, repeats included.
                withContext(Dispatchers.Main.immediate) {
                    RsvSmallWidget(parametersRepository).updateAll(context.applicationContext)
                    RsvMediumWidget(parametersRepository).updateAll(context.applicationContext)
                    RsvTinyWidget(parametersRepository).updateAll(context.applicationContext)
                    RsvLargeWidget(parametersRepository).updateAll(context.applicationContext)
                }
                // Example: CONNECTED, CONNECTED, DISCONNECTED, CONNECTED redraws widgets four
                // times but raises the count only on the first and fourth.
                if (lastState != it) {
                    if (it == UiState.CONNECTED) {
                        // Ask for an in-app review on the second successful connection
                        var count= SharedPrefsHelper.getInt(
                            "connection_success_stat", 0)
                        // With nothing stored the count starts at 0 (as the logout wipe keeps it),
                        // so the first and second CONNECTED store 1 and 2; the review event fires
                        // when the stored count reaches 2.
                        SharedPrefsHelper.setInt(
                            "connection_success_stat",++count)
                        // Because the check is strict equality, later connections keep raising the
                        // count without sending the event again.
                        if (count == 2){
                            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.LaunchInAppReview)
                        }
                    }
                }
                lastState = it
            }
        }
    }
}
