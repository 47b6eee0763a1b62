/*
 * Renders the large home-screen app widget with Glance. RsvLargeWidget subscribes to the theme
 * flow, the repository's widget parameters and its recently connected locations, and passes the
 * latest values to RsvLargeWidgetContent inside a GlanceTheme. The content stacks a world
 * background image, a logo-and-title row, a status line, a full-width action button and, when
 * there is anything to show, a row of tappable flag tiles for recent locations. Every tappable
 * element uses the same order of checks: without authorization it opens MainActivity, without
 * payment it opens MainActivity with an open_payments event, and otherwise it sends a broadcast to
 * WidgetActionReceiver. Each new emission from the collected flows recomposes the content, and
 * Glance redraws the widget from it.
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
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.ColorFilter
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionSendBroadcast
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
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
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.model.UiState
import com.zaltanor.app.util.SharedPrefsHelper
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.flow.map

/**
 * Keeps only the repository handed in by its receiver. Collection happens inside provideContent,
 * so later emissions from either repository flow or the theme flow redraw the widget without a new
 * provideGlance call.
 */
class RsvLargeWidget(private val repository: ParametersRepository) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // collectAsState without an initial value is only defined on a StateFlow, so the
            // current theme mode is available at once. isDarkMode's answer for it, together with
            // the context, selects one of the two GlanceColors palettes.
            val theme by ThemeUtil.themeFlow.collectAsState()
            val colors = if (isDarkMode(theme, context)) {
                GlanceColors.widgetDarkColors
            } else {
                GlanceColors.widgetLightColors
            }
            // Until the repository flow first emits, the content draws from a default WidgetData,
            // so the first frame shows whatever status those defaults produce rather than the
            // stored one.
            val widgetParams by repository.observeWidgetParams().collectAsState(WidgetData())
            // Starts as an empty list, which hides the recent locations row unless the current
            // location already has a non-empty flag.
            val locations by repository.observeLastConnectedLocations().collectAsState(emptyList())
            // Every GlanceTheme.colors lookup inside the content resolves against the palette
            // chosen above.
            GlanceTheme(colors) {
                RsvLargeWidgetContent(widgetParams, locations)
            }
        }
    }
}

/**
 * Builds the layout from its two arguments, the theme flow and the stored locale. LocalContext
 * supplies strings, drawables and intents, so a preview can call it with hand-made data.
 */
@Composable
fun RsvLargeWidgetContent(params: WidgetData, lastLocations: List<DisplayedLocation>) {
    val context = LocalContext.current

    // Theme state subscription
    val isDarkTheme by ThemeUtil.themeFlow
        .map { mode ->
            when (mode) {
                // An explicit DARK or LIGHT mode decides directly. Any other mode falls back to
                // the night bits of the current configuration's uiMode. This value only picks the
                // background drawable, while the palette comes from provideGlance.
                ThemeMode.DARK -> true
                ThemeMode.LIGHT -> false
                else -> (context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
            }
        }
        .collectAsState(false)


    // The Box layers its children in order, so the world image is drawn first and the column of
    // controls sits on top of it.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(GlanceTheme.colors.background),
        contentAlignment = Alignment.CenterStart,
    ) {
        // isDarkTheme starts as false, so the light world drawable shows until the mapped theme
        // flow delivers its first value.
        Image(
            provider = ImageProvider(
                Icon.createWithResource(
                    context,
                    if (isDarkTheme) R.drawable.ic_world_dark else R.drawable.ic_world_light
                ),
            ),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        // The column's height wraps its content, so with the Box's CenterStart alignment it is
        // centered vertically against the start edge.
        Column(
            modifier = GlanceModifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp)
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ){
                // The off logo appears only for NOT_CONNECTED, and every other state gets the on
                // logo. The tint repaints either drawable in the theme's secondary color.
                Image(
                    provider = ImageProvider(
                        Icon.createWithResource(
                            context,
                            if (params.state == UiState.NOT_CONNECTED) R.drawable.ic_widget_logo_off
                            else R.drawable.ic_widget_logo_on
                        ),
                    ),
                    contentDescription = null,
                    modifier = GlanceModifier.size(14.dp),
                    colorFilter = ColorFilter.tint(GlanceTheme.colors.secondary)
                )
                Spacer(GlanceModifier.width(4.dp))
                Text(
                    context.getString(R.string.app_name),
                    style = TextStyle(
                        color = GlanceTheme.colors.secondary,
                        fontSize = 14.sp,
                    )
                )
            }
            Spacer(GlanceModifier.height(8.dp))
            Row(
            ) {
                // Authorization is tested before payment, so a user who is neither authorized nor
                // paid sees the no-auth status. Only when both hold does the connection state's
                // own string resource show.
                val headerText = context.getString(
                    when {
                        !params.isAuthorized -> R.string.widget_no_auth_status
                        !params.isPaid -> R.string.widget_no_subscription_status
                        else -> params.state.resource
                    }
                )
                Text(
                    headerText,
                    style = TextStyle(
                        color = GlanceTheme.colors.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // The suffix needs authorization, payment, a saved location and any state except
                // NOT_CONNECTED. For example, CONNECTED with name Paris and flag 🇫🇷 appends ":
                // Paris 🇫🇷" after the status.
                if (params.isAuthorized && params.isPaid) {
                    val location = params.location
                    if (location != null) {
                        // nameRu is used only when the stored locale string is exactly "ru", and
                        // any other value uses name.
                        val locale = SharedPrefsHelper.getString("locale")
                        val locationName =
                            if (locale == "ru") location.nameRu
                            else location.name
                        val emoji = location.flag
                        if (params.state != UiState.NOT_CONNECTED) {
                            Text(
                                ": $locationName $emoji",
                                style = TextStyle(
                                    color = GlanceTheme.colors.primary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                    }
                }
            }
            Spacer(GlanceModifier.height(12.dp))
            // The background marks the idle state: onPrimary when NOT_CONNECTED and onSecondary
            // for every other state. The label is drawn in onError.
            Row(
                modifier = GlanceModifier.fillMaxWidth().height(36.dp).cornerRadius(16.dp).background(
                    if (params.state == UiState.NOT_CONNECTED) GlanceTheme.colors.onPrimary
                    else GlanceTheme.colors.onSecondary
                ).clickable(
                    if (!params.isAuthorized) {
                        // Not authorized: the tap only opens MainActivity.
                        actionStartActivity(
                            Intent(context, MainActivity::class.java)
                        )
                    } else if (!params.isPaid) {
                        // Authorized but unpaid: MainActivity receives the extra event =
                        // open_payments.
                        actionStartActivity(
                            Intent(context, MainActivity::class.java).apply {
                                putExtra("event", "open_payments")
                            }
                        )
                    } else {
                        // Authorized and paid: an explicit broadcast goes to WidgetActionReceiver,
                        // with its class name built from the app's package. The intent carries
                        // only the action, with no state, so the same intent is sent whether the
                        // label reads connect or disconnect.
                        actionSendBroadcast(
                            Intent("com.zaltanor.app.WIDGET_CONNECT_BUTTON_CLICKED")
                                .setComponent(
                                    ComponentName(
                                        context.packageName,
                                        "${context.packageName}.view.widget.WidgetActionReceiver"
                                    )
                                )
                        )
                    }
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val btnTextStart = context.getString(R.string.widget_connect)
                val btnTextStop = context.getString(R.string.widget_disconnect)

                // Follows the same precedence as the header: the no-auth label, then the
                // no-subscription label, then connect for NOT_CONNECTED and disconnect for every
                // other state.
                val buttonText = when {
                    !params.isAuthorized -> context.getString(R.string.widget_no_auth_status_button)
                    !params.isPaid -> context.getString(R.string.widget_no_subscription_button)
                    params.state == UiState.NOT_CONNECTED -> btnTextStart
                    else -> btnTextStop
                }

                Text(
                    buttonText,
                    style = TextStyle(
                        color = GlanceTheme.colors.onError,
                        fontSize = 14.sp
                    )
                )
            }
            // The section appears when there are recent locations, or otherwise when the current
            // location has a non-empty flag. With neither, no heading, spacers or tiles are drawn.
            if ((lastLocations.isNotEmpty() || params.location?.flag?.isNotEmpty() == true)) {
                Spacer(GlanceModifier.height(12.dp))

                Text(
                    context.getString(R.string.widget_recent_locations),
                    style = TextStyle(
                        color = GlanceTheme.colors.secondary,
                        fontSize = 14.sp,
                    )
                )
                Spacer(GlanceModifier.height(8.dp))

                Row(
                    modifier = GlanceModifier.fillMaxWidth()
                ) {
                    // The list is reversed so its last element comes first: recent [A, B, C] gives
                    // tiles C, B, A. An empty list falls back to the current location alone. The
                    // condition above guarantees that location is non-null in that case, so the
                    // null-safe calls below never meet null.
                    val locations = lastLocations.reversed()
                        .ifEmpty { listOf(params.location) }

                    // Each location becomes a 44dp rounded tile followed by a 12dp spacer,
                    // including the last one.
                    for(location in locations) {
                        // A tile tap follows the button's precedence. Only the paid branch
                        // differs, because it sends the location action instead of the connect
                        // action.
                        Box(
                            modifier = GlanceModifier
                                .size(44.dp)
                                .cornerRadius(8.dp)
                                .background(
                                    GlanceTheme.colors.onBackground
                                )
                                .clickable(
                                    if (!params.isAuthorized) {
                                        actionStartActivity(
                                            Intent(context, MainActivity::class.java)
                                        )
                                    } else if (!params.isPaid) {
                                        actionStartActivity(
                                            Intent(context, MainActivity::class.java).apply {
                                                putExtra("event", "open_payments")
                                            }
                                        )
                                    } else {
                                        // The tile's location code goes with the location action,
                                        // which switches to it and reconnects.
                                        actionSendBroadcast(
                                            Intent("com.zaltanor.app.WIDGET_LOCATION_BUTTON_CLICKED")
                                                .setComponent(
                                                    ComponentName(
                                                        context.packageName,
                                                        "${context.packageName}.view.widget.WidgetActionReceiver"
                                                    )
                                                )
                                                .putExtra(WidgetActionReceiver.EXTRA_LOCATION_CODE, location?.code)
                                        )
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The tile shows only the flag text, so a location with an empty flag
                            // gives a blank tile.
                            Text(
                                text = location?.flag ?: ""
                            )
                        }
                        Spacer(GlanceModifier.width(12.dp))
                    }
                }
            }
        }
    }
}

/**
 * Uses the default WidgetData with no recent locations, so the recent row appears only if that
 * default location carries a non-empty flag.
 */
@Preview
@Composable
fun RsvLargeWidgetContentPreview() {
    AppTheme {
        RsvLargeWidgetContent(params = WidgetData(), lastLocations = emptyList())
    }
}
