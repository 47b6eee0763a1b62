/*
 * Runs a support chat screen as an intent loop: each intent passed to pushIntent goes to the inner
 * reducer, which builds a new ChatViewState, and to processSideActions, which starts async work
 * whose results come back as further intents. On ViewCreated the model starts two collectors once,
 * reads cached messages, then fetches from the server with the newest known id as last_id. Sending
 * a message or log goes to the repository and then triggers a fetch whose completion clears the
 * input.
 */
package com.zaltanor.app.view.chat

import com.zaltanor.app.db.model.Message
import com.zaltanor.app.domain.InAppNotificationManager
import com.zaltanor.app.navigation.BaseScreenViewModel
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.network.repository.GeneralRepository
import com.zaltanor.app.util.GlobalEventBus
import com.zaltanor.app.util.HapticManager
import com.zaltanor.app.util.LiveDataReceivers
import com.zaltanor.app.util.SharedPrefsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val inAppNotificationManager: InAppNotificationManager,
    private val repository: GeneralRepository,
    private val hapticManager: HapticManager
) : BaseScreenViewModel<ChatViewIntent, ChatViewState>(
    ChatViewState()
) {

    // Id of the newest known message, sent to the server as "last_id"
    private var lastMessageId: Long = 0
    /**
     * Held so that a repeated ViewCreated does not start a second collector for the same stream.
     */
    private var eventJob: Job? = null
    private var notifierJob: Job? = null

    override val reducer: ChatReducer = ChatReducer()

    /**
     * Navigation arguments are ignored; any arrival on the screen just pushes ViewCreated.
     */
    override fun <T : NavigationCommand> obtainScreenArguments(args: T?) = pushIntent(ChatViewIntent.ViewCreated)

    /**
     * Only starts work here; state changes happen in ChatReducer, and async results re-enter as
     * new intents through pushIntent.
     */
    override fun processSideActions(intent: ChatViewIntent, state: ChatViewState) {
        // A cache load always chains into a server fetch, and MessageSent fetches with
        // afterSendingMessage true so ClearInput follows the result.
        when(intent){
            is ChatViewIntent.LoadMessages,
            is ChatViewIntent.NewMessageReceived,
            is ChatViewIntent.MessagesLoadedFromCache -> loadMessages(false)

            is ChatViewIntent.MessageSent -> loadMessages(true)

            ChatViewIntent.DismissLog -> hapticManager.positiveFeedback()
            ChatViewIntent.SendMessage -> {
                hapticManager.positiveFeedback()
                sendMessage(state.input)
            }
            is ChatViewIntent.SendLog -> {
                hapticManager.positiveFeedback()
                sendLog(intent.log)
            }

            ChatViewIntent.ViewCreated -> {
                if(notifierJob == null){
                    notifierJob = launch {
                        LiveDataReceivers.messageNotifier.collect {
                            pushIntent(ChatViewIntent.NewMessageReceived)
                        }
                    }
                }
                if(eventJob == null){
                    eventJob = launch {
                        // Only OpenLogWindow is acted on; every other global event is ignored by
                        // this screen.
                        globalEventBus.eventObserver.collect {
                            when(it){
                                is GlobalEventBus.GlobalEvent.OpenLogWindow -> pushIntent(ChatViewIntent.ShowLog)
                                else -> {}
                            }
                        }
                    }
                }
                // Chain from here: cache read, then MessagesLoadedFromCache, then
                // loadMessages(false). If the cache read fails, loadMessages is called directly.
                loadMessagesLocal()
            }

            is ChatViewIntent.MessagesReceivedFromServer -> {
                // An empty chat offers the FAQ first
                if(state.chatMessages.isEmpty())
                    pushIntent(ChatViewIntent.ShowFagDialog)
            }
            is ChatViewIntent.OnError -> inAppNotificationManager.showInAppNotification(intent.error.message ?: "Unknown error!")
            ChatViewIntent.FaqOptionSelected -> globalEventBus.sendEvent(GlobalEventBus.GlobalEvent.OpenFaqScreen)
            else -> {}
        }
    }

    /**
     * On failure an empty MessagesReceivedFromServer is pushed, so loading and sendLoading drop to
     * false while the list stays unchanged, since merging an empty list adds nothing.
     */
    private fun loadMessages(afterSendingMessage: Boolean) = launch(
        onError = {
            pushIntent(ChatViewIntent.MessagesReceivedFromServer(listOf()))
        }
    ){
        val params = mutableMapOf<String, Any>("last_id" to lastMessageId)
        val result = withContext(Dispatchers.Default) {
            repository.fetchMessagesFromServer(params)
        }
        if (result.isNotEmpty())
            // Takes the last element as the newest. For example, ids 41, 42, 43 set lastMessageId
            // to 43, and an empty result keeps the old value.
            lastMessageId = result.last().id
        pushIntent(ChatViewIntent.MessagesReceivedFromServer(result))
        if(afterSendingMessage){
            pushIntent(ChatViewIntent.ClearInput)
        }
    }

    private fun loadMessagesLocal() = launch(
        onError = {
            loadMessages(false)
        }
    ){
        // Not wrapped in withContext, so the read runs on the context that launch uses.
        val result = repository.readMessagesFromCache()
        if (result.isNotEmpty())
            lastMessageId = result.last().id
        pushIntent(ChatViewIntent.MessagesLoadedFromCache(result))
    }

    private fun sendLog(log: String) = launch(
        onError = {
            pushIntent(ChatViewIntent.OnError(it))
        }
    ) {
        val response = withContext(Dispatchers.Default) {
            repository.sendLog(log)
        }
        // MessageSent both clears the input in the reducer and starts a fetch with
        // afterSendingMessage true.
        pushIntent(ChatViewIntent.MessageSent(response.id))
    }

    private fun sendMessage(message: String) = launch(
        onError = {
            pushIntent(ChatViewIntent.OnError(it))
        }
    ){
        val params = mutableMapOf<String, Any>("message" to message)
        val response = withContext(Dispatchers.IO){
            repository.sendMessage(params)
        }
        pushIntent(ChatViewIntent.MessageSent(response.id))
    }


    inner class ChatReducer : Reducer() {
        /**
         * Every intent rebuilds all fields; each reduce function returns the old value for intents
         * it does not handle.
         */
        override suspend fun generateUiState(intent: ChatViewIntent, state: ChatViewState) = ChatViewState(
            loading = reduceLoading(intent, state),
            sendLoading = reduceSendLoading(intent, state),
            chatMessages = reduceChatMessages(intent, state),
            input = reduceInput(intent, state),
            placeholderText = reducePlaceholderText(intent, state),
            showLogWindow = reduceShowLogWindow(intent, state),
            showFaqWindow = reduceShowFaqWindow(intent, state)
        )

        /**
         * Only LoadMessages sets this; fetches started by ViewCreated, a cache load or a
         * notification leave it unchanged.
         */
        private fun reduceLoading(intent: ChatViewIntent, state: ChatViewState) = when(intent){
            is ChatViewIntent.LoadMessages -> true

            is ChatViewIntent.MessagesReceivedFromServer,
            is ChatViewIntent.OnError -> false
            else -> state.loading
        }

        /**
         * SendLog does not set this; a server result or an error clears it.
         */
        private fun reduceSendLoading(intent: ChatViewIntent, state: ChatViewState) = when(intent){
            is ChatViewIntent.SendMessage -> true

            is ChatViewIntent.MessagesReceivedFromServer,
            is ChatViewIntent.OnError -> false
            else -> state.sendLoading
        }

        private fun reduceChatMessages(intent: ChatViewIntent, state: ChatViewState) = when (intent) {
            is ChatViewIntent.MessagesReceivedFromServer -> {
                // mutableSetOf keeps insertion order and drops duplicates by Message equality. For
                // example, current {A, B} plus history {B, C} gives {A, B, C}.
                mutableSetOf<Message>().apply {
                    addAll(state.chatMessages)
                    addAll(intent.chatHistory)
                }
            }
            is ChatViewIntent.MessagesLoadedFromCache -> {
                mutableSetOf<Message>().apply {
                    addAll(state.chatMessages)
                    addAll(intent.chatHistory)
                }
            }
            else -> state.chatMessages
        }

        /**
         * Cleared twice on a send: once on MessageSent and again on ClearInput after the fetch.
         */
        private fun reduceInput(intent: ChatViewIntent, state: ChatViewState) = when(intent){
            is ChatViewIntent.InputChanged -> intent.input
            is ChatViewIntent.MessageSent, ChatViewIntent.ClearInput -> ""
            else -> state.input
        }

        private fun reducePlaceholderText(intent: ChatViewIntent, state: ChatViewState) = when(intent){
            // Read from shared preferences only on ViewCreated; later changes to the pref are not
            // picked up.
            ChatViewIntent.ViewCreated -> SharedPrefsHelper.getString("support_placeholder_text")
            else -> state.placeholderText
        }

        private fun reduceShowLogWindow(intent: ChatViewIntent, state: ChatViewState) = when(intent){
            ChatViewIntent.ShowLog -> true

            // Sending a log closes the window at once, before the upload finishes.
            ChatViewIntent.DismissLog,
            is ChatViewIntent.SendLog -> false
            else -> state.showLogWindow
        }

        private fun reduceShowFaqWindow(intent: ChatViewIntent, state: ChatViewState) = when(intent){
            ChatViewIntent.ShowFagDialog -> true

            // Selecting an option also opens the FAQ screen through processSideActions.
            ChatViewIntent.DismissFaqDialog,
            ChatViewIntent.FaqOptionSelected -> false
            else -> state.showFaqWindow
        }
    }
}
