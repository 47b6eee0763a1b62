/*
 * Tests PackageRepositoryImpl on a fresh Room database from AppModule, opened before each test and
 * closed after it. The first test shows that the first read of the mode returns id 0, enabled, and
 * that the same mode is returned afterwards. The second switches to mode 2, adds two sets and
 * selects each in turn, and checks that the active set follows the last selection.
 */
package com.zaltanor.app.network.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.db.model.PackageSet
import com.zaltanor.app.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PackageRepositoryTest {
    private lateinit var db: RsvDatabase
    private lateinit var repository: PackageRepository

    @Before
    fun open() {
        db = AppModule().provideDatabase(ApplicationProvider.getApplicationContext())
        repository = PackageRepositoryImpl(db.packageSetDao, db.allowedPackagesDao, db.disallowedPackagesDao)
    }

    @After
    fun close() = db.close()

    @Test
    fun seedsTheFourModesWithTheDefaultSelected() = runBlocking {
        val first = repository.getPackageMode()
        assertEquals(0, first.id)
        assertTrue(first.enabled)
        // The modes are stored now, and the default one is read back as the current mode.
        assertEquals(0, repository.getPackageMode().id)
    }

    @Test
    fun switchesTheModeAndTheActiveSet() = runBlocking {
        // The mode is read once before any mode is selected, so that the modes are stored first,
        // as the first test shows.
        repository.getPackageMode()
        repository.selectPackageMode(2)
        assertEquals(2, repository.getPackageMode().id)

        repository.addPackageSet(PackageSet("work", 1, listOf("a.b"), false))
        repository.addPackageSet(PackageSet("home", 1, listOf("c.d"), false))
        repository.selectPackageSet("home")
        assertEquals("home", repository.getActivePackageSet()?.name)
        repository.selectPackageSet("work")
        assertEquals("work", repository.getActivePackageSet()?.name)
        // The names are compared as a set, so the order readCustomSets returns does not matter.
        assertEquals(setOf("work", "home"), repository.readCustomSets().map { it.name }.toSet())
    }
}
