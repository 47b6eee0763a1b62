/*
 * Renders the cancel string upper-cased and end-aligned inside a row, reading it through the held
 * Context each time the label composes, not through stringResource.
 */
package com.zaltanor.app.view.packages

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.zaltanor.app.R

class CancelButtonLabel(private val context: Context) {
    @Composable
    fun RowScope.Label() {
        Text(
            context.getString(R.string.common_cancel).uppercase(),
            textAlign = TextAlign.End,
        )
    }
}
