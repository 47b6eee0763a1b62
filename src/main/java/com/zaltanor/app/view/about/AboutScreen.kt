/*
 * Renders the About screen in Compose and sends the user's taps back to AboutViewModel as
 * AboutIntent values. AboutScreen gets the view model through a Hilt factory tied to the given
 * store owner. UpdateState then wraps the content in BaseScreen with the About title and picks
 * either the TV layout or the standard layout. AboutLayout reads only description and version from
 * AboutViewState. Every link except the email one emits an intent through userAction, while the
 * email link starts a mail client directly from the composable.
 */
package com.zaltanor.app.view.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zaltanor.app.R
import com.zaltanor.app.navigation.BaseScreen
import com.zaltanor.app.navigation.NavigationCommand
import com.zaltanor.app.util.isRunningOnTv
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.util.initialFocus

/**
 * A screen bound to one navigation command. Because it is a data class, two instances built from
 * equal commands compare equal.
 */
@Stable
data class AboutScreen(
    private val command: NavigationCommand
) : BaseScreen<AboutIntent, AboutViewState, AboutViewModel>(command) {

    /**
     * When store does not implement HasDefaultViewModelProviderFactory, factory stays null and
     * viewModel() is called without the Hilt factory. In that case the extras are
     * CreationExtras.Empty.
     */
    @Composable
    override fun provideViewModel(store: ViewModelStoreOwner): AboutViewModel {
        val factory = (store as? HasDefaultViewModelProviderFactory)?.let {
            HiltViewModelFactory(LocalContext.current, it.defaultViewModelProviderFactory)
        }
        // Use the owner's default creation extras when it provides them
        val extras = if (store is HasDefaultViewModelProviderFactory) {
            store.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The key is null, so the class alone identifies the instance, and there is one
        // AboutViewModel per store owner.
        return viewModel(AboutViewModel::class.java, store, null, factory, extras)
    }

    /**
     * Runs for each new state. It wraps the chosen layout in BaseScreen and hands the layout
     * viewModel.pushIntent, so every user action becomes an intent on the view model.
     */
    @Composable
    override fun UpdateState(
        state: AboutViewState,
        viewModel: AboutViewModel
    ) {

        BaseScreen(
            state = state,
            viewModel = viewModel,
            titleRes = R.string.menu_item_about
        ) {
            val context = LocalContext.current
            // remember caches the TV check, so recompositions reuse the stored result instead of
            // querying the context again.
            val isTv = remember {
                context.isRunningOnTv()
            }
            if (isTv) {
                AboutTvLayout(
                    state = state,
                    userAction = viewModel::pushIntent
                )
            } else {
                AboutLayout(
                    state = state,
                    userAction = viewModel::pushIntent
                )
            }
        }
    }
}

/**
 * The standard layout: a description block at the top, then a block of links and the version
 * string. Visibility and clickability depend on the TV check made inside this function.
 */
@Composable
@Suppress("LongMethod")
fun AboutLayout(
    state: AboutViewState,
    userAction: (AboutIntent) -> Unit,
) {
    val context = LocalContext.current
    // This check is computed independently of the one in UpdateState. It decides whether the about
    // link shows, whether the email text is clickable and whether the send-logs entry appears.
    val isTv = remember { isRunningOnTv(context) }

    // Opens a mail client for the support address, or reports that none is available
    fun emailClicked(context: Context) {
        val emailIntent = Intent(Intent.ACTION_VIEW)
            .setData(
                Uri.parse("mailto:${context.getString(R.string.email_address)}")
            )
        // resolveActivity returns null when no installed app handles the mailto view intent.
        // Calling startActivity then would throw ActivityNotFoundException, so a toast and a debug
        // log are used instead.
        if (emailIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(emailIntent)
        } else {
            Toast
                .makeText(
                    context,
                    "No application to handle intent",
                    Toast.LENGTH_SHORT
                )
                .show()
            Log.d("About fragment", "No activity to handle intent")
        }
    }

    // The outer column scrolls vertically. It holds the description group and the links group,
    // separated by a spacer at least 100dp tall.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.general)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(20.dp))
            Text(
                text = state.description,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = AppTheme.colors.text.primary
            )
            // The about link is offered only when not running on a TV.
            if (!isTv) {
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.about_info),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .clickable(onClick = { userAction(AboutIntent.AboutClicked) }),
                    color = AppTheme.colors.text.button,
                    textAlign = TextAlign.Start
                )
            }
        }
        Spacer(Modifier.heightIn(min = 100.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // On TV the email text gets no click handler, so emailClicked is reachable only on
            // other devices.
            val emailModifier = if (isTv) {
                Modifier
            } else {
                Modifier
                    .clickable(onClick = { emailClicked(context) })
            }

            // about_email is a format string filled with the email_address resource, the same
            // address emailClicked puts in the mailto URI.
            Text(
                text = stringResource(
                    R.string.about_email,
                    context.getString(R.string.email_address)
                ),
                modifier = Modifier.then(emailModifier),
                color = AppTheme.colors.text.button,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(8.dp))
            // ToSClicked, PrivacyPolicyClicked and RefundClicked are sent here with the default
            // runningOnTv = false, whatever isTv is.
            Text(
                text = stringResource(R.string.about_terms_of_service),
                modifier = Modifier
                    .clickable(onClick = { userAction(AboutIntent.ToSClicked()) }),
                color = AppTheme.colors.text.button,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.about_privacy_policy),
                modifier = Modifier
                    .clickable(onClick = { userAction(AboutIntent.PrivacyPolicyClicked()) }),
                color = AppTheme.colors.text.button,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.about_refund_policy),
                modifier = Modifier
                    .clickable(onClick = { userAction(AboutIntent.RefundClicked()) }),
                color = AppTheme.colors.text.button,
                textAlign = TextAlign.Start
            )
            // The send-logs entry appears only on TV. It requests initial focus, which is applied
            // before clickable in the modifier chain.
            if (isTv) {
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.about_send_logs),
                    modifier = Modifier
                        .initialFocus()
                        .clickable(onClick = { userAction(AboutIntent.LogsClicked) }),
                    color = AppTheme.colors.text.button,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(Modifier.height(32.dp))
            // Every tap on the version text sends VersionClicked.
            Text(
                text = state.version,
                modifier = Modifier
                    .clickable(onClick = { userAction(AboutIntent.VersionClicked) }),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * A design-time preview with fixed sample state and a userAction lambda that ignores every intent.
 */
@Preview
@Composable
fun AboutPreview() {
    AppTheme(true) {
        AboutLayout(
            AboutViewState(version = "Version 1.1.1", description = stringResource(R.string.app_name)),
        ) {}
    }
}
