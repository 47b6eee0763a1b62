/*
 * Renders a small home-screen widget showing a connection logo and one button, and recomposes
 * whenever the theme setting or the repository's widget parameters change. provideGlance collects
 * ThemeUtil.themeFlow to pick dark or light Glance colors. It collects observeWidgetParams() into
 * WidgetData and passes the latest value to RsvTinyWidgetContent inside GlanceTheme. The content
 * composable derives its own dark flag from the same theme flow to choose the background drawable.
 * It uses the connection state for the logo and button color, and the authorization and payment
 * flags to decide what a tap does.
 */
package com.zaltanor.app.view.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.ThemeUtil
import android.content.ComponentName
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.action.actionSendBroadcast
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.db.model.DisplayedLocation
import com.zaltanor.app.model.ThemeMode
import com.zaltanor.app.model.UiState
import com.zaltanor.app.view.MainActivity
import kotlinx.coroutines.flow.map

class RsvTinyWidget(private val parametersRepository: ParametersRepository) :
    GlanceAppWidget() {

    /**
     * Everything inside provideContent is composable, so both collectAsState calls keep the
     * content live for as long as the widget session runs.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Постоянная обзервация состояния StateFlow для установки темы
            val themeMode = ThemeUtil.themeFlow.collectAsState()
            val isDarkMode = isDarkMode(themeMode.value, context)
            // These palettes feed GlanceTheme.colors, which the content reads for the box
            // background, the tints and the button color.
            val glanceColors = if (isDarkMode) {
                GlanceColors.widgetDarkColors
            } else {
                GlanceColors.widgetLightColors
            }

            // Постоянная обзервация состояния для отображения состояния кнопки (включена, выключена)
            val widgetData = parametersRepository.observeWidgetParams().collectAsState(WidgetData())

            GlanceTheme (colors = glanceColors) {
                // The value is read here, so each emission recomposes the content; it holds a default
                // WidgetData() until the repository first emits.
                RsvTinyWidgetContent(params = widgetData.value)
            }
        }
    }
}

@Composable
fun RsvTinyWidgetContent(params: WidgetData) {
    val context = LocalContext.current

    // DARK and LIGHT force the flag, and any other mode falls back to the system night bit in
    // uiMode. Because initial is false, the first frame uses the light background drawable until
    // the flow delivers a value.
    val isDarkTheme by ThemeUtil.themeFlow
        .map { mode ->
        when (mode) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            else ->
                (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                        android.content.res.Configuration.UI_MODE_NIGHT_YES
        }
    }.collectAsState(initial = false)

    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(GlanceTheme.colors.background),
        contentAlignment = Alignment.CenterStart
    ) {

        // This flag comes from the mapping above, separately from the palette picked in
        // provideGlance.
        val bgIconRes = if (isDarkTheme)
            R.drawable.ic_world_dark
        else
            R.drawable.ic_world_light

        val backgroundIcon = android.graphics.drawable.Icon.createWithResource(
            context,
            bgIconRes
        )

        // Drawn first inside the Box, so the column below paints on top of it; Crop fills the
        // whole widget without letterboxing.
        Image(
            provider = ImageProvider(backgroundIcon),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = GlanceModifier.fillMaxWidth()
                .padding(top = 12.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Only NOT_CONNECTED shows the off logo; every other UiState shows the on logo.
            val widgetRes = if (params.state == UiState.NOT_CONNECTED)
                R.drawable.ic_widget_logo_off
            else
                R.drawable.ic_widget_logo_on

            val icon = android.graphics.drawable.Icon.createWithResource(
                context,
                widgetRes
            )

            Image(
                provider = ImageProvider(icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(GlanceTheme.colors.surface)
            )

            Spacer(GlanceModifier.height(10.dp))

            // Uses the same NOT_CONNECTED test as the logo, so logo and button color always switch
            // together.
            val buttonBgColor = if (params.state == UiState.NOT_CONNECTED)
                GlanceTheme.colors.onPrimary
            else
                GlanceTheme.colors.onSecondary

            // Unauthorized users open the app, unpaid users open payments, others toggle the connection
            val action = when {
                // Branch order matters: a user who is neither authorized nor paid matches here
                // first and gets the plain launch, without the payments extra.
                !params.isAuthorized -> actionStartActivity(
                    Intent(context, MainActivity::class.java)
                )

                !params.isPaid -> actionStartActivity(
                    Intent(context, MainActivity::class.java).apply {
                        // The extra is the only difference from the branch above; both start
                        // MainActivity.
                        putExtra("event", "open_payments")
                    }
                )

                else -> actionSendBroadcast(
                    Intent("com.zaltanor.app.WIDGET_CONNECT_BUTTON_CLICKED").apply {
                        // Setting the component makes the Intent explicit, so the broadcast goes
                        // only to the WidgetActionReceiver class under this app's package name.
                        component = ComponentName(
                            context.packageName,
                            "${context.packageName}.view.widget.WidgetActionReceiver"
                        )
                    }
                )
            }

            // A 36 dp rounded square is the whole tap target; the action chosen above is attached
            // here.
            Box(
                modifier = GlanceModifier
                    .size(36.dp)
                    .cornerRadius(12.dp)
                    .background(buttonBgColor)
                    .clickable(action),
                contentAlignment = Alignment.Center
            ) {

                // The switch icon is the same in every state; only the background color behind it
                // changes.
                val icon = android.graphics.drawable.Icon.createWithResource(
                    context,
                    R.drawable.ic_wigdet_switch
                )

                Image(
                    provider = ImageProvider(icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(GlanceTheme.colors.onError)
                )
            }
        }
    }
}

@Preview
@Composable
fun RsvTinyWidgetContentPreview() {
    AppTheme {
        // The sample data takes the NOT_CONNECTED, authorized and paid path, so the preview shows
        // the off logo, the onPrimary button and the broadcast action.
        RsvTinyWidgetContent(
            WidgetData(
                state = UiState.NOT_CONNECTED,
                location = DisplayedLocation(flag = "🇦🇹", name = "Innsbruck"),
                isAuthorized = true,
                isPaid = true
            )
        )
    }
}
