/*
 * Builds a tile service, the VPN service, a widget receiver and MainActivity under Robolectric and
 * checks that they hold the very same repository instances, which only happens when all are
 * injected from one singleton graph. Inside the activity it also checks that MainViewModel can be
 * created through the activity's default factory.
 */
package com.zaltanor.app.di

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.service.QuickTileService
import com.zaltanor.app.test.AppHost
import com.zaltanor.app.view.MainActivity
import com.zaltanor.app.view.MainViewModel
import com.zaltanor.app.view.widget.RsvLargeWidgetReceiver
import com.zaltanor.service.ZaltaNorService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hand-written Hilt graph injects the app's entry points with the real bindings. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun entryPointsAreInjectedFromOneSingletonGraph() {
        val app = ApplicationProvider.getApplicationContext<RsvApplication>()
        val tile = Robolectric.buildService(QuickTileService::class.java).create().get()
        val vpn = Robolectric.buildService(ZaltaNorService::class.java).create().get()
        val receiver = RsvLargeWidgetReceiver()
        // The receiver is constructed by hand, so an update broadcast is delivered to it before
        // its repository is compared.
        receiver.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        // assertSame compares identity, so two equal but separate repositories would fail here.
        assertSame(tile.parametersRepository, vpn.parametersRepository)
        assertSame(tile.parametersRepository, receiver.parametersRepository)
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            assertSame(tile.authRepository, activity.authRepository)
            assertNotNull(ViewModelProvider(activity)[MainViewModel::class.java])
        }
    }
}
