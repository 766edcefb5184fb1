/*
 * Draws a card that lets the user choose between screen sharing and whiteboard sharing, and passes
 * a page-load analytics event along when it is shown. ShareTypeChooserDialog is the entry point.
 * It hands an analytics event and the listener to TrackAnalyticsEvent, then passes its three
 * callbacks unchanged to CustomDialogUI. CustomDialogUI keeps no state of its own, and each tap
 * only calls the matching lambda from the caller, so closing the dialog or starting a share is
 * left to the caller.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.analytics.AnalyticsEvent
import org.galsavik.telemedicine.analytics.TrackAnalyticsEvent
import org.galsavik.telemedicine.common.customview.MoreImageView
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener

/**
 * The caller owns whether this is visible, so a tap on close or on an option does nothing here
 * beyond calling the lambda it was given.
 */
@Composable
fun CustomDialogUI(
    onCloseClick: () -> Unit,
    onSelectScreenShare: () -> Unit,
    onSelectWhiteBoard: () -> Unit
) {

    // The Box fills the space it is given, less 10 dp on each side, but the card inside sets its
    // own centre alignment, which overrides the TopStart default.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The card wraps its content and adds 10 dp above and below, so its height follows the
        // header and the two options rather than the screen.
        Card(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                .align(Alignment.Center),
            shape = RoundedCornerShape(20.dp),
            backgroundColor = colorResource(R.color.color_grey_20),
            elevation = 8.dp,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // SpaceBetween pushes the title to the left edge and the close icon to the right,
                // with both inset 26 dp from the card sides.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 26.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Text(
                        text = stringResource(R.string.text_share),
                        color = Color.White,
                        fontSize = 19.sp,
                        style = MaterialTheme.typography.headlineMedium,
                        textAlign = TextAlign.Start
                    )

                    // The 15 dp icon is the only dismiss control drawn in the card, and its click
                    // calls onCloseClick.
                    Image(
                        painter = painterResource(id = R.drawable.wp_leave_jiocinema),
                        contentDescription = "decorative",
                        modifier = Modifier.size(15.dp).clickable {

                            onCloseClick()
                        }
                    )
                }

                // A 1 dp grey line across the full card width separates the header from the
                // options.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            Color.Gray, RectangleShape
                        )
                )

                Spacer(modifier = Modifier.height(10.dp))
                // The screen share row is clickable across its full width and calls
                // onSelectScreenShare; the icon, the title and false follow the named modifier as
                // positional arguments.
                MoreImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onSelectScreenShare()
                        },
                    R.drawable.ic_screen_share,
                    stringResource(R.string.share_screen_title),
                    false,
                    )

                // The whiteboard row is built the same way and calls onSelectWhiteBoard.
                MoreImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onSelectWhiteBoard()
                        },
                    R.drawable.ic_white_board,
                    stringResource(R.string.text_share_whiteboard),
                    false,
                    )
                // This bottom spacer matches the 10 dp gap above the first option.
                Spacer(modifier = Modifier.height(10.dp))


            }
        }
    }
}


@Composable
fun ShareTypeChooserDialog(
    onCloseClick: () -> Unit,
    onSelectScreenShare: () -> Unit,
    onSelectWhiteBoard: () -> Unit,
    watchPartyListener: LorlaNiaListener
) {
    // The event is built from the literal pair "pageload" and "exit_pop_up" and passed with
    // watchPartyListener to TrackAnalyticsEvent before the card is composed.
    TrackAnalyticsEvent(
        analyticsEvent = AnalyticsEvent(
            "pageload",
            "exit_pop_up"
        ), watchPartyListener
    )
    // The callbacks are forwarded in the order CustomDialogUI declares them: close, screen share,
    // whiteboard.
    CustomDialogUI(onCloseClick, onSelectScreenShare,onSelectWhiteBoard)
}
