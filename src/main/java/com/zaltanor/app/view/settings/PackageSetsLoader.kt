/*
 * Fetches the custom package sets from the view model's package repository.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.PackageSet

internal class PackageSetsLoader(private val viewModel: SettingsTvViewModel) {
    suspend operator fun invoke(): List<PackageSet> = viewModel.packageRepository.readCustomSets()
}
