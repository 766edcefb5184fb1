/*
 * Draws the participant options sheet from the current panel state and passes each row tap to the
 * listener, which does all the sorting and filtering. The composable reads
 * isAudienceListOptionsVisible twice in one composition, so a change to that state redraws the
 * whole column with either five rows or two. Each row is a MoreImageView whose clickable modifier
 * calls one listener method. The composable keeps and changes no state of its own.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.customview.MoreImageView
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.moreViewBackground
import org.galsavik.telemedicine.templates.core.model.ParticipantPanelStates
import org.galsavik.telemedicine.templates.core.participants.listener.ParticipantListOptionsListener
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme

/**
 * Bottom options sheet for the participant list. It reads participantOptionsState.value, so it
 * recomposes when that state changes. When isAudienceListOptionsVisible is true, only the
 * ascending and descending sort rows appear.
 */
@Composable
fun ParticipantListOptions(
    participantOptionsState: State<ParticipantPanelStates>,
    participantListOptionsListener: ParticipantListOptionsListener
    ) {
    // Applies the app theme so MaterialTheme.typography below resolves to this theme's styles.
    CoreAndroidTheme {
        // Outer full-width container; wrapContentHeight(Alignment.Bottom) keeps it at the bottom
        // when it is given more height than it needs.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Bottom)
                .background(color = Color.Blue)
        ) {
            // RoundedCornerShape with two sizes rounds only the top start and top end corners.
            // Clip comes before background so the sheet colour is painted inside that shape rather
            // than as a plain rectangle.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Bottom)
                    .clip(RoundedCornerShape(25.dp, 25.dp))
                    .background(moreViewBackground)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center
            ) {
                // Top padding above the title; together with the spacer after the title it gives
                // 15 dp above and below it.
                Spacer(modifier = Modifier.height(15.dp))

                // Title row, indented 26 dp on both sides and drawn in white over the sheet
                // colour.
                Text(stringResource(R.string.participants),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.height(15.dp))

                // Filtering by name is only offered outside the audience list
                if(!participantOptionsState.value.isAudienceListOptionsVisible){
                    // This row takes the full width and calls onFilterParticipant when tapped.
                    MoreImageView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .clickable { participantListOptionsListener.onFilterParticipant() },
                        imageIcon = R.drawable.ic_filter_by_name,
                        text = stringResource(R.string.filter_by_name),
                        false
                    )
                }

                // The two sort rows sit outside any condition, so they are the only rows shown for
                // the audience list. For example, the audience sheet has two rows and the full
                // sheet has five.
                MoreImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clickable { participantListOptionsListener.onSortAscending() },
                    imageIcon = R.drawable.ic_filter_ascending,
                    text = stringResource(R.string.filter_ascending),
                    false
                )
                MoreImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clickable { participantListOptionsListener.onSortDescending() },
                    imageIcon = R.drawable.ic_filter_descending,
                    text = stringResource(R.string.filter_descending),
                    false
                )
                // Same check as above, read again from the state; the camera and mic sort rows
                // follow the same rule as the name filter.
                if(!participantOptionsState.value.isAudienceListOptionsVisible){
                    MoreImageView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .clickable { participantListOptionsListener.onSortByCameraStatus() },
                        imageIcon = R.drawable.ic_camera_white,
                        text = stringResource(R.string.sort_by_camera_status),
                        false
                    )
                    // Calls onSortByMicStatus on tap; how the list is reordered is up to the
                    // listener.
                    MoreImageView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .clickable { participantListOptionsListener.onSortByMicStatus() },
                        imageIcon = R.drawable.ic_mic_white,
                        text = stringResource(R.string.sort_by_mic_status),
                        false
                    )
                }
                // Bottom space under the last row, twice the size of the top spacer.
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}
