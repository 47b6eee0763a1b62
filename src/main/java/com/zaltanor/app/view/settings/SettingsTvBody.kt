/*
 * Draws one settings row for a TV screen: a rounded, outlined card that runs `action` when clicked
 * or when D-pad right is released while it has focus. Inside, a ConstraintLayout places a title
 * (with an optional description under it), an optional selected value and a trailing arrow icon.
 * The constraints change with whether `selected` is null, so each side of a link stays attached to
 * a view that is actually shown.
 */
package com.zaltanor.app.view.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zaltanor.app.R
import com.zaltanor.app.compose.AppTheme

/**
 * `title` is always shown; a null `selected` or `description` drops that text and its spacing from
 * the layout.
 */
@Composable
fun SettingsTvBody(
    title: String,
    selected: String? = null,
    description: String? = null,
    action: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            // D-pad right on release triggers the action as well
            .onPreviewKeyEvent {
                // Only the release is handled, so a D-pad right press still returns false and
                // passes on to other handlers, such as focus movement.
                if (it.type == KeyEventType.KeyUp && it.key == Key.DirectionRight) {
                    action()
                    // Returning true consumes the release, so no later handler also reacts to it.
                    return@onPreviewKeyEvent true
                }
                return@onPreviewKeyEvent false
            }
            .clip(RoundedCornerShape(8.dp))
            .clickable { action() }
            .background(AppTheme.colors.background.surface, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, AppTheme.colors.border.outlined),
                RoundedCornerShape(8.dp)
            )
    ) {
        // The `selectedText` reference is created even when nothing is bound to it, which is why
        // the title and the arrow link to it only when `selected` is non-null.
        val (titleText, selectedText, arrow) = createRefs()
        ConstraintLayout(
            modifier = Modifier.constrainAs(titleText) {
                start.linkTo(parent.start, 15.dp)
                top.linkTo(parent.top, 15.dp)
                bottom.linkTo(parent.bottom, 15.dp)
                // With `selected` = "English", the title ends 10dp before that text; with
                // `selected` null, it ends 10dp before the arrow.
                end.linkTo(if (selected != null) selectedText.start else arrow.start, 10.dp)
                // Title text wraps within the space left of selectedText (or of the arrow when
                // there is no selected value) instead of running under it.
                width = Dimension.fillToConstraints
            }
        ) {
            Column {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.newText.secondary,
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 28.sp
                )
                // The 4dp spacer is emitted only with a description, so a title-only row has no
                // trailing gap.
                description?.let {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = description,
                        color = AppTheme.colors.text.secondary,
                        fontSize = 15.sp
                    )
                }
            }
        }

        selected?.let {
            Text(
                text = selected,
                modifier = Modifier.constrainAs(selectedText) {
                    centerVerticallyTo(parent)
                    start.linkTo(titleText.end, 10.dp)
                    // The value's end sits against the arrow's start with no margin; any gap comes
                    // from the arrow image itself.
                    end.linkTo(arrow.start)
                },
                color = AppTheme.colors.text.secondary,
                fontSize = 15.sp,
                textAlign = TextAlign.End,
            )
        }

        Image(
            painter = painterResource(R.drawable.ic_settings_arrow),
            modifier = Modifier
                .constrainAs(arrow) {
                    centerVerticallyTo(parent)
                    // Without a selected value, only the arrow's end is linked, so it sits at the
                    // right edge of the row.
                    if (selected != null) start.linkTo(selectedText.end)
                    end.linkTo(parent.end)
                }
                .requiredSize(40.dp),
            contentDescription = "",
            colorFilter = ColorFilter.tint(AppTheme.colors.newText.secondary),
        )
    }
}
