/*
 * Lays out the speaker view as a top-aligned column. It can hold a stop-sharing control, a screen
 * share view and the speaker tiles, in that order. Each recomposition decides which parts appear
 * from three inputs: the share state's expanded flag, the manager's screen-share flag and the
 * user's host or co-host rights. Both click callbacks pass unchanged to the child composables,
 * which report whether the share is local.
 */
package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorlania.core.main.models.JMMeetingUser
import org.galsavik.telemedicine.templates.core.participants.helper.ParticipantPanelHelper
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.mediaEngine.MeetingUserManager
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo
import org.galsavik.telemedicine.templates.core.whiteboard.ShareScreenState

/**
 * A stateless holder for the layout composable; it declares no fields.
 */
object LayoutHelper {

    @Composable
    fun managerSpeakerViewUsers(
        meetingUserManager: MeetingUserManager,
        screenShareState: State<ShareScreenState>,
        user: JMMeetingUser?,
        onStopScreenShareClicked: (isLocalScreenShare: Boolean) -> Unit,
        onExpandCollapsedClicked: (isLocalScreenShare: Boolean) -> Unit,
        screenSharingDeviceType: String,
        meetingUsersList: List<UserInfo>,
        coreTemplateViewModel: CoreTemplateViewModel,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All three conditions must hold for the stop control to appear. For example, an
            // expanded window hides it even for a host, and a user without host or co-host rights
            // never sees it. Reading .value here subscribes this composable to share-state
            // changes.
            if (screenShareState.value.isScreenShareWindowExpanded.not() && meetingUserManager.isScreenShareEnabled && ParticipantPanelHelper.isHostCoHostRights(user)) {
                StopScreenSharingTextView(screenShareState, onStopScreenShareClicked)
                Spacer(modifier = Modifier.height(10.dp))
            }

            // This check uses only the manager flag, so the share view also renders while
            // expanded.
            if (meetingUserManager.isScreenShareEnabled) {
                ScreenShareView(meetingUserManager,screenShareState, onExpandCollapsedClicked, onStopScreenShareClicked, user, screenSharingDeviceType)
            }

            Spacer(modifier = Modifier.height(2.dp))
            // Expanding the share window drops the speaker tiles, leaving the share view and the
            // 2dp spacer as the only content.
            if (screenShareState.value.isScreenShareWindowExpanded.not()) {
                    SpeakerTileView(
                        coreTemplateViewModel = coreTemplateViewModel,
                        meetingUsersList = meetingUsersList,
                        meetingUserManager = meetingUserManager,
                    )
            }
        }
    }
}
