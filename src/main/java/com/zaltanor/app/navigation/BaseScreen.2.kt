package com.zaltanor.app.navigation

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.RsvToolbar
import com.zaltanor.app.util.isRunningOnTv
import com.zaltanor.app.view.MainActivity

/**
 * Общий скелет Compose-экрана:
 * - опциональный тулбар;
 * - back-handler с логикой Back→Home для авторизованного TV.
 */
@Composable
fun <State, Intent, ViewModel : BaseScreenViewModelInterface<Intent, State>> BaseScreen(
    state: State,
    viewModel: ViewModel,
    @StringRes titleRes: Int? = null,
    title: String? = null,
    toolbarBackground: Color = AppTheme.colors.background.toolbar,
    toolbarTint: Color = AppTheme.colors.general.white,
    navIcon: ImageVector? = Icons.AutoMirrored.Filled.ArrowBack,
    onNavClick: (() -> Unit)? = { viewModel.backPress() },
    actionIcon: ImageVector? = null,
    onActionClick: (() -> Unit)? = {},
    content: @Composable BoxScope.() -> Unit
) {
    val context = LocalContext.current
    // Read once per composition and captured by the back handler below, so both branches see the
    // same value.
    val isOnTv = isRunningOnTv(context)

    // На TV для авторизованного пользователя BACK ведёт на HOME,
    // иначе — обычный backPress. Обработчик зарегистрирован выключенным.
    BackHandler(enabled = false) {
        // A context that is not a MainActivity, or a null repository, counts as unauthorized, so
        // BACK falls through to backPress.
        val isAuthorized = (context as? MainActivity)?.authRepository?.isAuthorized() == true
        if (isOnTv && isAuthorized) {
            viewModel.openHome(context)
        } else {
            viewModel.backPress()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar is skipped on TV, so the nav and action callbacks are unused there.
        if (!isOnTv) {
            // An explicit title wins over titleRes; with neither set, the toolbar gets a null
            // title.
            val resolvedTitle = title ?: titleRes?.let { stringResource(it) }
            RsvToolbar(
                title = resolvedTitle,
                containerColor = toolbarBackground,
                contentColor = toolbarTint,
                navigationIcon = navIcon,
                onNavigationClick = onNavClick,
                actionIcon = actionIcon,
                onActionClick = onActionClick
            )
        }
        // weight(1f) gives the content box all height left under the toolbar, or the full column
        // height on TV where there is no toolbar.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart,
            content = content
        )
    }
}
