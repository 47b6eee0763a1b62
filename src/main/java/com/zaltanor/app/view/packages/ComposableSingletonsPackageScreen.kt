/*
 * Holds fixed composable lambdas for the package screens as object vals, so each lambda is built
 * once when the object initializes and is reused on every recomposition. Each one renders a string
 * resource through Text, taking its color from AppTheme where one is set.
 */
package com.zaltanor.app.view.packages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme

object ComposableSingletonsPackageScreen {
    internal val createSetPlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.packages_create_set_placeholder),
            color = AppTheme.colors.text.hint2,
            fontSize = 14.sp,
        )
    }

    /**
     * The RowScope receiver matches the content slot of Row-based composables such as Material
     * buttons. The string is uppercased after the resource lookup on each composition, so the
     * translated text is what gets uppercased.
     */
    internal val chooseButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.common_choose).uppercase(),
            textAlign = TextAlign.End,
        )
    }

    /**
     * Same receiver as chooseButtonLabel, without end alignment.
     */
    internal val okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok).uppercase(),
        )
    }

    /**
     * Unlike the button labels, this takes no receiver, so it fits a plain composable slot.
     */
    internal val tvActionLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.packages_tv_action),
            color = AppTheme.colors.text.primary,
            fontWeight = FontWeight.SemiBold,
        )
    }

    // Preview of the package layout with a no-op intent handler
    internal val packageLayoutPreview: @Composable () -> Unit = {
        PackageLayout(PackageViewState(), false) {}
    }
}
