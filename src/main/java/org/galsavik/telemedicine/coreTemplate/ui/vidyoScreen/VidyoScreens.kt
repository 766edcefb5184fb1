package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import android.annotation.SuppressLint

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrilor.kividoctors.R

import kotlinx.coroutines.launch

import org.galsavik.telemedicine.common.customview.WaterMarkView
import org.galsavik.telemedicine.common.utilities.Log
import org.galsavik.telemedicine.coreTemplate.conference.CoreTemplateToVideoScreenEvent
import org.galsavik.telemedicine.coreTemplate.extentions.showToast
import org.galsavik.telemedicine.coreTemplate.ui.common.ProgressDialog
import org.galsavik.telemedicine.coreTemplate.ui.common.EventEffect
import org.galsavik.telemedicine.coreTemplate.ui.theme.colorPrimary
import org.galsavik.telemedicine.coreTemplate.ui.theme.videoViewBackground
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.conference.listener.ConferenceOptionsListener
import org.galsavik.telemedicine.templates.core.mediaEngine.UserView
import org.galsavik.telemedicine.templates.core.mediaEngine.MeetingUserManager
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareWindowExpanded


/**
 * Full-screen white placeholder with a centered progress spinner in the primary color;
 * VidyoScreenParent shows it whenever the user manager's list is empty.
 */
@Composable
fun NoVideoScreen() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        CircularProgressIndicator(color = colorPrimary)
    }
}

/**
 * Lays out the meeting's video tiles by user count: one user fills the screen, two or three users
 * get either the speaker layout for someone else's screen share or a column of remote tiles, and
 * any other count draws nothing. It also pushes the remote subscription map to the client on every
 * recomposition.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun VideoView(userInfoList: List<UserInfo>, coreTemplateViewModel: CoreTemplateViewModel, userManager: MeetingUserManager) {
    // Picture-in-picture mode turns off both the speaker layout and the stop-sharing banner below.
    val isPipEnable = coreTemplateViewModel.isPipEnabled.collectAsStateWithLifecycle().value
    // Remembered across recompositions with "Android" as its start value. It only changes when a
    // screen-sharing participant's uid lacks "JMMEDIASHAREID", and it is then handed to the
    // speaker layout.
    val deviceType = remember { mutableStateOf("Android") }
    // Not remembered, so the map is rebuilt from scratch on each recomposition.
    val subscriptionDetails = mutableMapOf<String, Boolean>()

    coreTemplateViewModel.jmClient.currentMeeting.participants.forEach {

        if (it.isSharingScreen && !it.uid.contains("JMMEDIASHAREID")) {
            deviceType.value = it.deviceType
        }
    }
        userInfoList.forEach {
            if (!it.isLocalUser()) {
                // Each user comes from userInfoList itself, so contains is true and every
                // non-local uid maps to true.
                subscriptionDetails[it.uid] = userInfoList.contains(it)
            }
        }

    // Runs during composition, so the subscription is sent again on every recomposition of
    // VideoView.
    coreTemplateViewModel.jmClient.subScribeVideoStream(subscriptionDetails)


    when {
        // With a single user, that user gets the first background color, whether local or remote.
        userInfoList.size == 1 -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                UserView(
                    backgroundColor = videoViewBackground[0],
                    userInfo = userInfoList[0]
                )
            }
        }

        userInfoList.size in 2..3 -> {
            val remoteUserViewList = userInfoList.filterNot { it.isLocalUser() }
            // first throws NoSuchElementException if no entry is the local user, so this branch
            // requires the local user to be in the list.
            val localUserVideoView = userInfoList.first { it.isLocalUser() }
            val shareScreenState = coreTemplateViewModel.shareScreenState
            // A whiteboard share counts as screen sharing even when the user manager's flag is
            // off.
            val screenShareEnable = userManager.isScreenShareEnabled || shareScreenState.value.isWhiteBoardShare

            // The speaker layout is used only when someone other than the local user is sharing
            // and PiP is off. A local share falls through to the column with its banner.
            if (screenShareEnable && !shareScreenState.value.isLocalUserScreenShare && !isPipEnable) {

                LayoutHelper.managerSpeakerViewUsers(
                    meetingUserManager = userManager,
                    screenShareState = shareScreenState,
                    user = coreTemplateViewModel.localUserInfo,
                    onStopScreenShareClicked = { isLocalScreenShare: Boolean ->
                        if (isLocalScreenShare) {
                            // Clears the local share state first, then emits the stop event for
                            // the screen to handle.
                            coreTemplateViewModel.updateScreenShare(false)
                            coreTemplateViewModel.setVideoScreenEvent(CoreTemplateToVideoScreenEvent.OnScreenShareStopEvent)
                        } else {
                            // The host's stop request is suspending, so it runs in viewModelScope
                            // and reads screenShareUserId at click time, not at composition time.
                            coreTemplateViewModel.viewModelScope.launch {
                                coreTemplateViewModel.hostStopParticipantScreenShare(coreTemplateViewModel.shareScreenState.value.screenShareUserId)
                            }
                        }
                    },
                    onExpandCollapsedClicked = {
                        coreTemplateViewModel.onShareScreenEvent(
                            OnScreenShareWindowExpanded(
                                it
                            )
                        )
                    },
                    screenSharingDeviceType = deviceType.value,
                    meetingUsersList = userInfoList,
                    coreTemplateViewModel = coreTemplateViewModel
                )

            } else {
                // Remote users stacked in a column, with a stop banner while the local user shares
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        // Banner for the local sharer; its callback toggles sharing through the
                        // view model.
                        if (shareScreenState.value.isLocalUserScreenShare && !isPipEnable) {
                            StopScreenSharingTextView(shareScreenState, { coreTemplateViewModel.toggleScreenShare() })

                        }
                        // Background indexes start at 1 because index 0 is used by the single-user
                        // case. With three users, the two remote tiles use entries 1 and 2, so
                        // videoViewBackground needs at least three colors.
                        remoteUserViewList.forEachIndexed { index, userInfo ->
                            UserView(
                                backgroundColor = videoViewBackground[index + 1],
                                userInfo = userInfo
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                    }
                }
            }

             // Drawn after either branch, so the local self view sits on top of the remote layout.
             DraggableSelfView(localUser = localUserVideoView, coreTemplateViewModel.isPipEnabled.collectAsStateWithLifecycle().value)
        }

        else -> {

        }
    }
}

/**
 * Hosts the video screen: it reacts to the helper's screen events, relays view-model events back
 * to the helper, and chooses between the placeholder and VideoView.
 */
@Composable
fun VidyoScreenParent(
        videoScreenHelper: MutableState<VideoScreenHelper>,
        conferenceOptionsListener: ConferenceOptionsListener?
) {

    Log.v("TAG", "~~ VidyoScreenParent() called")
    // The cast throws ClassCastException if the composition is not hosted in a ComponentActivity.
    val context = LocalContext.current as ComponentActivity
    // Both view models are captured on first composition; a later replacement of
    // videoScreenHelper.value is not picked up here.
    val viewModel = remember { videoScreenHelper.value.vidyoViewModel }
    val coreTemplateViewModel: CoreTemplateViewModel = remember { videoScreenHelper.value.coreTemplateViewModel }




    when(val videoScreenEventValue = viewModel.events.value){
        is VideoScreenHelper.VideoScreenEvent.InvalidAppIdAndAuthToken -> {
            // An invalid app id or token shows a toast and closes the hosting activity.
            context.showToast(stringResource(id = R.string.missing_app_id_and_auth_token_error))
            context.finish()
        }
        is VideoScreenHelper.VideoScreenEvent.ForceCloseOnInternetNotAvailable -> {
        }
        is VideoScreenHelper.VideoScreenEvent.ProgressDialog -> {
            // The dialog stays on screen only while the current event reports isVisible as true.
            if(videoScreenEventValue.isVisible) {
                ProgressDialog()
            }
        }
        null -> {

        }
        else -> {

        }
    }

    val coreTemplateToVideoScreenEventStateEvent = coreTemplateViewModel.coreTemplateToVideoScreenEvent.value

    // Passes the pending view-model event to EventEffect, which forwards it to the helper and uses
    // onConsumedVideoScreenEvent as its consumed callback.
    EventEffect(
        event = coreTemplateToVideoScreenEventStateEvent,
        onConsumed = coreTemplateViewModel::onConsumedVideoScreenEvent,
        action = { videoScreenHelper.value.onReceiveWatchPartyToVideoScreenEvent(it) }
    )

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fragment state is copied into the view model only once per entry
        // into the composition.
        viewModel.setArgs(coreTemplateViewModel.videoFragmentState.value)
    }


    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        val userManager = videoScreenHelper.value.userManager
        val usersList = userManager.users
        // An empty user list shows the spinner instead of any video tile.
        if(usersList.isEmpty()){
            NoVideoScreen()
        }else{
            // VideoView is drawn only when a listener is supplied, although the listener itself is
            // not passed on.
            conferenceOptionsListener?.let {
                // toList hands VideoView a snapshot copy of the manager's users.
                VideoView(userInfoList = usersList.toList(), coreTemplateViewModel, userManager = userManager)
            }
        }
    }
    // The watermark is composed after the Box, so it is drawn over the video content.
    if (coreTemplateViewModel.isWatermarkEnabled()) {
        WaterMarkView()
    }
}
