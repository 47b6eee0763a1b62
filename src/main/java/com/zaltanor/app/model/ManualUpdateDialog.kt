package com.zaltanor.app.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.zaltanor.app.view.settings.ConfirmationDialog
import kotlinx.coroutines.flow.Flow

/**
 * Base of the update dialogs: texts, the two actions and, while downloading, the progress in
 * percent.
 */
abstract class ManualUpdateDialog {
    abstract val onAction: () -> Unit
    abstract val onCancel: () -> Unit
    @get:StringRes abstract val title: Int
    @get:StringRes abstract val text: Int
    @get:StringRes abstract val actionText: Int
    @get:StringRes abstract val cancelText: Int
    open val progress: Flow<Int>? = null

    @Composable
    fun Content() {
        // The percent is appended as in the menu, e.g. 42 reads as the text followed by " 42%".
        val percent = progress?.collectAsState(initial = 0)?.value
        val body = stringResource(text)
        ConfirmationDialog(
            isLoading = false,
            cancel = onCancel,
            action = onAction,
            title = stringResource(title),
            text = if (percent == null) body else "$body $percent%",
            cancelText = stringResource(cancelText),
            actionText = stringResource(actionText)
        )
    }
}
