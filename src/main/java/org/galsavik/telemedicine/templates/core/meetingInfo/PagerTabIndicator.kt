/*
 * Moves a tab row's indicator under the tab of the pager's current page.
 */
package org.galsavik.telemedicine.templates.core.meetingInfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/** Places a tab row's indicator under the tab of the pager's current page. */
@OptIn(ExperimentalPagerApi::class)
fun Modifier.pagerTabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier {
    // tabPositions must hold at least currentPage + 1 entries, so page 2 reads the third tab's
    // position.
    val position = tabPositions[pagerState.currentPage]
    // The indicator is pinned bottom-left across the full row, then shifted by the tab's left edge
    // and sized to its width.
    return fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = position.left).width(position.width)
}
