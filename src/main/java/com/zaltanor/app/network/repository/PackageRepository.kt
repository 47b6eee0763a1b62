/*
 * Declares the contract for package filtering: the current package mode, the reserved allowed and
 * disallowed sets, user-made custom sets, and the stored allowed and disallowed package lists.
 */
package com.zaltanor.app.network.repository

import com.zaltanor.app.db.model.AllowedPackage
import com.zaltanor.app.db.model.DisallowedPackage
import com.zaltanor.app.db.model.PackageMode
import com.zaltanor.app.db.model.PackageSet

interface PackageRepository {
    suspend fun selectPackageMode(id: Int)
    suspend fun writePackageModes(list: List<PackageMode>)
    /**
     * Returns a non-null mode, unlike the set readers, which may return null when no matching set
     * is stored.
     */
    suspend fun getPackageMode(): PackageMode
    suspend fun getActivePackageSet(): PackageSet?
    suspend fun readAllowedPackageSet(): PackageSet?
    suspend fun readDisallowedPackageSet(): PackageSet?
    suspend fun readCustomSets(): List<PackageSet>
    suspend fun updatePackageSet(packageSet: PackageSet)
    /**
     * Clears the stored allowed and disallowed package lists; saved package sets are a separate
     * group of calls.
     */
    suspend fun flushOldPackages()
    suspend fun selectPackageSet(selectedName: String)
    suspend fun deleteSet(packageSet: PackageSet)
    suspend fun addPackageSet(set: PackageSet)
    suspend fun readDisallowedPackages(): List<DisallowedPackage>
    suspend fun readAllowedPackages(): List<AllowedPackage>
}
