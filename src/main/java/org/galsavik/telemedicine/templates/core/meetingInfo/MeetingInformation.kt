/*
 * Draws the meeting-information tab: the meeting topic with a share button, the meeting ID and
 * password in two aligned columns, and a join link that can be copied. All shown values are read
 * from CoreTemplateViewModel during composition, and the link is built from the base URL, meeting
 * ID and PIN. Sharing is left to the caller's callback. Copying writes the link to the clipboard
 * and uses one remembered flag to swap the copy icon for a check mark.
 */
package org.galsavik.telemedicine.templates.core.meetingInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.lorlania.core.utils.BaseUrl
import com.talrilor.kividoctors.R

import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TextOffWhite
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel

/**
 * Only reports the share tap through onShareMeetingClick and builds no share content itself; the
 * copied flag is its only local state.
 */
@Composable
fun TabMeetingInformation(
    coreTemplateViewModel: CoreTemplateViewModel,
    onShareMeetingClick: () -> Unit,
    ) {

    // Rebuilt on every recomposition with no separator added, so baseUrl must end where
    // "shortener" should begin; with meetingID "123" and meetingPin "abc" the tail is
    // "shortener?meetingId=123&pwd=abc".
    val meetingUrl = BaseUrl.instance.baseUrl+"shortener" + "?meetingId=${coreTemplateViewModel.meetingID}&pwd=${coreTemplateViewModel.meetingPin}"
    // remember keeps the flag across recompositions but not once this tab leaves composition;
    // nothing here resets it to false.
    var isCopiedMeetingUrl by remember {
        mutableStateOf(false)
    }

    // Captured by the copy icon's click lambda below.
    val clipboardManager = LocalClipboardManager.current

    // Shared full-width modifier for the rows and the URL label; weight modifiers are made per
    // child because weight exists only inside RowScope.
    val modifier = Modifier.fillMaxWidth()


    // wrapContentHeight(Alignment.Bottom) sizes the column to its content and places it at the
    // bottom if the parent offers more height.
    Column(
        modifier = Modifier
            .wrapContentHeight(Alignment.Bottom)
            .background(TabsBackground)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(30.dp))

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) lets a long topic shrink and ellipsize to one line while leaving
            // room for the share icon, yet a short topic does not stretch, so SpaceBetween still
            // pushes the icon to the far end.
            Text(
                coreTemplateViewModel.jmClient.currentMeeting.meetingTopic,
                modifier = Modifier.weight(1f, false),
                color = Color.LightGray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
            )

            // Padding comes before clickable, so of the 35dp box only the inner 25dp area responds
            // to taps.
            Image(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .padding(5.dp)
                    .clickable { onShareMeetingClick() }
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Two 0.5 weights with fill set to true split the row into equal halves; the value row
            // below uses the same weights so each value sits under its label.
            Text(
                text = stringResource(id = R.string.text_meeting_id),
                modifier = Modifier
                    .weight(0.5f, true)
                ,
                style = MaterialTheme.typography.titleMedium,
                color = TextOffWhite
            )
            Text(
                text = stringResource(id = R.string.text_password),
                modifier = Modifier
                    .weight(0.5f, true)
                   ,
                style = MaterialTheme.typography.titleMedium,
                color = TextOffWhite
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same 0.5 weights as the label row keep the ID under its label and the PIN under
            // the password label.
            Text(
                text = coreTemplateViewModel.meetingID,
                modifier = Modifier
                    .weight(0.5f, true),
                color = Color.LightGray,
                style = MaterialTheme.typography.titleMedium
            )

            Text(
                text = coreTemplateViewModel.meetingPin,
                modifier = Modifier
                    .weight(0.5f, true),
                color = Color.LightGray,
                style = MaterialTheme.typography.titleMedium
            )

        }

        Spacer(modifier = Modifier.height(25.dp))

        Text(
            text = stringResource(id = R.string.text_URL),
            modifier = modifier,
            style = MaterialTheme.typography.titleMedium
            , color = TextOffWhite
        )

        Spacer(modifier = Modifier.height(8.dp))

        // clip comes before background so the black fill gets the rounded corners; the padding
        // comes last and insets both children.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(
                    RoundedCornerShape(10.dp)
                )
                .background(Color.Black)
                .padding(horizontal = 10.dp, vertical = 5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Right padding keeps the URL clear of the copy icon
            Text(
                text = meetingUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 70.dp)
                    .align(Alignment.CenterStart),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
                color = TextOffWhite
            )

            // Exactly one icon occupies the end slot, chosen by the copied flag.
            if (!isCopiedMeetingUrl) {
                Image(
                    painter = painterResource(id = R.drawable.ic_copy_text),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(5.dp)
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // Copies the full link even when the text above shows it ellipsized.
                            clipboardManager.setText(AnnotatedString(meetingUrl))
                            // Setting the flag recomposes the box and swaps in the check icon,
                            // which has no click handler, so a second copy is only possible after
                            // the tab is composed again.
                            isCopiedMeetingUrl = true
                        }
                )
            } else {
                // Same size, padding and alignment as the copy icon, so the swap does not shift
                // the layout.
                Image(

                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(5.dp)
                        .align(Alignment.CenterEnd)
                )
            }

        }


        Spacer(modifier = Modifier.height(40.dp))

    }

}
