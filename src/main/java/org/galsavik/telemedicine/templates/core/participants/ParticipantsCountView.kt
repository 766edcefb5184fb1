/*
 * Draws a meeting's participant panel in Compose: a header row with an expand/collapse indicator,
 * a count label and an options button, then one row per participant with initials, name, role
 * label and hand, mic and camera icons. ParticipantsListView walks the supplied list and passes
 * each named user to ParticipantListRow. That row compares the user with the local user to choose
 * the "(you)" tag and whether its icons respond to taps. None of these composables keep state of
 * their own. Every action goes out through callbacks or ParticipantOptionsListener, so the screen
 * changes only after the caller changes the data.
 */
package org.galsavik.telemedicine.templates.core.participants

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorlania.core.main.models.JMMeetingUser
import com.talrilor.kividoctors.R

import org.galsavik.telemedicine.common.utilities.HelperUtility
import org.galsavik.telemedicine.coreTemplate.ui.theme.White20T
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.participants.helper.ParticipantPanelHelper
import org.galsavik.telemedicine.templates.core.participants.listener.ParticipantOptionsListener

/**
 * Renders the panel header. It only reads the expanded flag and reports taps, so toggling the flag
 * and opening the options menu are the caller's job. participantCount is shown as given and is
 * never checked against a list, so the caller must keep it in step with what ParticipantsListView
 * draws.
 */
@Composable
@Suppress("MagicNumber")
fun ParticipantCountView(
    coreTemplateViewModel: CoreTemplateViewModel,
    participantCount: Int,
    onParticipantListExpandState: () -> Unit,
    onParticipantListOptionsClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator drawable is chosen from isParticipantListExpanded when this composes.
        // Tapping it only invokes onParticipantListExpandState, so the icon changes only after the
        // caller updates the panel state and this is recomposed.
        Image(
            painter =
            painterResource(
                id =
                if (coreTemplateViewModel.participantPanelState
                        .value.isParticipantListExpanded
                ) {
                    R.drawable.ic_indicator_expanded
                } else {
                    R.drawable.ic_indicator_collapsed
                },
            ),
            contentDescription = "List Collapsed",
            modifier =
            Modifier.clickable(
                onClick = onParticipantListExpandState,
            ),
        )

        Spacer(modifier = Modifier.width(14.dp))

        // participantCount is the format argument of the participants_count string resource, so a
        // count of 3 is inserted wherever that resource places its placeholder.
        Text(
            text = stringResource(R.string.participants_count, participantCount),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium,
        )

        // The Box takes the width left in the row after the indicator, spacer and label. Aligning
        // the options image to CenterEnd therefore pushes it to the right edge, and TopStart
        // affects only children without their own alignment.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Participant list option click
            Image(
                painter = painterResource(id = R.drawable.option_more),
                contentDescription = "List Collapsed",
                modifier =
                Modifier

                    .align(Alignment.CenterEnd)
                    .clickable(
                        onClick = onParticipantListOptionsClick,
                    ),
            )
        }
    }
}

/**
 * Draws one participant as an avatar, a name column and a trailing icon cluster. jmMeetingUser
 * decides what each icon shows, while localUser decides what the viewer may do. The hand, mic and
 * camera icons become clickable, and the options button appears, only when the helper grants the
 * local user host or co-host rights. Each tap passes jmMeetingUser, never localUser.
 */
@Composable
@Suppress("MagicNumber", "LongMethod")
fun ParticipantListRow(
    jmMeetingUser: JMMeetingUser,
    localUser: JMMeetingUser,
    participantOptionsListener: ParticipantOptionsListener,
    onParticipantOptionClick: (JMMeetingUser) -> Unit,
) {
    // Profile Image and name row

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        // clip(CircleShape) comes before background, so the white RectangleShape fill is cut to a
        // 40dp circle. Reversing the two modifiers would paint a square behind the initials.
        Box(
            modifier =
            Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(color = Color.White, shape = RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // Recomputed from displayName on every recomposition of the row; the initials rule
            // lives in HelperUtility.
            val firstLastCharName = HelperUtility.getFirstLastCharName(jmMeetingUser.displayName)
            Text(
                text = firstLastCharName,
                modifier = Modifier.align(Alignment.Center),
                color = Color.DarkGray,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Spacer(
            modifier = Modifier.width(10.dp),
        )

        Column(
            modifier = Modifier.wrapContentSize(),
        ) {
            // The tag is matched by uid, so a separate JMMeetingUser object for the local user
            // still gets it. Other users get an empty Text rather than no Text.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = jmMeetingUser.displayName,
                    color = Color.White,
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.titleMedium,
                )

                // Check if the user is local or not. if yes, show (you)
                Text(
                    text = if (jmMeetingUser.uid == localUser.uid) " (you)" else "",
                    color = Color.Gray,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.displayMedium,
                )
            }


            // If user host or co-host, show text
            if (ParticipantPanelHelper.isHostCoHostRights(jmMeetingUser)) {
                // The label is chosen by isHost alone. A user the helper treats as privileged but
                // whose isHost is false is therefore labelled co-host.
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(
                        id = if (jmMeetingUser.isHost) R.string.host else R.string.co_host,
                    ),
                    color = White20T,
                    fontSize = 13.sp,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        // As in the header, this Box fills the width left after the avatar and name column. Its
        // Row is aligned to CenterEnd, so the icons stay flush right whatever the length of the
        // name.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The hand icon is emitted only while isHandRaised is true. Because the cluster is
                // right-aligned, adding it extends the icons leftwards and leaves mic and camera
                // in place.
                if (jmMeetingUser.isHandRaised) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_hand_raise),
                        contentDescription = "Hand Raised",
                        modifier = if (ParticipantPanelHelper.isHostCoHostRights(localUser)) {
                            // size(25.dp) followed by padding(4.dp) leaves 17dp for the drawable
                            // (25 - 2 × 4). Only in this privileged branch does a tap report the
                            // row's user to onParticipantHandRaiseStateChange.
                            Modifier
                                .size(25.dp)
                                .padding(4.dp)
                                .clickable(
                                    onClick = {
                                        participantOptionsListener.onParticipantHandRaiseStateChange(
                                            jmMeetingUser,
                                        )
                                    },
                                )
                        } else {
                            // Keeps the same 25dp footprint as the clickable branch, so the layout
                            // matches across roles. Unlike mic and camera, this branch adds no
                            // dimming.
                            Modifier
                                .size(25.dp)
                                .padding(4.dp)
                        },
                    )
                }

                // The drawable mirrors isAudioMuted. A tap only calls onParticipantMicStateChange,
                // and the row never flips the flag itself, so the icon keeps its state until the
                // user data changes.
                Image(
                    painter =
                    painterResource(
                        id =
                        if (jmMeetingUser.isAudioMuted) {
                            R.drawable.wp_mic_off_jiocinema
                        } else {
                            R.drawable.wp_mic_on_jiocinema
                        },
                    ),
                    contentDescription = "Mic Mute",
                    modifier =
                    if (ParticipantPanelHelper.isHostCoHostRights(localUser)) {
                        Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .clickable(
                                onClick = {
                                    participantOptionsListener.onParticipantMicStateChange(
                                        jmMeetingUser,
                                    )
                                },
                            )
                    } else {
                        // Viewers without rights see the icon at 60% opacity (alpha 0.6f) as
                        // read-only status, with no click handler.
                        Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .alpha(0.6f)
                    },
                )

                Spacer(Modifier.width(5.dp))

                // Same pattern as the mic: the drawable mirrors isVideoMuted, and a privileged tap
                // goes to onParticipantCameraStateChange with the row's user.
                Image(
                    painter =
                    painterResource(
                        id =
                        if (jmMeetingUser.isVideoMuted) {
                            R.drawable.wp_video_off_jiocinema
                        } else {
                            R.drawable.wp_video_on_jiocinema
                        },
                    ),
                    contentDescription = "Camera Mute",
                    modifier =
                    if (ParticipantPanelHelper.isHostCoHostRights(localUser)) {
                        Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .clickable(
                                onClick = {
                                    participantOptionsListener.onParticipantCameraStateChange(
                                        jmMeetingUser,
                                    )
                                },
                            )
                    } else {
                        Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .alpha(0.6f)
                    },
                )

                // Participant option click

                if (ParticipantPanelHelper.isHostCoHostRights(localUser)) {
                    // Only host and co-host can perform participant options

                    Spacer(Modifier.width(5.dp))

                    // The user goes to onParticipantOptionClick, not to
                    // participantOptionsListener, so the options menu is handled by whoever
                    // supplied that lambda.
                    Image(
                        painter = painterResource(id = R.drawable.option_more),
                        contentDescription = "Participant Options",
                        modifier =
                        Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .clickable(
                                onClick = {
                                    onParticipantOptionClick(jmMeetingUser)
                                },
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Renders the participant rows. A null list yields an empty column. A user whose displayName is
 * the empty string gets neither a row nor a spacer.
 */
@Suppress("LongParameterList")
@Composable
fun ParticipantsListView(
    list: SnapshotStateList<JMMeetingUser>?,
    localUser: JMMeetingUser,
    participantOptionsListener: ParticipantOptionsListener,
    onParticipantOptionClick: (JMMeetingUser) -> Unit,
) {
    // fillMaxSize and then wrapContentHeight let the column measure at its content height and sit
    // centred in the space it is given, so a short list appears in the middle of the available
    // height.
    LazyColumn(
        modifier =
        Modifier
            .padding(horizontal = 24.dp)
            .fillMaxSize()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
    ) {
        // Every row is emitted inside a single item block, so LazyColumn treats the whole list as
        // one item and composes all rows together rather than one per participant. The
        // SnapshotStateList is read here, so adding or removing users recomposes this block.
        item {
            list?.forEach {
                if (it.displayName != "") {
                    ParticipantListRow(
                        it,
                        localUser,
                        participantOptionsListener,
                        onParticipantOptionClick,
                    )

                    // The 10dp gap follows each shown row, including the last one.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}
