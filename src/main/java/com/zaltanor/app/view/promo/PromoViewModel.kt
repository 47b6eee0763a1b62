/*
 * Drives the promo screen: submitting a promo code, showing the result and sharing a referral
 * code. PromoReducer builds each new PromoViewState from an intent and the previous state, while
 * processSideActions performs the effects for the same intents, such as starting the request or
 * showing a notification. sendPromo runs the request on the IO dispatcher, stores the returned
 * expiry, raises a subscription alert, then pushes ReceivedPaymentData or OnError, which end the
 * loading state. The referral flag comes from navigation arguments through ViewCreated; the code
 * itself comes from shared preferences.
 */
package com.zaltanor.app.view.promo

import com.zaltanor.app.R
import com.zaltanor.app.data.ResourceManager
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.util.toPaidTillString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class PromoViewModel @Inject constructor(
    private val repository: GeneralRepository,
    private val resourceManager: ResourceManager,
    private val hapticManager: HapticManager,
    private val inAppNotificationManager: InAppNotificationManager,
    private val parametersRepository: ParametersRepository
) :
    BaseScreenViewModel<PromoIntent, PromoViewState>(PromoViewState()) {

    override val reducer = PromoReducer()
    /**
     * Side effects read the state passed with the intent, so ReferralCodeClicked shares whatever
     * referralCode the last ViewCreated loaded.
     */
    override fun processSideActions(intent: PromoIntent, state: PromoViewState) {
        when (intent) {
            is PromoIntent.SendPromo -> {
                hapticManager.positiveFeedback()
                sendPromo(intent.code)
            }

            is PromoIntent.OnError -> inAppNotificationManager.showInAppNotification(intent.message)
            is PromoIntent.ReceivedPaymentData ->
                inAppNotificationManager.showInAppNotification(resourceManager.getString(R.string.promo_success))

            is PromoIntent.ReferralCodeClicked -> referralCodeClicked(state.referralCode)
            else -> Unit
        }
    }

    /**
     * The code is passed twice, around the stored "lk_url" value, so R.string.free_message must
     * hold three placeholders in that order.
     */
    private fun referralCodeClicked(code: String) {
        val shareText = String.format(
            resourceManager.getString(R.string.free_message),
            code,
            SharedPrefsHelper.getString("lk_url"),
            code
        )
        globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.ShareText(shareText))
    }

    /**
     * Any throwable from the block becomes OnError, with a fixed text when the exception has no
     * message; that intent clears loading and sets the message.
     */
    private fun sendPromo(promoCode: String) = launch(
        onError = { throwable ->
            pushIntent(
                PromoIntent.OnError(
                    throwable.message ?: "Unknown error occurred in promo request"
                )
            )
        }
    ) {
        val body = LinkedHashMap<String, Any>()
        body["promo"] = promoCode
        val response =
            withContext(Dispatchers.IO) {
                repository.sendPromo(body)
            }
        // paidTill arrives in seconds, stored in milliseconds
        parametersRepository.updateSubscription(response.paidTill * 1000)
        // Both values are read back from the repository after the update, not taken from the
        // response, so paidTill 1700 shows as 1700000. With no stored parameters the alert reports
        // unpaid with a timestamp of 0.
        val isPaid = parametersRepository.getParameters()?.isPaid() ?: false
        val paidTillTimestamp = parametersRepository.getParameters()?.paidTill ?: 0L
        globalEventBus.sendEvent(
            GlobalEventBus.GlobalEvent.ShowSubscriptionUpdateAlert(
                isPaid,
                paidTillTimestamp.toPaidTillString()
            )
        )
        // The notification for this intent uses R.string.promo_success; this message only reaches
        // the state's message field.
        pushIntent(PromoIntent.ReceivedPaymentData(response.message ?: "Success!"))
    }

    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) {
        if (args is NavigationCommand.Promo) {
            pushIntent((PromoIntent.ViewCreated(args.isReferral)))
        }
    }

    inner class PromoReducer: Reducer() {
        override suspend fun generateUiState(
            intent: PromoIntent,
            state: PromoViewState
        ): PromoViewState = PromoViewState(
            loading = reduceLoading(intent, state),
            isReferral = reduceReferral(intent, state),
            referralCode = reduceReferralCode(intent, state),
            message = reduceMessage(intent, state)
        )

        /**
         * Loading turns on with SendPromo and stays on until OnError or ReceivedPaymentData
         * arrives.
         */
        private fun reduceLoading(intent: PromoIntent, state: PromoViewState) =
            when (intent) {
                is PromoIntent.SendPromo -> true
                is PromoIntent.OnError,
                is PromoIntent.ReceivedPaymentData -> false

                else -> state.loading
            }

        /**
         * Dismissal clears the message; unrelated intents keep the current one.
         */
        private fun reduceMessage(intent: PromoIntent, state: PromoViewState) =
            when (intent) {
                is PromoIntent.MessageDismissed -> null
                is PromoIntent.ReceivedPaymentData -> intent.message
                is PromoIntent.OnError -> intent.message
                else -> state.message
            }

        private fun reduceReferral(intent: PromoIntent, state: PromoViewState) =
            when (intent) {
                is PromoIntent.ViewCreated -> intent.isReferral
                else -> state.isReferral
            }

        /**
         * The stored "refcode" is read only on ViewCreated, falling back to an empty string when
         * none was saved.
         */
        private fun reduceReferralCode(intent: PromoIntent, state: PromoViewState) =
            when (intent) {
                is PromoIntent.ViewCreated -> SharedPrefsHelper.getString("refcode", "")
                else -> state.referralCode
            }
    }
}
