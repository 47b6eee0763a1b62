/*
 * Keeps the OK button label for the TV split tunneling screen as one object-level composable
 * lambda, built once and reused across recompositions.
 */
package com.zaltanor.app.view.packages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme

object ComposableSingletonsSplitTunnelingTvScreen {
    /**
     * The RowScope receiver lets this serve as button content. The 36 dp horizontal padding widens
     * the label inside the button beyond the text itself.
     */
    internal val okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok).uppercase(),
            modifier = Modifier.padding(horizontal = 36.dp),
            color = AppTheme.colors.newText.secondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
