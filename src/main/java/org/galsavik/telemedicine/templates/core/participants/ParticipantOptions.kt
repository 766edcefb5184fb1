/*
 * Renders a bottom sheet of actions for one meeting participant. The name and selected user come
 * from a Compose State, so the sheet recomposes when the panel state changes. ParticipantOptions
 * stacks the name above action rows, each built by createImageView, and each row's tap calls a
 * ParticipantOptionsListener method with that participant. Which rows appear depends on the
 * participant's flags and on two ParticipantPanelHelper checks: whether the participant is the
 * local user, and whether they hold host or co-host rights. With no selected user, only the name
 * and the spacers are drawn.
 */
package org.galsavik.telemedicine.templates.core.participants

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorlania.core.main.models.JMMeetingUser
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.customview.MoreImageView
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.moreViewBackground
import org.galsavik.telemedicine.templates.core.model.ParticipantPanelStates
import org.galsavik.telemedicine.templates.core.participants.helper.ParticipantPanelHelper
import org.galsavik.telemedicine.templates.core.participants.listener.ParticipantOptionsListener
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme

/**
 * Reading participantListState.value during composition subscribes this function to the state, so
 * a new selected user or name redraws the whole sheet.
 */
@Composable
fun ParticipantOptions(
    participantListState: State<ParticipantPanelStates>,
    participantOptionsListener: ParticipantOptionsListener,
    localUser: JMMeetingUser
) {
    CoreAndroidTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Bottom)
                .background(Color.Transparent, shape = RectangleShape)
        ) {
            // The clip comes before the background, so the background is cut to the rounded top
            // corners even though its own shape is RectangleShape.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Bottom)
                    .clip(RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
                    .background(moreViewBackground, shape = RectangleShape)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = participantListState.value.participantOptionUserName,
                    color = Color.White,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 26.dp),
                    style = MaterialTheme.typography.bodyLarge
                )

                Spacer(modifier = Modifier.height(15.dp))
                // The let captures one snapshot of the selected user for every row. Each mic or
                // camera row shows the action it would take: with isAudioMuted true, it shows
                // ic_mic_white and turn_on_mic, and a tap lets the listener toggle that state.
                participantListState.value.selectedMeetingUser?.let { participant ->
                    createImageView(
                        if (participant.isAudioMuted)
                            R.drawable.ic_mic_white
                        else
                            R.drawable.ic_mic_off,
                        if (participant.isAudioMuted)
                            R.string.turn_on_mic
                        else
                            R.string.turn_off_mic,
                        participant,
                        onClick = {
                            participantOptionsListener.onParticipantMicStateChange(participant)
                        }
                    )
                    // Follows the same pattern as the mic row, driven by isVideoMuted.
                    createImageView(
                        if (participant.isVideoMuted)
                            R.drawable.ic_camera_white
                        else
                            R.drawable.ic_camera_off_white,
                        if (participant.isVideoMuted)
                            R.string.turn_on_camera
                        else
                            R.string.turn_off_camera,
                        participant,
                        onClick = {
                            participantOptionsListener.onParticipantCameraStateChange(participant)
                        }
                    )

                    // The co-host toggle is offered only for other participants, never for the
                    // local user.
                    if (!ParticipantPanelHelper.isLocalUser(participant, localUser)) {
                        // This value is computed once per composition and captured by the click
                        // lambda. If the participant is a co-host, the label reads
                        // remove_as_cohost and a tap calls onAddRemoveCoHost(participant, false).
                        // If not, the label reads make_cohost and the tap passes true.
                        val isParticipantCoHost = ParticipantPanelHelper.isHostCoHostRights(participant)
                        createImageView(
                            R.drawable.ic_assign_cohost,
                            if (isParticipantCoHost)
                                R.string.remove_as_cohost
                            else
                                R.string.make_cohost,
                            participant,
                            onClick = {
                                participantOptionsListener.onAddRemoveCoHost(
                                    participant,
                                    !isParticipantCoHost
                                )
                            }
                        )
                    }

                    // Only lowering is offered. When the hand is not raised, no hand row appears.
                    if (participant.isHandRaised) {
                        createImageView(
                            R.drawable.ic_hand_raise,
                            R.string.lowerHand,
                            participant,
                            onClick = {
                                participantOptionsListener.onParticipantHandRaiseStateChange(participant)
                            }
                        )
                    }
                    // Moving to the audience is offered only for a remote participant without host
                    // or co-host rights.
                    if (!ParticipantPanelHelper.isHostCoHostRights(participant) && !ParticipantPanelHelper.isLocalUser(participant, localUser)) {
                        createImageView(
                            R.drawable.ic_move_to_audience,
                            R.string.move_to_audience,
                            participant,
                            onClick = {
                                participantOptionsListener.onMoveToAudience(participant)
                            }
                        )
                    }
                    // The remove row and the 30dp bottom spacer appear only for a remote
                    // participant. On the local user's own sheet, the last row is not followed by
                    // this spacer.
                    if (!ParticipantPanelHelper.isLocalUser(participant, localUser)) {
                        createImageView(
                            R.drawable.ic_remove_participant,
                            R.string.remove_participant,
                            participant,
                            onClick = {
                                participantOptionsListener.onRemoveParticipant(participant)
                            }
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                    }

                }

            }
        }
    }
}

/**
 * Builds one tappable full-width row from a drawable id and a string resource id. textResId is
 * resolved with stringResource during composition, so it must name a string resource.
 */
@Composable
fun createImageView(
    imageIcon: Int,
    textResId: Int,
    selectedParticipant: JMMeetingUser?,
    onClick: () -> Unit
) {
    MoreImageView(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .clickable {
                // A tap does nothing when selectedParticipant is null. Every call in
                // ParticipantOptions passes the non-null user from its let block.
                selectedParticipant?.let {
                    onClick()
                }
            },
        imageIcon,
        stringResource(id = textResId),
        false
    )
}
