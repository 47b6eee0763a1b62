/*
 * Closed set of promo-screen events: cases that carry data are data classes, and cases without
 * arguments are singletons.
 */
package com.zaltanor.app.view.promo

import com.zaltanor.app.navigation.NoReduceState

sealed class PromoIntent {

	data class ViewCreated(
			val isReferral: Boolean
	) : PromoIntent()

	data class SendPromo(
			val code: String
	) : PromoIntent()

	data class ReceivedPaymentData(
			val message: String
	) : PromoIntent()

	data object MessageDismissed : PromoIntent()
	/**
	 * The only intent here marked NoReduceState, and the only plain object rather than a data
	 * object.
	 */
	object ReferralCodeClicked : PromoIntent(), NoReduceState

	data class OnError(
			val message: String
	) : PromoIntent()
}
