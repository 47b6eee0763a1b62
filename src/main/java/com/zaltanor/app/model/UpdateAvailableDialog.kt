/*
 * Describes the dialog that offers a manual update, with fixed string resources for the title,
 * text and both buttons, plus action and cancel callbacks that the caller supplies.
 */
package com.zaltanor.app.model

import com.zaltanor.app.R

class UpdateAvailableDialog (
    override val onAction: () -> Unit,
    override val onCancel: () -> Unit
): ManualUpdateDialog() {
  override val title: Int = R.string.update_manual_dialog_title
  override val text: Int = R.string.update_manual_dialog_text
  override val actionText: Int = R.string.update_common
  override val cancelText: Int = R.string.common_cancel
}
