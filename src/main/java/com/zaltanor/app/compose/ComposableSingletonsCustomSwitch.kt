package com.zaltanor.app.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltanor.app.model.UiState

// Preview content for CustomSwitch in the disconnected state.
internal object ComposableSingletonsCustomSwitch {
	/**
	 * Fixed 200x96 dp size and NOT_CONNECTED state. The empty onSwitch means toggling never
	 * changes what is shown.
	 */
	internal val customSwitchPreview: @Composable () -> Unit = {
		CustomSwitch(
			modifier = Modifier
				.height(height = 96.dp)
				.width(width = 200.dp),
			state = UiState.NOT_CONNECTED,
			onSwitch = { }
		)
	}
}
