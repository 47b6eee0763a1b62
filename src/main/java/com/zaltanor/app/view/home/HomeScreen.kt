/*
 * Renders the home screen inside the shared BaseScreen scaffold, with a home-tinted toolbar whose
 * nav icon sends HomeIntent.OpenDrawer, then picks a TV or regular layout. Both layouts get the
 * same state and send intents back through the view model.
 */
package com.zaltanor.app.view.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.isRunningOnTv

class HomeScreen(navigationCommand: NavigationCommand) : BaseScreen<HomeIntent, HomeState, HomeViewModel>(navigationCommand = navigationCommand) {

  @Composable
  override fun UpdateState(state: HomeState, viewModel: HomeViewModel) {
    BaseScreen(
      state = state,
      viewModel = viewModel,
      navIcon = ImageVector.vectorResource(R.drawable.ic_menu_home_button),
      toolbarBackground = AppTheme.colors.background.home,
      toolbarTint = AppTheme.colors.icon.home,
      onNavClick = { viewModel.pushIntent(HomeIntent.OpenDrawer) },
    ) {

      // TV layout or normal
      val context = LocalContext.current
      // remember keeps the device check across recompositions, so it runs once while this content
      // stays in the composition.
      val isTv = remember { context.isRunningOnTv() }
      if (isTv) {
        HomeTvLayout(state, viewModel::pushIntent)
      } else {
        HomeLayout(state, viewModel::pushIntent)
      }
    }

  }

  /**
   * The view model comes from Hilt and is scoped to the given store owner.
   */
  @Composable
  override fun provideViewModel(store: ViewModelStoreOwner) = hiltViewModel<HomeViewModel>(store)
}
