/*
 * Renders the small home-screen app widget. RsvSmallWidget collects the theme flow and the
 * repository's widget parameters and passes the parameters to RsvSmallWidgetContent under the
 * matching GlanceTheme palette. The content has a world background, a logo-and-title row, a status
 * line and one action button. Its status suffix carries only the location's flag, never the name,
 * so it reads no stored locale. A button tap is resolved by authorization first, then payment, and
 * otherwise sends a connect broadcast to WidgetActionReceiver.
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
import androidx.glance.Image
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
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
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.flow.map

/**
 * Holds only the repository. The content composed in provideGlance redraws whenever the theme or
 * the widget parameters emit.
 */
class RsvSmallWidget(
    private val parametersRepository: ParametersRepository,
) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // A StateFlow collected without an initial value. isDarkMode's answer picks the dark
            // or light GlanceColors palette that GlanceTheme provides to the content.
            val theme by ThemeUtil.themeFlow.collectAsState()
            val colors = if (isDarkMode(theme, context)) {
                GlanceColors.widgetDarkColors
            } else {
                GlanceColors.widgetLightColors
            }
            // A default WidgetData is shown until the repository's flow emits its first value.
            val widgetParams by parametersRepository.observeWidgetParams().collectAsState(WidgetData())
            GlanceTheme(colors) {
                RsvSmallWidgetContent(widgetParams)
            }
        }
    }
}

/**
 * Uses only params, the theme flow and LocalContext, so the preview can pass a fixed WidgetData.
 */
@Composable
fun RsvSmallWidgetContent(params: WidgetData) {
    val context = LocalContext.current

    // Only the background drawable depends on this Boolean. It starts as false, so the light world
    // image shows until the mapped flow delivers.
    val isDarkTheme by ThemeUtil.themeFlow
        .map{
            when (it) {
                ThemeMode.DARK -> true
                ThemeMode.LIGHT -> false
                // Follow the system night mode
                else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            }
        }.collectAsState(false)

    // The full-size image is drawn first and the column is layered over it, centered vertically
    // against the start edge.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(GlanceTheme.colors.background),
        contentAlignment = Alignment.CenterStart
    ) {
        Image(
            provider = ImageProvider(Icon.createWithResource(context, if (isDarkTheme)
                R.drawable.ic_world_dark else R.drawable.ic_world_light)),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
        // The column fills the width but wraps its height, and its rows are stacked from the
        // top-start corner.
        Column(
            modifier = GlanceModifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.Horizontal.Start,
            verticalAlignment = Alignment.Vertical.Top,
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Horizontal.Start,
                verticalAlignment = Alignment.Vertical.CenterVertically,
            ) {
                // Only NOT_CONNECTED shows the "off" logo. Every other state, including CONNECTING,
                // shows the "on" logo, and the button background follows the same split.
                Image(
                    provider = ImageProvider(Icon.createWithResource(context, if (params.state == UiState.NOT_CONNECTED)
                        R.drawable.ic_widget_logo_off else R.drawable.ic_widget_logo_on)),
                    contentDescription = null,
                    modifier = GlanceModifier.size(14.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(GlanceTheme.colors.secondary),
                )
                Spacer(modifier = GlanceModifier.width(4.dp))
                Text(
                    text = context.getString(R.string.app_name),
                    style = TextStyle(
                        color = GlanceTheme.colors.secondary,
                        fontSize = 10.sp,
                    )
                )
            }
            Spacer(modifier = GlanceModifier.height(6.dp))
            // The status row has no width modifier, so it wraps its two texts side by side.
            Row(

                horizontalAlignment = Alignment.Horizontal.Start,
                verticalAlignment = Alignment.Vertical.Top,
            ) {
                // Authorization wins over payment, and payment wins over state. For example,
                // unauthorized and unpaid yields the no-auth status, and only an authorized, paid
                // user sees the state's own resource.
                var text = context.getString(
                    if (!params.isAuthorized) R.string.widget_no_auth_status else
                    if (!params.isPaid) R.string.widget_no_subscription_status else
                    params.state.resource
                )
                Text(
                    text = text,
                    style = TextStyle(
                        color = GlanceTheme.colors.primary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                    )
                )
                // The flag suffix shows only when authorized, paid, a location is saved and the
                // state is anything but NOT_CONNECTED, for example ": 🇺🇸" while CONNECTED.
                if (params.isAuthorized && params.isPaid){
                    params.location?.let {
                        if (params.state != UiState.NOT_CONNECTED) Text(
                            text = ": ${it.flag}",
                            style = TextStyle(
                                color = GlanceTheme.colors.primary,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        )
                    }
                }
            }
            Spacer(modifier = GlanceModifier.height(8.dp))
            // The background shows onPrimary for NOT_CONNECTED and onSecondary otherwise. The tap
            // opens MainActivity when unauthorized, opens it with event = open_payments when
            // unpaid, and otherwise sends the connect broadcast.
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .cornerRadius(16.dp)
                    .background(
                        if (params.state == UiState.NOT_CONNECTED) GlanceTheme.colors.onPrimary
                        else GlanceTheme.colors.onSecondary)
                    .clickable(
                        if (!params.isAuthorized) actionStartActivity(Intent(context,
                        MainActivity::class.java)) else
                        if (!params.isPaid) actionStartActivity(
                            Intent(context, MainActivity::class.java).apply { putExtra("event",
                            "open_payments") }
                        ) else
                        actionSendBroadcast(Intent("com.zaltanor.app.WIDGET_CONNECT_BUTTON_CLICKED").apply {
                            // The explicit component names WidgetActionReceiver under the app's
                            // package name, so only that class receives the broadcast. The intent
                            // carries only the action string.
                            component = ComponentName(
                                context.packageName,
                                "${context.packageName}.view.widget.WidgetActionReceiver"
                            )
                        })
                    ),
                horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
                verticalAlignment = Alignment.Vertical.CenterVertically,
            ) {
                // The label follows the tap's precedence: the no-auth label, then the
                // no-subscription label, then connect for NOT_CONNECTED and disconnect for any
                // other state.
                var text = context.getString(
                    if (!params.isAuthorized) R.string.widget_no_auth_status_button else
                    if (!params.isPaid) R.string.widget_no_subscription_button else if (params.state == UiState.NOT_CONNECTED) {
                        R.string.widget_connect
                    } else {
                        R.string.widget_disconnect
                    }
                )
                Text(
                    text = text,
                    style = TextStyle(
                        color = GlanceTheme.colors.onError,
                        fontSize = 10.sp,
                    )
                )
            }
        }
    }
}

/**
 * The CONNECTED state here is not NOT_CONNECTED, so the preview shows the "on" logo, the flag
 * suffix and the disconnect label.
 */
@Preview
@Composable
fun RsvSmallWidgetContentPreview() {
    AppTheme {
        RsvSmallWidgetContent(
            WidgetData(
                isAuthorized = true,
                isPaid = true,
                state = UiState.CONNECTED,
                location = DisplayedLocation(
                    code = "US",
                    flag = "🇺🇸",
                    name = "New York",
                ),
            )
        )
    }
}
