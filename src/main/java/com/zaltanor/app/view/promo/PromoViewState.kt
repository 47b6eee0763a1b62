/*
 * Immutable promo screen state; defaults mean idle, non-referral, no message.
 */
package com.zaltanor.app.view.promo

data class PromoViewState(
    val loading: Boolean = false,
    val isReferral: Boolean = false,
    val referralCode: String = "",
    val message: String? = null
)
