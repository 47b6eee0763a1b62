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

@Stable
data class ChatScreen(private val command: NavigationCommand) : BaseScreen<ChatViewIntent, ChatViewState, ChatViewModel>(command) {

    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): ChatViewModel {
        // Scoped to the given store owner, so screens sharing that owner get the same
        // ChatViewModel instance.
        return hiltViewModel<ChatViewModel>(store)
    }
    @Composable
    override fun UpdateState(state: ChatViewState, viewModel: ChatViewModel){
        BaseScreen(state, viewModel,
            titleId = R.string.menu_item_support,
            actionIconRes = ImageVector.vectorResource(R.drawable.ic_log_vector),
            onActionClickListener = { viewModel.pushIntent(ChatViewIntent.ShowLog) }
        ) {
            // Layout and toolbar action feed the same pushIntent, so all user input reaches the
            // view model as ChatViewIntent.
            ChatLayout(state, viewModel::pushIntent)
        }
    }
}
