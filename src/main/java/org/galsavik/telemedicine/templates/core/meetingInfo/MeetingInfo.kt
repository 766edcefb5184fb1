/*
 * Builds a two-page meeting-info panel: a tab row, a thin divider and a pager whose pages are the
 * meeting information and the call-health views. MeetingInfoTabLayout creates the one PagerState
 * that the tabs and the pager share, and it also stores that state in the view model. Users cannot
 * swipe between pages, so the page changes only when a tab is clicked or when code scrolls that
 * shared state. The tab highlight and indicator are derived from the pager's current page.
 */
package org.galsavik.telemedicine.templates.core.meetingInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.talrilor.kividoctors.R
import kotlinx.coroutines.launch
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsIndicator
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TextOffWhite
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel

/**
 * Shows one of two pages chosen by the shared pager state, with swiping turned off. Page 0 is the
 * information view and gets the share callback; page 1 is the call-health view.
 */
@OptIn(ExperimentalPagerApi::class)

@Composable
fun MeetingInfoTabContent(
    pagerState: PagerState,
    coreTemplateViewModel: CoreTemplateViewModel,
    onShareMeetingClick: () -> Unit,
) {
    HorizontalPager(
        count = 2,
        userScrollEnabled = false,
        state = pagerState
    ) { page ->
        when (page) {
            0 -> TabMeetingInformation(coreTemplateViewModel, onShareMeetingClick)
            1 -> TabCallHealth(coreTemplateViewModel)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MeetingInfoTabLayout(
    coreTemplateViewModel: CoreTemplateViewModel,
    onShareMeetingClick: () -> Unit,
) {
    // initialPage is used only when the state is first remembered. If shouldRedirectToNetworkTab
    // is true at that point, the panel opens on page 1; later changes to the flag do not move the
    // pager.
    val pagerState: PagerState = rememberPagerState(
        initialPage =
        if (coreTemplateViewModel.shouldRedirectToNetworkTab.value) 1
        else 0
    )

    // This runs on every recomposition, so the view model always holds the pager that is currently
    // shown.
    coreTemplateViewModel.pagerState.value = pagerState


    // When the column is given more height than it needs, its content sits at the bottom.
    Column(
        modifier = Modifier.wrapContentHeight(Alignment.Bottom)
    ) {
        MeetingInfoTabs(pagerState)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(TextOffWhite, shape = RectangleShape)
        )
        MeetingInfoTabContent(pagerState, coreTemplateViewModel = coreTemplateViewModel, onShareMeetingClick)

    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MeetingInfoTabs(
    pagerState: PagerState
) {
    val titles = listOf(stringResource(R.string.text_information), stringResource(R.string.text_call_health))
    // Titles are kept from the first composition
    val tabTitles = remember { titles }
    val coroutineScope = rememberCoroutineScope()

    // The selected tab follows pagerState.currentPage, so the highlight is correct whether the
    // page changed through a click or through code.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = TabsBackground,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 4.dp,
                color = TabsIndicator
            )
        },

        tabs = {
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Scrolls with an offset of 0, so the pager stops exactly on the
                            // tapped page. The coroutine belongs to this composition and is
                            // cancelled when the tabs leave it.
                            pagerState.animateScrollToPage(
                                index,
                                0.0f
                            )
                        }
                    },
                    text = {
                        Text(
                            text = title,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 20.sp
                            )
                        )
                    }
                )
            }
        }
    )
}
