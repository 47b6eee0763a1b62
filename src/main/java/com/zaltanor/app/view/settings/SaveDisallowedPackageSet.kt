/*
 * Converts the displayed disallowed packages into a stored package set, then passes that set to
 * packageRepository.updatePackageSet.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.view.packages.DisplayedPackage

internal suspend fun SettingsTvViewModel.saveDisallowedPackageSet(
    packageListDisallowed: List<DisplayedPackage>
){
    val packageSet = formStoreDisallowedPackageSet(packageListDisallowed)
    packageRepository.updatePackageSet(packageSet)
}
