/*
 * Asks packageRepository to select the package set that has the given name.
 */
package com.zaltanor.app.view.settings

internal suspend fun SettingsTvViewModel.selectPackageSet(packageSetName: String) {
    packageRepository.selectPackageSet(packageSetName)
}
