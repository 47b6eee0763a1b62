/*
 * Renders the developer settings page and turns taps into DeveloperIntent values. DeveloperScreen
 * gets a Hilt view model scoped to the given store owner and passes its state and pushIntent to
 * DeveloperLayout inside BaseScreen. DeveloperLayout keeps no state of its own. Its switches
 * reflect DeveloperViewState fields, and whole-row clicks send SwitchDomain, SwitchNetworkLogging
 * or ClearLogs. The token row copies to the clipboard directly, without going through the view
 * model.
 */
package com.zaltanor.app.view.devmode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaltanor.app.compose.AppTheme

/**
 * Screen entry bound to a navigation command. Its three type arguments tie it to DeveloperIntent,
 * DeveloperViewState and DeveloperViewModel.
 */
@Stable
data class DeveloperScreen(
    private val command: NavigationCommand,
) : BaseScreen<
        DeveloperIntent,
        DeveloperViewState,
        DeveloperViewModel,
        >(command) {
    /**
     * hiltViewModel is given the store owner passed in, so the view model lives as long as that
     * owner. Recompositions under the same owner reuse one instance.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): DeveloperViewModel = hiltViewModel<DeveloperViewModel>(store)

    @Composable
    override fun UpdateState(
        state: DeveloperViewState,
        viewModel: DeveloperViewModel,
    ) {
        // Wraps the layout in BaseScreen titled with the settings_developer_mode resource, and
        // passes state and viewModel through to it.
        BaseScreen(
            state,
            viewModel,
            R.string.settings_developer_mode,
        ) {
            // Each tap becomes an intent pushed to the view model, whose DeveloperReducer turns it
            // into the next DeveloperViewState.
            DeveloperLayout(
                state = state,
                userAction = viewModel::pushIntent,
            )
        }
    }
}

/**
 * Stateless layout: it reads only the given state and reports taps through userAction. That is why
 * the preview can drive it with a fixed state and a no-op handler.
 */
@Composable
fun DeveloperLayout(
    state: DeveloperViewState,
    userAction: (DeveloperIntent) -> Unit,
) {
    // The context is used both for string resources and for getting the clipboard service in the
    // token row.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.general),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row is clickable and sends SwitchDomain. The switch inside only mirrors
        // devApiEnabled.
        Row(
            modifier = Modifier
                .clickable { userAction(DeveloperIntent.SwitchDomain) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = context.getString(R.string.developer_api_title),
                color = AppTheme.colors.text.primary,
            )
            // onCheckedChange does nothing and focus is disabled, so the displayed value comes
            // only from state. For example, after SwitchDomain turns devApiEnabled from false to
            // true, the next state shows the switch on.
            Switch(
                checked = state.devApiEnabled,
                onCheckedChange = {},
                modifier = Modifier.focusable(false),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppTheme.colors.switch.on,
                    checkedTrackColor = AppTheme.colors.text.button,
                    checkedTrackAlpha = 0.8f,
                    uncheckedThumbColor = AppTheme.colors.switch.off,
                    uncheckedTrackColor = AppTheme.colors.text.secondary,
                    uncheckedTrackAlpha = 0.8f,
                )
            )
        }
        // A tap copies state.firebaseToken to the clipboard, not the fallback text shown below,
        // and confirms with a short toast. No intent is sent.
        Column(
            modifier = Modifier
                .clickable {
                    // Requesting CLIPBOARD_SERVICE returns a ClipboardManager, which is why this
                    // cast matches the service asked for.
                    val clipboard = context.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    // The clip has a null label and carries the token as plain text.
                    val clip = ClipData.newPlainText(null, state.firebaseToken)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        context,
                        context.getString(R.string.developer_copy_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = context.getString(R.string.developer_firebase_title),
                color = AppTheme.colors.text.primary,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // For display only, an empty token is replaced by the common_not_found string. The
            // clipboard action above still uses the raw state value.
            var firebaseToken = state.firebaseToken
            if (firebaseToken.isEmpty()) {
                firebaseToken = context.getString(R.string.common_not_found)
            }

            Text(
                text = firebaseToken,
                color = Color.Gray,
            )
        }
        // Same pattern as the domain row: a tap on the row sends SwitchNetworkLogging, and the
        // switch mirrors networkLoggingEnabled.
        Row(
            modifier = Modifier
                .clickable { userAction(DeveloperIntent.SwitchNetworkLogging) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = context.getString(R.string.developer_http_logs_label),
                color = AppTheme.colors.text.primary,
            )
            Switch(
                checked = state.networkLoggingEnabled,
                onCheckedChange = {},
                modifier = Modifier.focusable(false),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppTheme.colors.switch.on,
                    checkedTrackColor = AppTheme.colors.text.button,
                    checkedTrackAlpha = 0.8f,
                    uncheckedThumbColor = AppTheme.colors.switch.off,
                    uncheckedTrackColor = AppTheme.colors.text.secondary,
                    uncheckedTrackAlpha = 0.8f,
                )
            )
        }
        // Sends ClearLogs, which has no matching state field; the view model acts on it only as a
        // side action.
        Row(
            modifier = Modifier
                .clickable { userAction(DeveloperIntent.ClearLogs) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                text = context.getString(R.string.developer_clear_logs),
                color = AppTheme.colors.text.primary,
            )
        }
    }
}

@Composable
@Preview
fun DeveloperPreview() {
    MaterialTheme {
    }
}
