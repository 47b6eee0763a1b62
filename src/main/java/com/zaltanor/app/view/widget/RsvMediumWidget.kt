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

class RsvMediumWidget(
    private val parametersRepository: ParametersRepository,
) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Read as state inside the content, so a new theme value recomposes the widget with
            // the other palette.
            val theme by ThemeUtil.themeFlow.collectAsState()
            val colors = if (theme.isDarkMode(context)) {
                GlanceColors.widgetDarkColors
            } else {
                GlanceColors.widgetLightColors
            }
            // Until the flow first emits, the widget shows a default WidgetData.
            val widgetParams by parametersRepository.observeWidgetParams().collectAsState(WidgetData())
            GlanceTheme(colors) {
                MediumWidgetContent(widgetParams)
            }
        }
    }
}
