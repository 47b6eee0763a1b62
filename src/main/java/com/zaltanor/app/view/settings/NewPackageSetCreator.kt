/*
 * Saves a new custom package set under the given name through the view model's package repository
 * and returns nothing.
 */
package com.zaltanor.app.view.settings

import com.zaltanor.app.db.model.PackageSet

internal class NewPackageSetCreator(
    private val viewModel: SettingsTvViewModel,
    private val name: String,
) {
    suspend operator fun invoke() {
        // The set starts with PackageSet.ALL, an empty package list and both Boolean flags false.
        viewModel.packageRepository.addPackageSet(
            PackageSet(
                name,
                PackageSet.ALL,
                emptyList(),
                false,
                false,
            ),
        )
    }
}
