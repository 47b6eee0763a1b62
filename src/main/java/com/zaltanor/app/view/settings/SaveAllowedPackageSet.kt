/*
 * Converts the displayed allowed packages into a stored package set, then passes that set to
 * packageRepository.updatePackageSet.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.view.packages.DisplayedPackage

internal suspend fun SettingsTvViewModel.saveAllowedPackageSet(
    packageListAllowed: List<DisplayedPackage>
){
    val packageSet = formStoreAllowedPackageSet(packageListAllowed)
    packageRepository.updatePackageSet(packageSet)
}
