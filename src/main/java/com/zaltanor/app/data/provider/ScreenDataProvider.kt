/*
 * Holds one shared, injectable instance of each screen's data; each lateinit property must be
 * assigned before its first read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.zaltanor.app.data.provider

import com.zaltanor.app.model.screenData.EditSetScreenData
import com.zaltanor.app.model.screenData.SessionsScreenData
import com.zaltanor.app.model.screenData.TvBrowserScreenData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenDataProvider @Inject constructor() {
    lateinit var tvBrowserScreenData: TvBrowserScreenData
    lateinit var sessionsData: SessionsScreenData
    lateinit var editSetScreenData: EditSetScreenData
}
