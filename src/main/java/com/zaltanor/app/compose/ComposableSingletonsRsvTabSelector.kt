/*
 * Holds one stored composable lambda that renders RsvTabSelector with fixed literal arguments for
 * previewing.
 */
package com.zaltanor.app.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltanor.app.view.auth.AuthMode

// Preview content for RsvTabSelector with the auth tab active.
internal object ComposableSingletonsRsvTabSelector {
	/**
	 * Height is fixed at 48 dp. The unnamed false and the two empty lambdas are passed by
	 * position, so any callback the selector fires does nothing here.
	 */
	internal val rsvTabSelectorPreview: @Composable () -> Unit = {
		RsvTabSelector(
			modifier = Modifier
				.height(height = 48.dp),
			false,
			mode = AuthMode.AUTH,
			{ },
			{ }
		)
	}
}
