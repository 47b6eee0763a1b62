/*
 * Carries whether a subscription is paid and its text, defaulting to paid.
 */
package com.zaltanor.app.view.home

data class SubscriptionData(
    val isPaid: Boolean = true,
    val text: String = ""
)
