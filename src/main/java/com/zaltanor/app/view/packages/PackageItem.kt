/*
 * Renders one selectable package row as a composable, either as a phone list row with an icon, a
 * label and a switch, or as a bordered TV row built on CheckboxTvItem. Each row keeps its own
 * checked state, seeded from DisplayedPackage.checked. On every toggle it flips that state and
 * passes the new value to onChecked. The private Drawable extension sizes a blank bitmap from the
 * drawable's intrinsic dimensions.
 */
package com.zaltanor.app.view.packages

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.zaltanor.app.compose.AppTheme
import com.zaltanor.app.view.settings.CheckboxTvItem

@Composable
fun PackageItem(
    applicationInfo: DisplayedPackage,
    onChecked: (Boolean) -> Unit
) {
    // remember has no key, so applicationInfo.checked is read only on first composition; after
    // that, toggles change this local state and the caller learns of them through onChecked.
    var checked by remember { mutableStateOf(applicationInfo.checked) }
    // Tapping anywhere on the row flips the state and reports the new value. The lambda is rebuilt
    // only when onChecked changes identity.
    Row(
        modifier = Modifier
            .clickable(onClick = remember(onChecked) { { checked = !checked; onChecked(checked) } })
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.background.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null icon or any exception thrown while converting it yields null, which skips both
        // the image and its 12dp spacer, so the label then starts at the row's padding.
        runCatching {
            applicationInfo.icon?.toBitmap()?.asImageBitmap()
        }.getOrNull()?.let { icon ->
            Image(
                bitmap = icon,
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier
                    .size(18.dp)
                    .absoluteOffset(y = 1.dp)
            )

            Spacer(modifier = androidx.compose.ui.Modifier.width(12.dp))
        }

        // This is the only weighted child, so it takes the width left over and pushes the switch
        // to the row's end edge.
        Text(
            text = applicationInfo.displayName.toString(),
            modifier = Modifier
                .weight(10f)
                .padding(vertical = 14.dp),
            color = AppTheme.colors.text.primary
        )
        Spacer(modifier = androidx.compose.ui.Modifier.width(16.dp))
        // Row clicks and switch changes write the same checked state, so the two inputs always
        // agree.
        Switch(
            checked = checked,
            onCheckedChange = remember(onChecked) { { value: Boolean -> checked = value; onChecked(checked) } },
            modifier = Modifier.focusable(false),
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppTheme.colors.switch.on,
                checkedTrackColor = AppTheme.colors.text.button,
                checkedTrackAlpha = 0.8f,
                uncheckedThumbColor = AppTheme.colors.switch.off,
                uncheckedTrackColor = AppTheme.colors.text.secondary,
                uncheckedTrackAlpha = 0.8f
            )
        )
    }
}

@Preview
@Composable
fun PackageItemPreview() {
    // The icon is null, so the preview exercises the row without the image or its spacer.
    MaterialTheme {
        PackageItem(
            DisplayedPackage(
                displayName = "Sample App",
                packageName = "com.example.sampleapp",
                icon = null,
                checked = true
            )
        ) {}
    }
}

@Composable
fun PackageTvItem(
    applicationInfo: DisplayedPackage,
    onChecked: (Boolean) -> Unit,
) {
    var checked by remember { mutableStateOf(applicationInfo.checked) }
    val shape = RoundedCornerShape(8.dp)
    // The clip is applied before clickable, so the click indication is bounded by the same 8dp
    // rounded shape as the border.
    Row(
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = remember(onChecked) { { checked = !checked; onChecked(checked) } })
            .fillMaxWidth()
            .border(BorderStroke(1.dp, AppTheme.colors.border.outlined), shape)
            .background(AppTheme.colors.background.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The action lambda flips the same local state as the row click and reports the result
        // through onChecked.
        CheckboxTvItem(
            title = applicationInfo.displayName.toString(),
            checked = checked,
            action = remember(onChecked) { { checked = !checked; onChecked(checked) } }
        )
    }
}

/**
 * Returns a blank ARGB_8888 bitmap; nothing from the drawable is drawn into it.
 */
private fun Drawable.bitmap(): Bitmap {
    val w = this.intrinsicWidth
    val h = this.intrinsicHeight
    // A drawable with no intrinsic size reports -1, so a width of 48 with a height of -1 falls
    // back to a 2x2 bitmap.
    return if (w > 0 && h > 0) {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
    }
}
