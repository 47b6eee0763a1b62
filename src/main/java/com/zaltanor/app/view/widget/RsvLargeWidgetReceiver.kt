package com.zaltanor.app.view.widget

import androidx.glance.appwidget.GlanceAppWidget
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.network.repository.ParametersRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RsvLargeWidgetReceiver : Hilt_RsvLargeWidgetReceiver() {
    @Inject
    lateinit var parametersRepository: ParametersRepository

    /**
     * Builds a new widget per access. Glance also creates receivers itself, never injected, to learn
     * their widget class; those take the application's (the same singleton) repository.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = RsvLargeWidget(if (::parametersRepository.isInitialized) parametersRepository else RsvApplication.get().parametersRepository)
}
