/*
 * Describes the dialog shown once an update has downloaded, with an install action label, fixed
 * string resources, and action and cancel callbacks that the caller supplies.
 */
package com.zaltanor.app.model

import com.zaltanor.app.R

class UpdateDownloadedDialog (
    override val onAction: () -> Unit,
    override val onCancel: () -> Unit
): ManualUpdateDialog() {
  override val title: Int = R.string.update_manual_dialog_title
  override val text: Int = R.string.update_downloaded
  override val actionText: Int = R.string.common_install
  override val cancelText: Int = R.string.common_cancel
}
