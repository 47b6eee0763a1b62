package com.zaltanor.app.view.settings

internal class SelectedPackageNamesLoader(private val viewModel: SettingsTvViewModel) {
    suspend operator fun invoke(): List<String> {
        // The mode is read first, and then only the set that matches it is read.
        val packageMode = viewModel.packageRepository.getPackageMode()
        // A missing set yields an empty list rather than null.
        suspend fun readAllowed(): List<String> =
            viewModel.packageRepository.readAllowedPackageSet()?.packages.orEmpty()
        suspend fun readDisallowed(): List<String> =
            viewModel.packageRepository.readDisallowedPackageSet()?.packages.orEmpty()
        // Mode id 1 reads the allowed set, 2 the disallowed set; any other mode has no selection.
        return when (packageMode.id) {
            1 -> readAllowed()
            2 -> readDisallowed()
            else -> emptyList()
        }
    }
}
