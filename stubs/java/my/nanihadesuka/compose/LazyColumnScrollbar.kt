// Stand-in for the JitPack-only LazyColumnScrollbar library (not served by the registry): content with a scroll thumb drawn at its end side.
package my.nanihadesuka.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * [thumbMinLength] is the least thumb length as a fraction of the bar's height. Without
 * [alwaysShowScrollbar] the thumb shows only while the list scrolls.
 */
data class ScrollbarSettings(
    val alwaysShowScrollbar: Boolean = false,
    val thumbThickness: Dp = 6.dp,
    val thumbMinLength: Float = 0.1f,
    val thumbUnselectedColor: Color = Color(0xFF2A59B6),
)

/** Gap between the thumb and the end edge. */
private val ThumbEndPadding = 8.dp

/**
 * Draws [content] in a Box and, over it, a thumb whose length is the visible fraction of the
 * items of [state] and whose place is the scrolled fraction.
 */
@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings(),
    content: @Composable () -> Unit,
) {
    Box(
        modifier.drawWithContent {
            drawContent()
            if (!settings.alwaysShowScrollbar && !state.isScrollInProgress) return@drawWithContent
            val (start, length) = thumbFractions(state.layoutInfo, settings.thumbMinLength)
                ?: return@drawWithContent
            val thickness = settings.thumbThickness.toPx()
            val padding = ThumbEndPadding.toPx()
            val x = if (layoutDirection == LayoutDirection.Ltr) size.width - padding - thickness else padding
            drawRoundRect(
                color = settings.thumbUnselectedColor,
                topLeft = Offset(x, start * size.height),
                size = Size(thickness, length * size.height),
                cornerRadius = CornerRadius(thickness / 2),
            )
        }
    ) {
        content()
    }
}

/** Thumb start and length as fractions of the bar, or null when the list shows no item. */
private fun thumbFractions(info: LazyListLayoutInfo, minLength: Float): Pair<Float, Float>? {
    val items = info.visibleItemsInfo
    val total = info.totalItemsCount
    if (items.isEmpty() || total == 0) return null
    val viewStart = info.viewportStartOffset
    val viewEnd = info.viewportEndOffset

    var visibleItems = 0f
    for (item in items) {
        if (item.size <= 0) {
            visibleItems += 1f
            continue
        }
        val shown = minOf(item.offset + item.size, viewEnd) - maxOf(item.offset, viewStart)
        visibleItems += shown.coerceAtLeast(0).toFloat() / item.size
    }
    val first = items.first()
    val firstHidden = if (first.size <= 0) 0f else (viewStart - first.offset).coerceIn(0, first.size).toFloat() / first.size

    val visible = (visibleItems / total).coerceIn(0f, 1f)
    val length = visible.coerceIn(minLength.coerceIn(0f, 1f), 1f)
    if (visible >= 1f) return 0f to length
    val scrolled = ((first.index + firstHidden) / total).coerceIn(0f, 1f - visible)
    // Scaled so the thumb reaches the bottom exactly when the last item does, whatever its length.
    return scrolled * (1f - length) / (1f - visible) to length
}
