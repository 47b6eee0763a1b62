package com.zaltanor.app.view.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.zaltanor.app.network.repository.ParametersRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RsvTinyWidgetReceiver : Hilt_RsvTinyWidgetReceiver() {
    @Inject
    lateinit var parametersRepository: ParametersRepository

    /**
     * A new widget is built on every access. The getter reads the lateinit repository, so it must
     * not run before Hilt injects the receiver.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = RsvTinyWidget(parametersRepository)
}
