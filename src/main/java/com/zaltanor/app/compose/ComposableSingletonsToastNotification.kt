/*
 * Keeps stored composable lambdas for the toast: an empty background for the swipe and a sample
 * preview.
 */
package com.zaltanor.app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.zaltanor.app.model.Notification

/**
 * Both values are created once with the object, so each use of emptyDismissBackground gets the
 * same lambda instance.
 */
internal object ComposableSingletonsToastNotification {
	// Empty dismiss background for SwipeToDismiss.
	internal val emptyDismissBackground: @Composable RowScope.() -> Unit = { }

	// Preview content for ToastNotification.
	internal val toastNotificationPreview: @Composable () -> Unit = {
		ToastNotification(
			notification = Notification(
				type = Notification.Type.COMMON,
				text = "Привет, халлоу, ура!"
			)
		)
	}
}
