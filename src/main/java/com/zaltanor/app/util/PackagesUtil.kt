/*
 * Reads package lists from the database and the device's launchable apps. Each database read
 * blocks the calling thread with runBlocking on a background dispatcher, so callers get plain
 * values rather than suspending. init must run first, since the lateinit database throws if read
 * while unset. The two default sets and the active set have each entry logged between banner lines
 * before being returned.
 */
package com.zaltanor.app.util

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Pair
import com.zaltanor.app.RsvApplication
import com.zaltanor.app.db.RsvDatabase
import com.zaltanor.app.view.packages.DisplayedPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object PackagesUtil {

    /**
     * Set only by init and used by every read method except readDevicePackages.
     */
    private lateinit var database: RsvDatabase

    fun init(database: RsvDatabase) {
        this.database = database
    }

    fun readDisallowedPackages(): HashSet<String> {
        return runBlocking(Dispatchers.Default) {
            val packagesSet = database.packageSetDao.readDefaultSet("default_disallowed_rsv")?.packages

            // A missing default set gives an empty set rather than null, and toHashSet drops
            // duplicate names.
            val exclusions = packagesSet?.toHashSet() ?: hashSetOf()
            LogUtil.setLog("===== Disallowed packages =====");
            for (packageName in exclusions) {
                LogUtil.setLog(packageName)
            }
            LogUtil.setLog("===============================");
            exclusions
        }
    }

    fun readAllowedPackages(): HashSet<String> {
        return runBlocking(Dispatchers.Default) {
            val packagesSet = database.packageSetDao.readDefaultSet("default_allowed_rsv")?.packages

            val inclusions = packagesSet?.toHashSet() ?: hashSetOf()
            LogUtil.setLog("===== Allowed packages =====");
            for (packageName in inclusions) {
                LogUtil.setLog(packageName)
            }
            LogUtil.setLog("============================");
            inclusions
        }
    }

    /**
     * The pair's first value is the set type and the second keeps the stored package order; the
     * function returns null before any logging when no set is active.
     */
    fun readCurrentSetPackages(): Pair<Int, List<String>>? {
        return runBlocking(Dispatchers.Default) {
            val currentSet = database.packageSetDao.readActiveSet() ?: return@runBlocking null

            LogUtil.setLog("===== Set \"${currentSet.name}\" packages =====");
            for (packageName in currentSet.packages) {
                LogUtil.setLog(packageName)
            }
            LogUtil.setLog("============================================");
            Pair(currentSet.type, currentSet.packages)
        }
    }

    fun readCurrentPackageMode(): Int {
        return runBlocking(Dispatchers.IO) {
            val currentPackageMode = database.packageSetDao.getCurrentPackageMode()
            // With no stored mode the result falls back to id 0.
            currentPackageMode?.id ?: 0
        }
    }

    fun readDevicePackages(): List<DisplayedPackage> {
        val intent = Intent(Intent.ACTION_MAIN, null)
            .addCategory(Intent.CATEGORY_LAUNCHER)
        val pm: PackageManager = RsvApplication.get().packageManager
        // This app's own launcher activities are filtered out below, so it never lists itself.
        val infos = pm.queryIntentActivities(intent, 0)
            .map { it.activityInfo }
            .filter { it.packageName != RsvApplication.get().packageName }

        // An app with several launcher activities yields one entry per activity. displayName
        // receives the visible label and packageName the package id.
        return infos.map {
            DisplayedPackage(
                displayName = it.applicationInfo.loadLabel(pm).toString(),
                packageName = it.packageName,
                icon = it.applicationInfo.loadIcon(pm)
            )
        }
    }
}
