/*
 * Holds one stored lambda that renders ToastTvNotification with a sample COMMON notification.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Composable
import com.zaltanor.app.model.Notification

// Preview content for ToastTvNotification.
internal object ComposableSingletonsToastTvNotification {
	/**
	 * Its type and text match toastNotificationPreview, but the two are separate and must be
	 * edited together.
	 */
	internal val toastTvNotificationPreview: @Composable () -> Unit = {
		ToastTvNotification(
			notification = Notification(
				type = Notification.Type.COMMON,
				text = "Привет, халлоу, ура!"
			)
		)
	}
}
