/*
 * Renders the support chat screen. The screen class gets a Hilt view model, wraps the content in
 * the base screen with a log action, and passes state and pushIntent to ChatLayout. ChatLayout is
 * driven only by ChatViewState, and each user action leaves it as a ChatViewIntent. In a
 * ConstraintLayout, the list fills the space above the input and a hint sits on the input when
 * text is set. The log viewer replaces the input while open, and an FAQ dialog shows while its
 * flag is set.
 */
package com.zaltanor.app.view.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.LogUtil
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.chat.viewholder.ChatInput
import com.zaltanor.app.view.chat.viewholder.ChatMessage
import com.zaltanor.app.view.settings.ConfirmationDialog
import java.util.Calendar
import java.util.Date

@Stable
data class ChatScreen(private val command: NavigationCommand) : BaseScreen<ChatViewIntent, ChatViewState, ChatViewModel>(command) {

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): ChatViewModel {
        // The view model is scoped to the given store owner, so the same instance comes back for
        // as long as that owner holds it.
        return hiltViewModel<ChatViewModel>(store)
    }
    @Composable
    override fun UpdateState(state: ChatViewState, viewModel: ChatViewModel){
        // The top bar action only pushes ShowLog, and the view model must set showLogWindow before
        // the log viewer appears.
        BaseScreen(state, viewModel,
            titleRes = R.string.menu_item_support,
            actionIcon = ImageVector.vectorResource(R.drawable.ic_log_vector),
            onActionClick = { viewModel.pushIntent(ChatViewIntent.ShowLog) }
        ) {
            ChatLayout(state, viewModel::pushIntent)
        }
    }
}

// Timestamps are in seconds; a date is shown when the calendar day differs
internal fun showDate(
    first: Long,
    second: Long,
): Boolean {
    // Calendar.getInstance uses the default time zone, so the day boundary is local. In a UTC
    // zone, 86399 and 86400 give true, while 0 and 86399 give false. The YEAR check separates
    // equal day-of-year values in different years.
    val firstDate = Calendar.getInstance()
    firstDate.time = Date(first * 1000)
    val secondDate = Calendar.getInstance()
    secondDate.time = Date(second * 1000)
    return secondDate[Calendar.YEAR] != firstDate[Calendar.YEAR] ||
        secondDate[Calendar.DAY_OF_YEAR] != firstDate[Calendar.DAY_OF_YEAR]
}

@Composable
fun ChatLayout(
    state: ChatViewState,
    userAction: (ChatViewIntent) -> Unit,
) {
    val context = LocalContext.current
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.general).imePadding()
    ) {
        val (list, hint, chatInput) = createRefs()

        LazyColumn(
            modifier =
                Modifier.fillMaxWidth().constrainAs(list) {
                    top.linkTo(parent.top)
                    // While the log window is open the input is not composed, so the list reaches
                    // the parent bottom instead.
                    bottom.linkTo(if (state.showLogWindow) parent.bottom else chatInput.top)
                    height = Dimension.fillToConstraints
                },
            reverseLayout = true, // Top starts from bottom, then reversed
            content = {
                // Newest first, so with reverseLayout the newest message is at the bottom.
                val messages = state.chatMessages.toList().sortedByDescending { it.id }
                messages.forEachIndexed { index, message ->
                    val previous = messages.getOrNull(index + 1)
                    // The list is sorted newest first, so index + 1 is the next older message. The
                    // date shows on the oldest message and on any message whose day differs from
                    // the one before it.
                    item {
                        ChatMessage(
                            message = message,
                            showDate = previous == null || showDate(previous.ts, message.ts),
                        )
                    }
                }
            },
        )

        Box(
            modifier =
                Modifier.fillMaxWidth().constrainAs(hint) {
                    bottom.linkTo(chatInput.top)
                    // Gone takes the hint out of the layout, so empty placeholder text leaves no
                    // gap above the input.
                    visibility = if (state.placeholderText.isEmpty()) Visibility.Gone else Visibility.Visible
                },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier =
                    Modifier.padding(16.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.background.chatHint),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = state.placeholderText,
                    modifier = Modifier.padding(16.dp),
                    color = AppTheme.colors.text.hint1,
                    textAlign = TextAlign.Start,
                )
            }
        }

        if (state.showLogWindow) {
            LogUtil.LogViewer(
                showSend = true,
                dismissAction = { userAction(ChatViewIntent.DismissLog) },
                onSend = { userAction(ChatViewIntent.SendLog(it)) },
            )
        } else {
            // The input is pinned to the parent bottom, imePadding on the layout lifts it above
            // the keyboard, and the list and hint both link to its top.
            ChatInput(
                modifier =
                    Modifier.fillMaxWidth()
                        .background(AppTheme.colors.background.input)
                        .constrainAs(chatInput) { bottom.linkTo(parent.bottom) }, // Keep above hint
                text = state.input,
                onValueChanged = { userAction(ChatViewIntent.InputChanged(it)) },
                sendClicked = { userAction(ChatViewIntent.SendMessage) },
                loading = state.sendLoading,
            )
        }

        // The body text is read from shared preferences under support_popup_text on each
        // composition, and state.loading is the first argument. The first lambda sends
        // DismissFaqDialog and the second sends FaqOptionSelected, so swapping them swaps the
        // intents.
        if (state.showFaqWindow) {
            val title = context.getString(R.string.menu_item_support)
            val text: String = SharedPrefsHelper.getString("support_popup_text")
            val neutralButton = context.getString(R.string.menu_item_support)
            val posButton = context.getString(R.string.support_faq_button)
            val isEnabled = state.loading
            ConfirmationDialog(
                isEnabled,
                { userAction(ChatViewIntent.DismissFaqDialog) },
                { userAction(ChatViewIntent.FaqOptionSelected) },
                title,
                text = text,
                cancelText = neutralButton,
                actionText = posButton,
            )
        }
    }
}

// ------------------------------------------------------------------------
// Previews

@Preview
@Composable
fun ChatPreview() {
    MaterialTheme {
        // A default ChatViewState and a no-op action show the layout with that state's defaults.
        ChatLayout(state = ChatViewState(), userAction = {})
    }
}
