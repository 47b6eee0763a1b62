/*
 * Renders the medium home-screen app widget. RsvMediumWidget collects the theme flow and the
 * repository's widget parameters, then passes the parameters to RsvMediumWidgetContent inside a
 * GlanceTheme with the matching palette. The content draws a world background, a logo-and-title
 * row, a status line with the connected location's name and flag, and one action button. It has no
 * recent locations row, and it uses 10sp type and a 24dp button. A button tap is resolved by
 * authorization first, then payment, and otherwise sends a connect broadcast to
 * WidgetActionReceiver.
 */
package com.zaltanor.app.view.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.ThemeUtil
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionSendBroadcast
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.model.UiState
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.flow.map

/**
 * Holds only the repository. The content composed in provideGlance keeps redrawing whenever the
 * theme or the widget parameters change.
 */
class RsvMediumWidget(
    private val parametersRepository: ParametersRepository,
) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Read as a StateFlow with no initial value. isDarkMode's answer for this mode chooses
            // between the dark and light GlanceColors palettes.
            val theme by ThemeUtil.themeFlow.collectAsState()
            val colors = if (isDarkMode(theme, context)) {
                GlanceColors.widgetDarkColors
            } else {
                GlanceColors.widgetLightColors
            }
            // A default WidgetData stands in until the repository's flow first emits.
            val widgetParams by parametersRepository.observeWidgetParams().collectAsState(WidgetData())
            GlanceTheme(colors) {
                RsvMediumWidgetContent(widgetParams)
            }
        }
    }
}

/**
 * Depends only on params, the theme flow and the stored locale, so the preview below can drive it
 * with fixed data.
 */
@Composable
fun RsvMediumWidgetContent(params: WidgetData) {

    val context = LocalContext.current

    // Maps the theme mode to a Boolean that only selects the background drawable. Because the
    // initial value is false, the light image shows until the flow delivers.
    val isDarkTheme by ThemeUtil.themeFlow.map { themeMode ->
        when (themeMode) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            else -> context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }.collectAsState(initial = false)

    // Children are layered in order: the full-size world image lies underneath and the column sits
    // above it, centered vertically at the start edge.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(GlanceTheme.colors.background),
        contentAlignment = Alignment.CenterStart
    ) {

        Image(
            provider = ImageProvider(Icon.createWithResource(context, if (isDarkTheme) R.drawable.ic_world_dark else R.drawable.ic_world_light)),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )

        Column(
            modifier = GlanceModifier
                .fillMaxWidth()
                .padding(top = 12.dp, start = 12.dp, end = 12.dp, bottom = 8.dp)
        ) {

            Row(
                modifier = GlanceModifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The off logo is used only for NOT_CONNECTED, and every other state shows the on
                // logo. Both are tinted with the theme's secondary color.
                Image(
                    provider = ImageProvider(
                        Icon.createWithResource(
                            context,
                            if (params.state == UiState.NOT_CONNECTED) R.drawable.ic_widget_logo_off else R.drawable.ic_widget_logo_on
                        )
                    ),
                    contentDescription = null,
                    modifier = GlanceModifier.size(14.dp),
                    colorFilter = ColorFilter.tint(colorProvider = GlanceTheme.colors.secondary)
                )

                Spacer(modifier = GlanceModifier.width(4.dp))

                Text(
                    text = context.getString(R.string.app_name),
                    style = TextStyle(
                        color = GlanceTheme.colors.secondary,
                        fontSize = 10.sp
                    )
                )
            }

            Spacer(modifier = GlanceModifier.height(6.dp))

            Row() {

                // Authorization is checked before payment, so an unauthorized user sees the
                // no-auth status even when also unpaid. Otherwise the state's own resource is
                // shown.
                Text(
                    text = context.getString(
                        if (!params.isAuthorized) {
                            R.string.widget_no_auth_status
                        } else if (!params.isPaid) {
                            R.string.widget_no_subscription_status
                        } else {
                            params.state.resource
                        }
                    ),
                    style = TextStyle(
                        color = GlanceTheme.colors.primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                if (params.isAuthorized && params.isPaid) {

                    // With no saved location nothing is appended, and the empty NOT_CONNECTED
                    // branch also appends nothing, so a disconnected widget shows the status
                    // alone.
                    params.location?.let { location ->
                        when (params.state) {
                            UiState.NOT_CONNECTED -> {
                            }
                            else -> {
                                // The name follows the stored locale, with nameRu used only for
                                // exactly "ru". For example, CONNECTED with name Berlin and flag
                                // 🇩🇪 reads ": Berlin 🇩🇪".
                                Text(
                                    text = ": ${
                                        if (SharedPrefsHelper.getString(key = "locale") == "ru") location.nameRu else location.name
                                    } ${location.flag}",
                                    style = TextStyle(
                                        color = GlanceTheme.colors.primary,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = GlanceModifier.height(8.dp))

            // The background separates NOT_CONNECTED (onPrimary) from every other state
            // (onSecondary), the same split as the logo above.
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .cornerRadius(16.dp)
                    .background(
                        if (params.state == UiState.NOT_CONNECTED) {
                            GlanceTheme.colors.onPrimary
                        } else {
                            GlanceTheme.colors.onSecondary
                        }
                    )
                    .clickable(
                        if (!params.isAuthorized) {
                            // Not authorized: the tap just opens MainActivity.
                            actionStartActivity(intent = Intent(context, MainActivity::class.java))
                        } else if (!params.isPaid) {

                            // Unpaid: the extra event = open_payments travels with the
                            // MainActivity intent.
                            val intent = Intent(context, MainActivity::class.java).apply {
                                putExtra("event", "open_payments")
                            }

                            actionStartActivity(intent = intent)
                        } else {

                            // Paid: an explicit component, built from the app's package name,
                            // addresses the broadcast to WidgetActionReceiver alone. The intent
                            // carries only the action, with no state.
                            val intent = Intent("com.zaltanor.app.WIDGET_CONNECT_BUTTON_CLICKED").apply {
                                component = ComponentName(
                                    context.packageName,
                                    "${context.packageName}.view.widget.WidgetActionReceiver"
                                )
                            }

                            actionSendBroadcast(intent = intent)
                        }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the same precedence as the status line, then connect for NOT_CONNECTED and
                // disconnect for every other state.
                Text(
                    text = context.getString(
                        if (!params.isAuthorized) {
                            R.string.widget_no_auth_status_button
                        } else if (!params.isPaid) {
                            R.string.widget_no_subscription_button
                        } else if (params.state == UiState.NOT_CONNECTED) {
                            R.string.widget_connect
                        } else {
                            R.string.widget_disconnect
                        }
                    ),
                    style = TextStyle(
                        color = GlanceTheme.colors.onError,
                        fontSize = 10.sp
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun RsvMediumWidgetContentPreview() {
    // Shows the light theme with an authorized, paid NOT_CONNECTED user. The preview therefore
    // shows the off logo, the connect label and no location suffix, even though a location is
    // supplied.
    AppTheme(darkTheme = false) {
        RsvMediumWidgetContent(
            params = WidgetData(
                state = UiState.NOT_CONNECTED,
                isAuthorized = true,
                isPaid = true,
                location = DisplayedLocation("🚀", "Mock Server", "Moc. Server", "server.mock.example")
            )
        )
    }
}
