// Stand-in for androidx.tv:tv-material (not served by the registry): TabRow and its pill indicator, on Compose foundation.
package androidx.tv.material3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp

/** Receiver of the tabs lambda of [TabRow]; [Tab] is declared on it. */
interface TabRowScope

private object TabRowScopeImpl : TabRowScope

private enum class TabRowSlot { Tabs, Separators, Indicator }

/**
 * Lays the tabs out in a horizontally scrollable row, a [separator] between neighbours, and draws
 * [indicator] behind them with the measured position of every tab and whether focus is in the row.
 */
@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    separator: @Composable () -> Unit = {},
    indicator: @Composable (tabPositions: List<DpRect>, doesTabRowHaveFocus: Boolean) -> Unit =
        { tabPositions, doesTabRowHaveFocus ->
            tabPositions.getOrNull(selectedTabIndex)?.let {
                TabRowDefaults.PillIndicator(it, doesTabRowHaveFocus)
            }
        },
    tabs: @Composable TabRowScope.() -> Unit,
) {
    var rowHasFocus by remember { mutableStateOf(false) }
    SubcomposeLayout(
        modifier
            .onFocusChanged { rowHasFocus = it.hasFocus }
            .background(containerColor)
            .horizontalScroll(rememberScrollState())
    ) { constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val tabPlaceables = subcompose(TabRowSlot.Tabs) { TabRowScopeImpl.tabs() }.map { it.measure(loose) }
        val separatorPlaceables = subcompose(TabRowSlot.Separators) {
            // The default separator composes nothing in this stub, so this slot measures nothing
            // and the tabs sit edge to edge. The library's default separator is
            // TabRowDefaults.TabSeparator, a spacer between neighbouring tabs.
            repeat((tabPlaceables.size - 1).coerceAtLeast(0)) { separator() }
        }.map { it.measure(loose) }

        val height = maxOf(tabPlaceables.maxOfOrNull { it.height } ?: 0, constraints.minHeight)
        val tabX = IntArray(tabPlaceables.size)
        var x = 0
        tabPlaceables.forEachIndexed { index, tab ->
            tabX[index] = x
            x += tab.width
            if (index < tabPlaceables.size - 1) x += separatorPlaceables.getOrNull(index)?.width ?: 0
        }
        val width = maxOf(x, constraints.minWidth)

        val positions = tabPlaceables.mapIndexed { index, tab ->
            DpRect(
                left = tabX[index].toDp(),
                top = 0.dp,
                right = (tabX[index] + tab.width).toDp(),
                bottom = height.toDp(),
            )
        }
        val hasFocus = rowHasFocus
        val indicatorPlaceables = subcompose(TabRowSlot.Indicator) { indicator(positions, hasFocus) }
            .map { it.measure(Constraints.fixed(width, height)) }

        layout(width, height) {
            indicatorPlaceables.forEach { it.placeRelative(0, 0) }
            tabPlaceables.forEachIndexed { index, tab ->
                tab.placeRelative(tabX[index], (height - tab.height) / 2)
                separatorPlaceables.getOrNull(index)?.let {
                    if (index < tabPlaceables.size - 1) it.placeRelative(tabX[index] + tab.width, (height - it.height) / 2)
                }
            }
        }
    }
}

/**
 * This stub's TabRowDefaults holds only PillIndicator. The library's TabRowDefaults also has
 * TabSeparator and UnderlinedIndicator, among others.
 */
object TabRowDefaults {
    /**
     * A pill behind the tab at [currentTabPosition], in [activeColor] while the row has focus and
     * [inactiveColor] otherwise. [modifier] applies to the whole indicator area (the row's size).
     */
    @Composable
    fun PillIndicator(
        currentTabPosition: DpRect,
        doesTabRowHaveFocus: Boolean,
        modifier: Modifier = Modifier,
        activeColor: Color = LocalContentColor.current,
        inactiveColor: Color = LocalContentColor.current.copy(alpha = 0.4f),
    ) {
        val left by animateDpAsState(currentTabPosition.left, label = "PillIndicatorLeft")
        val width by animateDpAsState(currentTabPosition.right - currentTabPosition.left, label = "PillIndicatorWidth")
        val color by animateColorAsState(if (doesTabRowHaveFocus) activeColor else inactiveColor, label = "PillIndicatorColor")
        Box(
            modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.TopStart)
                .offset(x = left, y = currentTabPosition.top)
                .size(width = width, height = currentTabPosition.bottom - currentTabPosition.top)
                .background(color = color, shape = RoundedCornerShape(50))
        )
    }
}
