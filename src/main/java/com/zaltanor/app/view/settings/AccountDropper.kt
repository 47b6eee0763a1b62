/*
 * Asks the view model's repository to drop the account and returns its Boolean result.
 */
package com.zaltanor.app.view.settings

internal class AccountDropper(private val viewModel: SettingsTvViewModel) {
    suspend operator fun invoke(): Boolean = viewModel.repository.dropAccount()
}
