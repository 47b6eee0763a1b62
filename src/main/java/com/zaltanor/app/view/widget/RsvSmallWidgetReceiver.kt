package com.zaltanor.app.view.widget

import androidx.glance.appwidget.GlanceAppWidget
import com.zaltanor.app.network.repository.ParametersRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RsvSmallWidgetReceiver : Hilt_RsvSmallWidgetReceiver() {
    @Inject
    lateinit var parametersRepository: ParametersRepository

    /**
     * Builds a new widget per access; throws if read before Hilt injects parametersRepository.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = RsvSmallWidget(parametersRepository)
}
