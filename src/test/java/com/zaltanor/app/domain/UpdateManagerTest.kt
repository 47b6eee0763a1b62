/*
 * Writes a file named rsv_update.apk, holding plain text, into the app's external files directory,
 * calls openUpdateApk and checks that it emits a single ERROR, deletes the file and starts no
 * activity.
 */
package com.zaltanor.app.domain

import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.test.AppHost
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The manual update's hand-off to the installer: its signature check stays in force. */
@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    @get:Rule
    val host = AppHost()

    private val app: RsvApplication get() = ApplicationProvider.getApplicationContext()

    @Test
    fun anUpdateWithoutTheSignatureIsDeletedInsteadOfOpened() {
        val update = File(app.getExternalFilesDir(null), "rsv_update.apk").apply { writeText("not a signed archive") }
        val events = mutableListOf<UpdateManager.UpdateEvent>()
        // Unconfined makes the collector subscribe at once, so an event emitted during
        // openUpdateApk is caught.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { app.updateManager.updateEventFlow.collect { events += it } }
        app.updateManager.openUpdateApk()
        // Cancelling right after the call means only events emitted during it are counted.
        collector.cancel()
        assertEquals(listOf(UpdateManager.UpdateEvent.ERROR), events)
        assertFalse(update.exists())
        // A null next started activity means no installer intent was sent.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
