/*
 * Keeps one current screen node plus a back stack of earlier nodes, and renders whichever node is
 * current. navigate builds a fresh node from a command, swaps it in, and decides which view models
 * to clear. popBackStack steps back, or falls back to the start screen when nothing is left.
 * Content collects the current node into Compose state. The currentStacked flag must always match
 * whether the current node also sits on the stack, since every clearing decision reads it.
 */
package com.zaltanor.app.navigation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zaltanor.app.network.repository.AuthRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.Stack
import com.zaltanor.app.view.about.AboutScreen
import com.zaltanor.app.view.adblock.AdBlockScreen
import com.zaltanor.app.view.auth.AuthScreen
import com.zaltanor.app.view.chat.ChatScreen
import com.zaltanor.app.view.devmode.DeveloperScreen
import com.zaltanor.app.view.home.HomeScreen
import com.zaltanor.app.view.locations.LocationScreen
import com.zaltanor.app.view.locations.LocationTvScreen
import com.zaltanor.app.view.packages.EditPackageSetScreen
import com.zaltanor.app.view.packages.PackageScreen
import com.zaltanor.app.view.promo.PromoScreen
import com.zaltanor.app.view.protocol.ProtocolsScreen
import com.zaltanor.app.view.sessions.SessionsScreen
import com.zaltanor.app.view.settings.OtherSettingsScreen
import com.zaltanor.app.view.settings.SettingsScreen
import com.zaltanor.app.view.settings.SettingsTvScreen
import com.zaltanor.app.view.sharing.SharingScreen
import com.zaltanor.app.view.tv.TvWebScreen

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One injected instance holds all navigation state, so every caller shares the same current node
 * and stack.
 */
@Singleton
class Navigator @Inject constructor(
    private val authRepository: AuthRepository,
    private val globalEventBus: GlobalEventBus,
) {

    /**
     * The start screen is Auth or Home, chosen by the authorization check made when this object is
     * built.
     */
    private val currentNode = MutableStateFlow(createNode(initialScreen()))
    private val backStack = Stack<Node>()
    // Whether the node in currentNode also sits on top of the back stack.
    private var currentStacked = false

    /**
     * Builds a new screen instance on every call. Only Locations and Settings have a TV variant,
     * picked by runningOnTv.
     */
    private fun createNode(command: NavigationCommand, runningOnTv: Boolean = false): Node {
        val screen: BaseScreen<*, *, *> = when (command) {
            NavigationCommand.Home -> HomeScreen(command)
            NavigationCommand.Locations -> if (runningOnTv) LocationTvScreen(command) else LocationScreen(command)
            NavigationCommand.Settings -> if (runningOnTv) SettingsTvScreen(command) else SettingsScreen(command)
            NavigationCommand.Protocols -> ProtocolsScreen(command)
            NavigationCommand.Packages -> PackageScreen(command)
            NavigationCommand.Chat -> ChatScreen(command)
            NavigationCommand.About -> AboutScreen(command)
            is NavigationCommand.Promo -> PromoScreen(command)
            is NavigationCommand.EditSet -> EditPackageSetScreen(command)
            NavigationCommand.Auth -> AuthScreen(command)
            is NavigationCommand.Sessions -> SessionsScreen(command)
            NavigationCommand.AdBlock -> AdBlockScreen(command)
            NavigationCommand.OtherSettings -> OtherSettingsScreen(command)
            NavigationCommand.Developers -> DeveloperScreen(command)
            NavigationCommand.ShadowSharing -> com.zaltanor.app.view.sharing.SharingScreen(command)
            is NavigationCommand.TvBrowser -> com.zaltanor.app.view.tv.TvWebScreen(command)
        }
        return Node(command, screen)
    }

    private fun initialScreen(): NavigationCommand =
        if (authRepository.isAuthorized()) NavigationCommand.Home else NavigationCommand.Auth

    @Composable
    fun Content() {
        // Stays null until the collector delivers the first node, so nothing is drawn before then.
        var screen: BaseScreen<*, *, *>? by remember { mutableStateOf(null) }
        // The Unit key starts the collection once and cancels it when Content leaves the
        // composition.
        LaunchedEffect(Unit) {
            currentNode.collect { screen = it.screen }
        }
        screen?.let {
            // tween(0, 0) makes the switch instant, with the content still keyed on the screen
            // instance.
            Crossfade(targetState = it, animationSpec = tween(0, 0), label = "change screen") { target -> target.Content() }
        }
    }

    fun isEmptyBackStack() = backStack.isEmpty()

    fun navigate(
        command: NavigationCommand,
        addToBackStack: Boolean = true,
        clearBackStack: Boolean = false,
        runningOnTv: Boolean = false,
    ) {
        // The comparison below uses Node's data-class equality over both command and screen.
        val node = createNode(command, runningOnTv)
        // The screen already shown stays, with its live view model.
        if (node == currentNode.value) return
        val previous = currentNode.value
        currentNode.tryEmit(node)
        // A screen shown without a stack entry is dropped here, so its view model is cleared now.
        if (!currentStacked) previous.screen.clearVm()
        // Every stacked view model is cleared before the new node may be pushed, so the new node
        // survives the clear.
        if (clearBackStack) {
            backStack.forEach { it.screen.clearVm() }
            backStack.clear()
        }
        if (addToBackStack) {
            backStack.push(node)
        }
        // Example: from a stacked Home, navigate(Settings, addToBackStack = false) keeps Home's
        // view model and leaves Settings unstacked. A later navigate(About) then clears Settings'
        // view model and pushes About.
        currentStacked = addToBackStack
    }

    /**
     * Collectors get the current node at once, then every later change.
     */
    fun observeScreenChange() = currentNode.asSharedFlow()

    fun popBackStack() {
        // Finish is sent on an empty stack, and the method still goes on to emit a node below.
        if (isEmptyBackStack()) globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.Finish)
        // Captured before the swap, so the leaving screen's view model is cleared only after the
        // new node is emitted.
        val screen = currentNode.value.screen
        // An unstacked current node is pushed first, so the pop removes it and not the screen below.
        if (!currentStacked) backStack.push(currentNode.value)
        // A null result means nothing is left to show. currentStacked then turns false because the
        // fallback node is not pushed.
        val previous = backStack.popAndPeek()
        currentStacked = previous != null
        // Falls back to the initial screen when nothing is left on the back stack
        currentNode.tryEmit(previous ?: createNode(initialScreen()))
        screen.clearVm()
        // Arriving at Home by going back also tells listeners to select the home entry.
        if (currentNode.value.screen.navigationCommand == NavigationCommand.Home) {
            globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.SelectHome)
        }
    }
}
