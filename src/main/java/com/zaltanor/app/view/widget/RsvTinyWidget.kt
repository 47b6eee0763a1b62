package com.zaltanor.app.view.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import com.zaltanor.app.network.repository.ParametersRepository
import com.zaltanor.app.util.ThemeUtil

class RsvTinyWidget(private val parametersRepository: ParametersRepository) :
    GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Постоянная обзервация состояния StateFlow для установки темы
            val themeMode = ThemeUtil.themeFlow.collectAsState()
            val isDarkMode = isDarkMode(themeMode.value, context)
            // Colors are chosen again on each recomposition, so a change in themeFlow recolors the
            // widget without recreating it.
            val glanceColors = if (isDarkMode) {
                GlanceColors.widgetDarkColors
            } else {
                GlanceColors.widgetLightColors
            }

            // Постоянная обзервация состояния для отображения состояния кнопки (включена, выключена)
            val widgetData = parametersRepository.observeWidgetParams().collectAsState(WidgetData())

            GlanceTheme (colors = glanceColors) {
                // The State itself is passed, not its value; it holds a default WidgetData() until
                // the repository first emits.
                TinyWidgetContent(widgetData = widgetData)
            }
        }
    }
}
