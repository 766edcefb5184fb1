/*
 * Renders remote meeting participants as video tiles in a horizontal pager, with two list slots
 * per page. The incoming users are first filtered to those with a non-empty display name. That
 * filtered list drives the page count, the subscription map and the tiles. The pager's current
 * page decides which remote uids are marked true in the map passed to the client's video stream
 * subscription. The map is rebuilt and sent each time this composable recomposes.
 */
package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.min
import org.galsavik.telemedicine.coreTemplate.ui.theme.videoViewBackground
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.mediaEngine.MeetingUserManager
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo
import org.galsavik.telemedicine.templates.core.mediaEngine.UserView

@Composable
fun SpeakerTileView(
    coreTemplateViewModel: CoreTemplateViewModel,
    meetingUsersList: List<UserInfo>,
    meetingUserManager: MeetingUserManager
) {
    val tempMeetingUserList = arrayListOf<UserInfo>()
    val otherUsers = meetingUsersList.size
    for (i in meetingUsersList) {
        if (i.displayName().isNotEmpty()) {
            tempMeetingUserList.add(i)
        }
    }
    // The result is unused, but first throws NoSuchElementException when no user is local, so the
    // list must contain the local user.
    meetingUsersList.first {
        it.isLocalUser()
    }

    // Two tiles per page
    val pagerState = rememberPagerState()
    // Page p covers filtered indices 2p until 2p+2, clamped to the list size. For example, with 3
    // users, page 1 covers only index 2.
    val start = pagerState.currentPage * 2
    val end = (pagerState.currentPage + 1) * 2
    val endIndex = min(end, tempMeetingUserList.size)
    val currentPageData = tempMeetingUserList.subList(
        start, endIndex
    )

    // Only remote users on the current page get their video stream subscribed
    val currentPageUsers = mutableMapOf<String, Boolean>()

    // Every remote user gets an entry, so off-page users are sent as false rather than left out;
    // the local user never appears in the map.
    for (i in tempMeetingUserList) {
        if (!i.isLocalUser()) {
            currentPageUsers[i.uid] = currentPageData.contains(i)
        }
    }
    coreTemplateViewModel.jmClient.subScribeVideoStream(currentPageUsers)

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The page count rounds up, so 5 users give (5+1)/2 = 3 pages. Each row's height is
            // 39% of parentViewHeight, taken as dp.
            HorizontalPager(
                count = (tempMeetingUserList.size + 1) / 2,
                state = pagerState
            ) { page ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((meetingUserManager.parentViewHeight * 39f / 100f).dp)
                        .padding(top = 15.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // This is the same two-slot slice as currentPageData, but for whichever page
                    // the pager is composing.
                    for (i in tempMeetingUserList.subList(
                        page * 2, min((page + 1) * 2, tempMeetingUserList.size)
                    )) {
                        // The local user still takes up a slot, so the page holding it shows at
                        // most one tile.
                        if (!i.isLocalUser()) {
                            UserView(
                                backgroundColor = videoViewBackground[0],
                                userInfo = i,
                            )
                            // The spacer is a sibling of the view inside the Row and is added only
                            // when bottomPadding is positive.
                            if (i.bottomPadding > 0) {
                                Spacer(modifier = Modifier
                                    .height(i.bottomPadding.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
