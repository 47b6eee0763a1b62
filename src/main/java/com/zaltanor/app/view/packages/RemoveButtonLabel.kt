/*
 * Row content showing the remove string upper-cased, read through the held Context each time it
 * composes, with no text alignment set, unlike the cancel label.
 */
package com.zaltanor.app.view.packages

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zaltanor.app.R

class RemoveButtonLabel(private val context: Context) {
    @Composable
    fun RowScope.Label() {
        Text(
            context.getString(R.string.common_remove).uppercase(),
        )
    }
}
