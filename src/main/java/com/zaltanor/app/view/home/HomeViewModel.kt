/*
 * Drives the home screen: a reducer derives each new HomeState from an intent and the previous
 * state, while processSideActions runs the effects an intent calls for, such as haptics, in-app
 * messages, navigation and VPN connect or disconnect. On ViewCreated it warns about another active
 * VPN and starts collecting repository parameters. Each emission is fed back as a
 * ParametersUpdated intent, so the reducer keeps the VPN status, subscription and location in step
 * with the repository. The switch button reads the stored VPN state to choose between connecting
 * and disconnecting.
 */
package com.zaltanor.app.view.home

import com.zaltanor.app.R
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.domain.ConnectVpnUseCase
import com.zaltanor.app.domain.DisconnectVpnUseCase
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.model.UiState
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.service.ConnectionCheckUtil
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.isServiceRunning
import com.zaltanor.app.util.toPaidTillString
import com.zaltanor.service.ZaltaNorService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(
        private val parametersRepository: ParametersRepository,
        private val resourceManager: ResourceManager,
        private val hapticManager: HapticManager,
        private val inAppNotificationManager: InAppNotificationManager,
        private val disconnectVpnUseCase: DisconnectVpnUseCase,
        private val connectVpnUseCase: ConnectVpnUseCase
): BaseScreenViewModel<HomeIntent, HomeState>(HomeState()) {

    override val reducer: HomeReducer = HomeReducer()

    /**
     * Ignores args and always starts the screen as non-TV, so the first-launch subscription check
     * in ViewCreated runs whenever the view is created this way.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?){
        pushIntent(
            HomeIntent.ViewCreated(
                runningOnTv = false
            )
        )
    }

    override fun processSideActions(intent: HomeIntent, state: HomeState) {
        when(intent){
            is HomeIntent.ViewCreated -> {
                checkOtherVpn()
                observeParameters()
                if(!intent.runningOnTv){
                    launch{
                        // A missing flag reads as true, so a fresh install counts as a first
                        // launch.
                        val isFirstLaunchApp =
                                SharedPrefsHelper.getBoolean("first_launch_app", true)
                        val isPaid = withContext(Dispatchers.IO) {
                            // A null parameters record counts as unpaid.
                            parametersRepository.getParameters()?.isPaid() ?: false
                        }
                        // The flag is cleared only when the subscription screen actually opens. A
                        // paid first launch leaves it true, so if the subscription later lapses,
                        // the next ViewCreated still opens the screen once.
                        if(isFirstLaunchApp && !isPaid){
                            SharedPrefsHelper.setBoolean("first_launch_app", false)
                            openSubscriptionWithFeedback(false)
                        }
                    }
                }
            }
            is HomeIntent.SwitchButtonClicked -> {
                // Paid status comes from the reduced state, which ParametersUpdated keeps current,
                // rather than from a fresh repository read.
                switchButtonClicked(state.subscriptionData.isPaid)
            }
            is HomeIntent.OpenSubscriptions -> {
                openSubscriptionWithFeedback(true)
            }
            is HomeIntent.ShowAlwaysOnMessage -> {
                inAppNotificationManager.showInAppNotification(
                        resourceManager.getString(R.string.message_always_on_enabled)
                )
                hapticManager.negativeFeedback()
            }
            is HomeIntent.OpenLocations -> {
                navigator.navigate(NavigationCommand.Locations, runningOnTv = intent.runningOnTv)
            }
            HomeIntent.OpenDrawer -> {
                globalEventBus.drawerEmitter.tryEmit(true)
            }

            else -> {
                // no implementation required
            }
        }
    }

    /**
     * Another VPN is assumed only when the system reports an active VPN while this app's own
     * service is not running. Our own connection therefore never triggers the warning.
     */
    private fun checkOtherVpn(){
        //check if any other VPN is active
        if (ConnectionCheckUtil.checkVpnIsActiveBySystem()
                && !RsvApplication.get().isServiceRunning(ZaltaNorService::class.java)) {
            hapticManager.negativeFeedback()
            inAppNotificationManager.showInAppNotification(
                    resourceManager.getString(R.string.message_other_vpn)
            )
        }
    }


    /**
     * Runs for as long as the launch scope lives. Each emitted value re-enters the intent pipeline
     * instead of touching state directly, so the reducer stays the only place where state changes.
     */
    private fun observeParameters() = launch {
        parametersRepository.observeParameters()
                .collect { parameters ->
                    pushIntent(HomeIntent.ParametersUpdated(parameters))
                }
    }

    /**
     * A positive haptic marks a user-requested opening; a negative one marks the screen being
     * forced open because there is no paid subscription.
     */
    private fun openSubscriptionWithFeedback(shouldSendPositive: Boolean) {
        if(shouldSendPositive){
            hapticManager.positiveFeedback()
        } else {
            hapticManager.negativeFeedback()
        }
        globalEventBus.sendEvent(
                GlobalEventBus.GlobalEvent.OpenSubscriptionsScreen
        )
    }

    private fun switchButtonClicked(isPaid: Boolean) = launch {
        if (!isPaid) {
            LogUtil.setLog("Subscription is not paid, opening paying screen")
            openSubscriptionWithFeedback(false)
        } else {
            val status = withContext(Dispatchers.IO) {
                parametersRepository.getVpnState()
            }
            LogUtil.setLog("widget button clicked when status is $status")
            // Every state except NOT_CONNECTED, including CONNECTING and DOWNLOADING, counts as
            // active. A tap while connecting therefore disconnects instead of starting a second
            // connection.
            if (status != UiState.NOT_CONNECTED) {
                LogUtil.setLog("widget disconnect clicked")
                disconnectVpnUseCase.invoke()
            } else {
                connectVpnUseCase.invoke()
            }
        }
    }

    inner class HomeReducer: Reducer(){
        /**
         * Each field is reduced on its own from the same intent and previous state. For example,
         * ShowConnectingState sets vpnState to CONNECTING and statusText to the connecting string,
         * while subscription, location and menu keep their previous values.
         */
        override suspend fun generateUiState(intent: HomeIntent, state: HomeState): HomeState = HomeState(
                vpnState = reduceVpnState(intent, state),
                buttonEnabled = reduceButtonEnabled(intent, state),
                subscriptionData = reduceSubscriptionData(intent, state),
                location = reduceLocation(intent, state),
                statusText = reduceStatusText(intent, state),
                menuIsCollapsed = reduceMenuIsCollapsed(intent, state)
        )

        private fun reduceVpnState(intent: HomeIntent, currentState: HomeState): UiState {
            return when(intent){
                is HomeIntent.ParametersUpdated -> intent.parameters.state
                is HomeIntent.ShowConnectingState -> UiState.CONNECTING
                else -> currentState.vpnState
            }
        }

        private fun reduceButtonEnabled(intent: HomeIntent, currentState: HomeState): Boolean {
            // No intent changes this field here, so it always keeps its previous value.
            return currentState.buttonEnabled
        }

        private fun reduceSubscriptionData(intent: HomeIntent, currentState: HomeState): SubscriptionData{
            return if(intent is HomeIntent.ParametersUpdated){
                val parameters = intent.parameters
                val statusText = if(parameters.isPaid()) {
                    // The paid-till date is formatted into the string resource's placeholder.
                    String.format(resourceManager.getString(R.string.subscription_status_paid_till), parameters.paidTill.toPaidTillString())
                } else {
                    resourceManager.getString(R.string.subscription_status_no_subscription)
                }
                SubscriptionData(parameters.isPaid(), statusText)
            } else {
                currentState.subscriptionData
            }
        }

        private fun reduceLocation(intent: HomeIntent, currentState: HomeState): DisplayedLocation{
            return if(intent is HomeIntent.ParametersUpdated){
                // A null location falls back to a default DisplayedLocation, so the field never
                // becomes null.
                intent.parameters.location ?: DisplayedLocation()
            } else {
                currentState.location
            }
        }

        private fun reduceStatusText(intent: HomeIntent, currentState: HomeState): String{
            return when(intent){
                is HomeIntent.ParametersUpdated -> statusToText(intent.parameters.state)
                is HomeIntent.ShowConnectingState -> statusToText(UiState.CONNECTING)
                else -> currentState.statusText
            }
        }

        private fun reduceMenuIsCollapsed(intent: HomeIntent, currentState: HomeState): Boolean {
            return if(intent is HomeIntent.DrawerChanged){
                // The flag is inverted: DrawerChanged with opened true gives menuIsCollapsed
                // false.
                !intent.opened
            } else {
                currentState.menuIsCollapsed
            }
        }

        /**
         * This is a when expression without an else branch, so it must list every UiState value.
         * Adding a state requires a new branch here.
         */
        private fun statusToText(status: UiState): String = when (status) {
            UiState.NOT_CONNECTED -> resourceManager.getString(R.string.status_not_connected)
            UiState.CONNECTED -> resourceManager.getString(R.string.status_connected)
            UiState.CONNECTING -> resourceManager.getString(R.string.status_connecting)
            // DOWNLOADING deliberately shows the same connecting text as CONNECTING.
            UiState.DOWNLOADING -> resourceManager.getString(R.string.status_connecting)
        }
    }
}
