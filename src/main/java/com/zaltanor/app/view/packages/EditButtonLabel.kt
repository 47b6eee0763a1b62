/*
 * Composable row content that shows the edit string upper-cased, looked up with stringResource
 * during composition.
 */
package com.zaltanor.app.view.packages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltanor.app.R

@Composable
fun RowScope.EditButtonLabel() {
    Text(
        stringResource(R.string.common_edit).uppercase(),
    )
}
