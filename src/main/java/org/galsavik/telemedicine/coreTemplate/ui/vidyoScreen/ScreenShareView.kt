/*
 * Draws a meeting's shared-screen panel with Compose. ScreenShareView sizes a rounded panel from
 * the parent dimensions held by MeetingUserManager. It renders ScreenShareUserView for every user
 * whose displayName() is empty, then layers a stop-sharing control, an expand/collapse button and
 * a caption naming the sharer on top. The expanded flag in ScreenShareState sets the panel height,
 * the button icon and whether the stop control shows. The view never changes that flag itself, so
 * the caller must update the state from onExpandCollapsedClicked for the panel to toggle.
 */
package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorlania.core.main.models.JMMeetingUser
import com.talrilor.kividoctors.R

import org.galsavik.telemedicine.coreTemplate.ui.theme.CoreBackground
import org.galsavik.telemedicine.coreTemplate.ui.theme.White20T
import org.galsavik.telemedicine.templates.core.mediaEngine.MeetingUserManager
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo
import org.galsavik.telemedicine.templates.core.mediaEngine.VideoView
import org.galsavik.telemedicine.templates.core.whiteboard.ShareScreenState

/**
 * Sizes the video box by the sharing device. For "web" it takes the full width and 39% of the
 * parent height, so a parent height of 800 gives 312 dp. Any other device gets 52% of the parent
 * width with wrapped height while collapsed (1000 gives 520 dp) and fills the parent when
 * expanded. The box is always centred over a translucent background.
 */
@Composable
fun ScreenShareUserView(userInfo: UserInfo,screenSharingDeviceType: String, isFullScreen: Boolean, meetingUserManager: MeetingUserManager) {
      val height = meetingUserManager.parentViewHeight
      var halfScreenHeight= (height.times(39)/(100))
      var  halfScreenWidth= ((meetingUserManager.parentViewWidth.times(52))/100)
        Box(modifier = Modifier.fillMaxSize()) { // Use a Box to stack views
            Box(
                modifier = Modifier.background(
                    White20T, RectangleShape
                ).then(    if (screenSharingDeviceType == "web") {
                    Modifier.fillMaxWidth().height(halfScreenHeight.dp)// Apply size constraints
                } else {
                    if (!isFullScreen) {
                        Modifier.wrapContentHeight().width(halfScreenWidth.dp)
                            // Apply size constraints
                    } else {
                        Modifier.fillMaxSize() // Apply size constraints
                    }
                }).align(Alignment.Center)
            ) {
                // A user without a videoView leaves only the empty background box.
                userInfo.videoView?.let { VideoView(it) }
            }
        }

}

@Composable
fun ScreenShareView(
    meetingUserManager: MeetingUserManager,
    screenShareState: State<ShareScreenState>,
    onExpandCollapsedClicked: (Boolean) -> Unit,
    onStopScreenShareClicked: (Boolean) -> Unit,
    user: JMMeetingUser?,
    screenSharingDeviceType: String

) {
    // The collapsed panel is 57% of the parent height, so 1000 gives 570 dp. The expanded panel
    // uses the full parentViewHeight instead.
    val height = meetingUserManager.parentViewHeight
    var screenShareposition= (height.times(57)/(100))
    Box(  modifier = Modifier
        .fillMaxWidth())  {
        Box(
            modifier =
            Modifier
                .width(meetingUserManager.parentViewWidth.dp)
                .height(if (screenShareState.value.isScreenShareWindowExpanded) meetingUserManager.parentViewHeight.dp else screenShareposition.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(15.dp))
                .background(CoreBackground, RectangleShape)
        ) {
            // Only entries with an empty display name are drawn as shared-screen streams. Every
            // match is centred in the same panel, so several matches would draw over each other.
            for (userInfo in meetingUserManager.users) {
                if (userInfo.displayName() == "") {
                    Box(
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center)
                    ) {
                        // Use a Box to stack views

                            ScreenShareUserView(userInfo,isFullScreen = screenShareState.value.isScreenShareWindowExpanded,screenSharingDeviceType = screenSharingDeviceType,meetingUserManager = meetingUserManager)

                    }
                }

            }

        // Kotlin binds && before ||, so this reads: expanded AND (the local user is sharing OR
        // (user is non-null AND host or co-host)). A collapsed panel never shows the stop control.
        if ( (screenShareState.value.isScreenShareWindowExpanded ) &&
            (screenShareState.value.isLocalUserScreenShare || (user != null) &&
                    (user.isHost || user.isCoHost))
            ) {
                Column(
                    modifier = Modifier
                        .align(alignment = Alignment.TopCenter)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Keeps the stop control 10 dp below the top edge of the panel.
                    Spacer(Modifier.height(10.dp))
                    StopScreenSharingTextView(screenShareState, onStopScreenShareClicked)
                }

            }

            //------------------Collapse Image Button------------------------------------------------------------------

            Image(
                painter = painterResource(
                    id = if (screenShareState.value.isScreenShareWindowExpanded) R.drawable.screen_share_collapse else R.drawable.screen_share_expand
                ),
                contentDescription = "Screen Share expanded/collapsed State",
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                    .align(Alignment.TopEnd)
                    .padding(10.dp)
                    .clickable {
                        // Sends the requested new state, the opposite of the current flag, rather
                        // than toggling anything here.
                        onExpandCollapsedClicked(!screenShareState.value.isScreenShareWindowExpanded)
                    }
            )
            // Modifier order matters here. The 4 dp bottom padding comes before the background, so
            // it sits outside the rounded pill. The 20 dp horizontal padding comes after it, so it
            // sits inside the pill around the text.
            Text(
                text = stringResource(
                    R.string.user_sharing_screen,
                    screenShareState.value.screenShareUserName
                ),
                modifier = Modifier
                    .padding(top = 0.dp, bottom = 4.dp)
                    .background(
                        CoreBackground,
                        RoundedCornerShape(16.dp)
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .align(alignment = Alignment.BottomStart)
                    .padding(horizontal = 20.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )

        }

    }

}
