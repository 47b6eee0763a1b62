/*
 * Opens the app's Room database through AppModule.provideDatabase and checks its schema version
 * and the 30-to-31 migration. The migration test writes a row through the DAO, rewrites it with
 * raw SQL, lowers the stored user version, then reopens so that Room runs the migration on that
 * row.
 */
package com.zaltanor.app.db

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.db.model.Parameters
import com.zaltanor.app.db.model.Port
import com.zaltanor.app.db.model.VpnProtocolNew
import com.zaltanor.app.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RsvDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun opensAtVersion31ThroughTheModule() {
        val db = AppModule().provideDatabase(context)
        assertEquals(31, db.openHelper.writableDatabase.version)
        db.close()
    }

    @Test
    fun migration30To31TurnsAStoredOpenVpnChoiceIntoAuto() = runBlocking {
        val db = AppModule().provideDatabase(context)
        db.parametersDao.initialInsert(
            Parameters(protocol = VpnProtocolNew.WIREGUARD, port = Port(VpnProtocolNew.WIREGUARD, "udp", 51820))
        )
        // Raw SQL skips the DAO and its types, so the row holds the value the migration has to
        // rewrite.
        db.openHelper.writableDatabase.execSQL("UPDATE Parameters SET protocol = 'OPENVPN'")
        // With the user version lowered to 30, the next open treats the file as an old database
        // and migrates it.
        db.openHelper.writableDatabase.version = 30
        db.close()

        val reopened = AppModule().provideDatabase(context)
        val params = reopened.parametersDao.getParameters()!!
        assertEquals(31, reopened.openHelper.writableDatabase.version)
        // After migration the protocol reads as AUTO, and the port that belonged to the old choice
        // is cleared.
        assertEquals(VpnProtocolNew.AUTO, params.protocol)
        assertNull(params.port)
        reopened.close()
    }
}
