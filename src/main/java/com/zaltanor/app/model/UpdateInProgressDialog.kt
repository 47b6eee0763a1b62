/*
 * Describes the dialog shown while an update downloads. Besides fixed string resources and the
 * action and cancel callbacks supplied by the caller, it carries a flow of integer progress
 * values.
 */
package com.zaltanor.app.model

import com.zaltanor.app.R

import kotlinx.coroutines.flow.Flow

class UpdateInProgressDialog (
    override val onAction: () -> Unit,
    override val onCancel: () -> Unit,
    override val progress: Flow<Int>
): ManualUpdateDialog() {
  override val title: Int = R.string.update_manual_dialog_title
  override val text: Int = R.string.update_downloading
  override val actionText: Int = R.string.common_hide
  override val cancelText: Int = R.string.common_cancel
}
