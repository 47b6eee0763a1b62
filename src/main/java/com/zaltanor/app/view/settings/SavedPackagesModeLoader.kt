/*
 * Returns the numeric id of the stored package mode.
 */
package com.zaltanor.app.view.settings

internal class SavedPackagesModeLoader(private val viewModel: SettingsTvViewModel) {
    suspend operator fun invoke(): Int = viewModel.packageRepository.getPackageMode().id
}
