/*
 * Returns the numeric id of the package mode that packageRepository currently holds.
 */
package com.zaltanor.app.view.settings

internal suspend fun SettingsTvViewModel.loadPackageModeId(): Int{
    return packageRepository.getPackageMode().id
}
