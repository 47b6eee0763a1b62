package com.zaltanor.app.compose

import androidx.compose.runtime.Composable
import com.zaltanor.app.model.ManualUpdateInfo
import com.zaltanor.app.model.UpdateStage
import com.zaltanor.app.navigation.MenuRoute
import com.zaltanor.app.view.MainViewModel

// Preview content for MenuLayout on the About route with an available update.
internal object ComposableSingletonsMenuComponents {
	/**
	 * Uses a sample header, the AVAILABLE update stage and the menu expanded. The empty handlers make
	 * menu and external taps do nothing.
	 */
	internal val menuLayoutPreview: @Composable () -> Unit = {
		MenuLayout(
			menuClicked = { },
			menuUpdateClicked = { },
			currentRoute = MenuRoute.ABOUT,
			manualUpdateInfo = ManualUpdateInfo(
				stage = UpdateStage.AVAILABLE,
				0
			),
			header = MainViewModel.Header(
				email = "user@mail.example",
				id = "sdfsdf4334tk"
			),
			collapsed = false
		)
	}

	/**
	 * Same arguments as menuLayoutPreview. The two are independent, so any edit must be made to both to
	 * keep them matching.
	 */
	internal val menuLayoutPreviewCopy: @Composable () -> Unit = {
		MenuLayout(
			menuClicked = { },
			menuUpdateClicked = { },
			currentRoute = MenuRoute.ABOUT,
			manualUpdateInfo = ManualUpdateInfo(
				stage = UpdateStage.AVAILABLE,
				0
			),
			header = MainViewModel.Header(
				email = "user@mail.example",
				id = "sdfsdf4334tk"
			),
			collapsed = false
		)
	}
}
