/*
 * Implements the package contract on top of three DAOs: one for sets and modes, and one each for
 * allowed and disallowed packages. Mode state is created lazily: the first getPackageMode call
 * that finds no current mode seeds the four modes and selects id 0. Set edits are keyed by the
 * set's name.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.R
import com.zaltanor.app.db.dao.AllowedPackagesDao
import com.zaltanor.app.db.dao.DisallowedPackagesDao
import com.zaltanor.app.db.dao.PackageSetDao
import com.zaltanor.app.db.model.AllowedPackage
import com.zaltanor.app.db.model.DisallowedPackage
import com.zaltanor.app.db.model.PackageMode
import com.zaltanor.app.db.model.PackageSet
import javax.inject.Inject

class PackageRepositoryImpl @Inject constructor(
    private val packageSetDao: PackageSetDao,
    private val allowedPackagesDao: AllowedPackagesDao,
    private val disallowedPackagesDao: DisallowedPackagesDao
) : PackageRepository {

    /**
     * Seeds modes 0 to 3, all unselected, writes them first and only then selects id 0, so the
     * default mode becomes the current one.
     */
    private suspend fun createPackageModes() {
        val list = listOf(
            PackageMode(0, R.string.packages_picker_item_default, false),
            PackageMode(1, R.string.packages_picker_item_custom, false),
            PackageMode(2, R.string.packages_picker_item_except, false),
            PackageMode(3, R.string.packages_picker_item_sets, false)
        )
        writePackageModes(list)
        selectPackageMode(0)
    }

    private fun defaultPackageMode(): PackageMode =
        PackageMode(0, R.string.packages_picker_item_default, true)

    override suspend fun selectPackageMode(id: Int) = packageSetDao.selectPackageMode(id)

    override suspend fun writePackageModes(list: List<PackageMode>) =
        packageSetDao.insertPackageModes(list)

    /**
     * When the DAO reports no current mode, this seeds the table and returns a locally built
     * default (id 0, selected) instead of reading it back.
     */
    override suspend fun getPackageMode(): PackageMode {
        return packageSetDao.getCurrentPackageMode() ?: run {
            createPackageModes()
            return defaultPackageMode()
        }
    }

    override suspend fun getActivePackageSet(): PackageSet? {
        return packageSetDao.readActiveSet()
    }

    override suspend fun readAllowedPackageSet(): PackageSet? {
        // Default sets are looked up by fixed reserved names; the disallowed reader below uses the
        // matching reserved name.
        return packageSetDao.readDefaultSet("default_allowed_rsv")
    }

    override suspend fun readDisallowedPackageSet(): PackageSet? {
        return packageSetDao.readDefaultSet("default_disallowed_rsv")
    }

    override suspend fun readCustomSets(): List<PackageSet> {
        // Keeps every set whose isDefault flag is false, so the two reserved default sets never
        // appear among custom sets.
        return packageSetDao.readAll().filterNot {
            it.isDefault
        }
    }

    /**
     * Replaces by deleting the row with the same name and writing the new one; an unchanged name
     * therefore overwrites, while a new name leaves any old row in place.
     */
    override suspend fun updatePackageSet(packageSet: PackageSet) {
        packageSetDao.delete(packageSet.name)
        packageSetDao.write(packageSet)
    }

    override suspend fun selectPackageSet(selectedName: String) =
        packageSetDao.updateSelection(selectedName)

    /**
     * Deletion uses only the set's name, so any other fields on the passed object are ignored.
     */
    override suspend fun deleteSet(packageSet: PackageSet) =
        packageSetDao.delete(packageSet.name)

    override suspend fun addPackageSet(set: PackageSet) = packageSetDao.write(set)

    override suspend fun readDisallowedPackages(): List<DisallowedPackage> {
        return disallowedPackagesDao.readAll()
    }

    override suspend fun readAllowedPackages(): List<AllowedPackage> {
        return allowedPackagesDao.readAll()
    }

    /**
     * Empties both package tables; the package sets and modes are left as they are.
     */
    override suspend fun flushOldPackages() {
        allowedPackagesDao.deleteAll()
        disallowedPackagesDao.deleteAll()
    }

}
