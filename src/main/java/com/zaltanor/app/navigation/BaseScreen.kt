/*
 * Makes a navigation screen act as its own lifecycle, saved-state and ViewModel owner inside
 * Compose, and supplies a shared screen layout. Content stores the composition's context and
 * restores saved state once. It then mirrors the host lifecycle into the screen's registry and
 * creates the ViewModel once through provideViewModel. After handing it the navigation command, it
 * collects the state and passes each value to UpdateState. clearVm empties the store so the next
 * composition builds a fresh ViewModel. The top-level BaseScreen function gives subclasses a
 * column with a toolbar shown only off TV, and routes Back.
 */
package com.zaltanor.app.navigation

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.compose.RsvToolbar
import com.zaltanor.app.util.isRunningOnTv
import com.zaltanor.app.view.MainActivity

@Stable
abstract class BaseScreen<Intent, State, ViewModel : BaseScreenViewModelInterface<Intent, State>>(
    val navigationCommand: NavigationCommand,
) : SavedStateRegistryOwner,
    ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {
    /**
     * Assigned only inside Content, so defaultViewModelCreationExtras and defaultFactory read it
     * only after Content has run at least once; earlier reads throw because it is lateinit.
     */
    protected lateinit var context: Context

    @Composable
    private fun HandleLifecycle() {
        OnLifecycleEvent { _, event ->
            mLifecycleRegistry.handleLifecycleEvent(event)
        }
    }

    @Composable
    fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
        // The observer is registered once per owner but always calls the newest lambda, so a
        // recomposition with a new onEvent does not re-register it.
        val eventHandler = rememberUpdatedState(onEvent)
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on the owner, so a new owner moves the observer. Adding it to a lifecycle that is
        // already advanced replays the missed events: with a host in RESUMED, the screen gets
        // ON_CREATE, ON_START and ON_RESUME in turn. onDispose stops the forwarding when the
        // screen leaves composition.
        DisposableEffect(lifecycleOwner) {
            val lifecycle = lifecycleOwner.lifecycle
            val observer = LifecycleEventObserver { owner, event ->
                eventHandler.value(owner, event)
            }

            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * Clearing the store clears the ViewModels it holds. Nulling the field makes the next Content
     * call provideViewModel again.
     */
    open fun clearVm() {
        viewModelStore.clear()
        viewModel = null
    }

    /**
     * Built fresh on each read. The application key is set only when the application context is an
     * Application, and the default-args key only when arguments exist, as a copy.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() {
            val extras = MutableCreationExtras()
            val application = context.applicationContext as? Application
            if (application != null) extras[AndroidViewModelFactory.APPLICATION_KEY] = application
            extras[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            extras[VIEW_MODEL_STORE_OWNER_KEY] = this
            val arguments = arguments
            if (arguments != null) extras[DEFAULT_ARGS_KEY] = arguments
            return extras
        }
    /**
     * Lazy, so context is read on first use rather than at construction, when it is not yet set.
     */
    private val defaultFactory: SavedStateViewModelFactory by lazy {
        SavedStateViewModelFactory(context.applicationContext as? Application, this, null)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultFactory

    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    override val viewModelStore: ViewModelStore get() = store
    private val store = ViewModelStore()
    protected val immutableArgs: Bundle? get() = _immutableArgs
    private var _immutableArgs: Bundle? = null

    // Callers get a copy so the stored arguments stay unchanged.
    private val arguments: Bundle? get() = immutableArgs?.let { Bundle(it) }

    /**
     * Starts in INITIALIZED and advances only through HandleLifecycle.
     */
    private var mLifecycleRegistry = LifecycleRegistry(this)
    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    private var isEnabled = false

    /**
     * Content calls this before HandleLifecycle. Both calls therefore run while the registry is
     * still INITIALIZED, the state they expect.
     */
    fun update(
        savedInstanceState: Bundle? = null,
    ) {
        // Runs once per instance; later calls ignore savedInstanceState.
        if (isEnabled) return

        enableSavedStateHandles()
        savedStateRegistryController.performRestore(savedInstanceState)
        isEnabled = true
    }

    private var viewModel: ViewModel? = null

    @Composable
    abstract fun provideViewModel(owner: ViewModelStoreOwner): ViewModel

    @Composable
    open fun Content() {
        // Reassigned on every recomposition, so it follows the current composition's context.
        context = LocalContext.current
        update()
        // The screen's own lifecycle follows the host's while the screen is composed.
        HandleLifecycle()
        // Created once and reused across recompositions. After clearVm the next composition builds
        // a new one.
        if (this.viewModel == null) {
            // provideViewModel is composable, so it is invoked only in a composition that finds
            // the field null.
            viewModel = provideViewModel(this)
        }
        // Every arrival on the screen, a return by Back included, enters composition anew.
        remember { viewModel?.obtainScreenArguments(navigationCommand) }

        viewModel?.let {
            // Each new value from observeState recomposes this block and reaches UpdateState.
            val state = it.observeState().collectAsState().value
            UpdateState(
                state = state,
                viewModel = it,
            )
        }
    }

    @Composable
    abstract fun UpdateState(
        state: State,
        viewModel: ViewModel,
    )
}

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
    // Checked once per composition and reused by both the back handler and the toolbar test.
    val isOnTv = context.isRunningOnTv()

    // На TV для авторизованного пользователя BACK ведёт на HOME,
    // иначе — обычный backPress.
    BackHandler {
        // Read at press time. A context that is not MainActivity, or a null repository, counts as
        // not authorized and falls through to backPress.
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
        // On TV no toolbar is drawn. A literal title wins over titleRes, and both null give a null
        // title.
        if (!isOnTv) {
            val resolvedTitle = title ?: titleRes?.let { stringResource(it) }
            RsvToolbar(
                title = resolvedTitle,
                backgroundColor = toolbarBackground,
                navTint = toolbarTint,
                icon = navIcon,
                navAction = { onNavClick?.invoke() },
                contentActionIcon = actionIcon,
                contentAction = { onActionClick?.invoke() }
            )
        }
        // weight(1f) gives the content the height left under the toolbar, or the whole column on
        // TV.
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart,
            content = content
        )
    }
}
