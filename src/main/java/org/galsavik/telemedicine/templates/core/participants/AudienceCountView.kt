/*
 * Renders the audience section of a meeting participants panel in Compose. It has a header row
 * with an expand indicator, the audience count and an options icon, one row per audience member,
 * and a list that stacks those rows. The header reads the expanded flag from the view model's
 * participantPanelState. None of these composables change that state: every tap is handed to the
 * caller's lambdas or to ParticipantOptionsListener. Which action icons a row shows depends on
 * whether localUser passes ParticipantPanelHelper.isHostCoHostRights.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.participants.helper.ParticipantPanelHelper
import org.galsavik.telemedicine.templates.core.participants.listener.ParticipantOptionsListener

@Composable
fun AudienceCountView(
    coreTemplateViewModel: CoreTemplateViewModel,
    audienceCount: Int,
    onAudienceListExpandState: () -> Unit,
    onAudienceListOptionClick: () -> Unit,
) {
    // The indicator drawable is chosen from isAudienceListExpanded, read through .value while
    // composing, so it reflects the panel state at that moment.
    val participantsPanelState = coreTemplateViewModel.participantPanelState
    Row(
        modifier = Modifier.padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = if (participantsPanelState.value.
                isAudienceListExpanded
            ) {
                R.drawable.ic_indicator_expanded

            } else {
                R.drawable.ic_indicator_collapsed
            }),
            contentDescription = "List Collapsed",
            modifier = Modifier.clickable {
                // The tap only reports to the caller. Flipping isAudienceListExpanded is left to
                // whoever handles onAudienceListExpandState, so the icon changes only once that
                // state is updated.
                onAudienceListExpandState()
            }
        )
        Spacer(modifier = Modifier.width(14.dp))
        // audienceCount is passed as the format argument of the audience_count string, so a count
        // of 3 is inserted into that resource's text.
        Text(
            text = stringResource(id = R.string.audience_count, audienceCount),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium,
            )
        // The Box takes all remaining width so that the options icon, aligned CenterEnd, lands at
        // the row's right edge. Without fillMaxWidth it would sit directly after the count text.
        Box(modifier = Modifier.fillMaxWidth()){
            Image(painter = painterResource(id = R.drawable.option_more),
                contentDescription = "List Collapsed",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        onAudienceListOptionClick()
                    }
            )
        }
    }
}


@Composable
fun AudienceListRow(
    localUser: JMMeetingUser,
    jmMeetingUser: JMMeetingUser,
    participantOptionsListener: ParticipantOptionsListener
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RoundedCornerShape(50) means 50 percent corners, so the 40dp square is clipped to a
        // circle. Because the clip comes before background, the white fill is circular even though
        // its own shape is RectangleShape.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(50))
                .background(Color.White, shape = RectangleShape)
        ) {
            Text(
                HelperUtility.getFirstLastCharName(jmMeetingUser.displayName),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                style = MaterialTheme.typography.bodyMedium

            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        Column(
            modifier = Modifier.wrapContentWidth()
        ) {
            Text(
                text = jmMeetingUser.displayName,
                fontSize = 15.sp,
                color = Color.White,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // This uses the same fillMaxWidth plus CenterEnd arrangement as the header, pushing the
        // action icons to the far right of the row.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The remove and move icons appear only when the local viewer, not the listed
                // member, has host or co-host rights. Every other viewer sees neither icon.
                if (ParticipantPanelHelper.isHostCoHostRights(localUser)) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_remove_participant),
                        contentDescription = "Remove Participant",
                        modifier = Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .clickable {
                                // Each callback receives the member of this row, so the listener
                                // knows which audience member to act on.
                                participantOptionsListener.onRemoveParticipant(jmMeetingUser)
                            }
                    )
                    Image(
                        painter = painterResource(id = R.drawable.move_to_participants),
                        contentDescription = "Move to participant",
                        modifier = Modifier
                            .size(25.dp)
                            .padding(4.dp)
                            .clickable {
                                participantOptionsListener.onMoveToParticipant(jmMeetingUser)
                            })
                }
                // Any viewer sees the raised-hand icon for a member whose hand is raised, but only
                // host or co-host viewers can tap it. Both branches use the same size and padding,
                // so the layout does not shift between the two cases.
                if (jmMeetingUser.isHandRaised) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_hand_raise),
                        contentDescription = "Hand Raised",
                        modifier = if (ParticipantPanelHelper.isHostCoHostRights(localUser)) {
                            Modifier
                                .size(25.dp)
                                .padding(4.dp)
                                .clickable {
                                    participantOptionsListener.onParticipantHandRaiseStateChange(
                                        jmMeetingUser
                                    )
                                }
                        } else {
                            Modifier
                                .size(25.dp)
                                .padding(4.dp)
                        }
                    )
                }
            }
        }
    }
}


@Composable
fun AudienceListView(
    localUser: JMMeetingUser,
    audienceList: List<JMMeetingUser>,
    participantOptionsListener: ParticipantOptionsListener
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center
    ) {
        // Every row is emitted inside a single item, so the LazyColumn holds one element and
        // composes all rows together instead of one by one. An empty audienceList yields an empty
        // item.
        item {
            audienceList.forEach { jmMeetingUser ->
                AudienceListRow(localUser, jmMeetingUser, participantOptionsListener)
                // A spacer follows every row, including the last, so three rows add 30dp of gaps
                // in total.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
