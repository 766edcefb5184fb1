/*
 * Draws a prompt asking the participant to turn on their mic or camera, with a close icon, an
 * accept button and a later button on a grey card. MicCameraPermissionDialog is the entry point:
 * it hands a pageload event to TrackAnalyticsEvent, then passes every callback unchanged to
 * CustomDialogUI for the layout. The accept and later buttons each send an analytics event through
 * the listener before calling their callback, while the close icon calls onCloseClick with no
 * event. Nothing here hides the dialog, so dismissing it after any callback is left to the caller.
 */
package org.galsavik.telemedicine.templates.core.participants

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.galsavik.telemedicine.analytics.AnalyticsEvent
import org.galsavik.telemedicine.analytics.TrackAnalyticsEvent
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.buttonColor
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import org.galsavik.telemedicine.templates.core.model.ParticipantPanelStates
import com.talrilor.kividoctors.R

/**
 * Builds the card layout for the prompt. The modifier parameter is applied only to the inner
 * content Column, not the outer Row, so a caller's modifier shapes the area inside the card and
 * leaves the card's own placement alone. participantState is read during composition, so a change
 * to its value recomposes the subtitle.
 */
@Composable
fun CustomDialogUI(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onLaterClick: () -> Unit,
    watchPartyListener: LorlaNiaListener,
    participantState: State<ParticipantPanelStates>,
) {
        // The 130dp top padding places the card well below the top of its parent, and the 20dp
        // side padding keeps it off the screen edges.
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 130.dp, end = 20.dp)
        ) {
            Box {
                // The card's background matches the Column background set below, so the inner
                // Column blends into the card with no visible seam around the rounded 20dp
                // corners.
                Card(
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
                    shape = RoundedCornerShape(20.dp),
                    backgroundColor = colorResource(R.color.color_grey_20),
                    elevation = 8.dp
                ) {

                    Column(
                        modifier = modifier.background(colorResource(R.color.color_grey_20)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The Box fills the width so that aligning the icon to BottomEnd pushes it
                        // to the right edge of the card.
                        Box (modifier = Modifier.fillMaxWidth()) {
                            // Padding comes before clickable in the chain, so the 15dp margin
                            // around the icon is not part of the tap target, and only the icon's
                            // own bounds trigger onCloseClick.
                            Image(
                                painter = painterResource(R.drawable.wp_leave_jiocinema),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(15.dp)
                                    .clickable { onCloseClick() },
                                contentScale = ContentScale.Fit,
                            )
                        }

                        Spacer(modifier = Modifier.height(10.dp))

                            // This padded Column holds the title, subtitle, both buttons and the
                            // spacers between them, even where the indentation suggests otherwise,
                            // so all of them share its 16dp inset.
                            Column(modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                                    // The title is held to one unwrapped line, and text too long
                                    // for the width is cut with an ellipsis instead of growing the
                                    // card.
                                    Text(
                                        text = stringResource(R.string.unmute_yourself),
                                        modifier = Modifier
                                            .padding(start = 15.dp, end = 15.dp)
                                            .fillMaxWidth(),
                                        color = colorResource(R.color.White),
                                        fontSize = 27.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.jio_type_bold)),
                                        textAlign = TextAlign.Start,
                                        overflow = TextOverflow.Ellipsis,
                                        softWrap = false,
                                        maxLines = 1,
                                    )

                                // The subtitle fills the placeholder in unmute_yourself_sub from
                                // the two flags, and the mic flag is checked first. With
                                // askForMicUnmute true and askForCameraUnmute true the argument is
                                // "Mic". With only the camera flag true it is "Camera". With
                                // neither flag set, an empty string is passed.
                                Text(
                                    text = stringResource(R.string.unmute_yourself_sub,
                                        if(participantState.value.askForMicUnmute) "Mic"
                                        else if(participantState.value.askForCameraUnmute) "Camera"
                                        else ""),
                                    modifier = Modifier
                                        .padding(start = 15.dp, top=10.dp, end = 15.dp)
                                        .fillMaxWidth(),
                                    color = colorResource(R.color.color_text_gray),
                                    fontSize = 19.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start,
                                )

                                // The accept button first sends AnalyticsEvent("leave_party",
                                // "exit_pop_up") through the listener and then calls
                                // onAcceptClick, so the event is issued before any work the
                                // callback does.
                                Button(
                                    onClick = {
                                        watchPartyListener.onAnalyticsEvent(
                                            AnalyticsEvent("leave_party", "exit_pop_up")
                                        )
                                        onAcceptClick()

                                              },
                                    modifier = Modifier
                                        .padding(start = 15.dp, top = 30.dp, end =15.dp)
                                        .height(50.dp)
                                        .fillMaxWidth(),
                                    elevation = ButtonDefaults.elevation(
                                        defaultElevation = 30.dp,
                                    ),
                                    shape = RoundedCornerShape(20),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = buttonColor,
                                        contentColor = MaterialTheme.colors.surface
                                    ),
                                    content = {
                                        Text(
                                            text = stringResource(R.string.accept_unmute_label),
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Start,
                                            fontSize = 22.sp,
                                            color = colorResource(R.color.black_light),
                                            modifier = Modifier.padding(5.dp),
                                        )
                                    }
                                )

                        // This 10dp gap sits between the accept and later buttons inside the
                        // padded column.
                        Spacer(modifier = Modifier.height(10.dp))

                        // The later button sends AnalyticsEvent("cancel", "exit_pop_up") and then
                        // calls onLaterClick. Its background is the card's own grey, so only the
                        // 1dp white_30 border sets it apart from the filled accept button. It has
                        // no top padding, so the 10dp spacer above is the only gap between the two
                        // buttons.
                        OutlinedButton(
                                    onClick = {
                                        watchPartyListener.onAnalyticsEvent(
                                            AnalyticsEvent(
                                                "cancel", "exit_pop_up"
                                            )
                                        )
                                        onLaterClick()
                                    },
                                    modifier = Modifier
                                        .padding(start = 15.dp, end = 15.dp)
                                        .height(50.dp)
                                        .fillMaxWidth(),
                                    elevation = ButtonDefaults.elevation(
                                        defaultElevation = 30.dp,
                                    ),
                                    shape = RoundedCornerShape(20),
                                    border = BorderStroke(1.dp, colorResource(R.color.white_30)),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(R.color.color_grey_20)
                                    ),
                                    content = {
                                        Text(
                                            color = colorResource(R.color.White),
                                            fontSize = 22.sp,
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Start,
                                            text = stringResource(R.string.reject_unmute_label),
                                            modifier = Modifier.padding(5.dp)
                                        )

                                    }
                                )
                            // This 20dp spacer keeps the later button off the bottom edge of the
                            // card.
                            Spacer(modifier = Modifier.height(20.dp))
                        }

                    }
                }
            }
        }

}
/**
 * Entry point for the unmute prompt. It adds the pageload analytics call in front of the layout
 * and passes participantListState on to CustomDialogUI as participantState. The events sent from
 * here and from the buttons all use the "exit_pop_up" label.
 */
@Composable
fun MicCameraPermissionDialog(
    onCloseClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onLaterClick: () -> Unit,
    watchPartyListener: LorlaNiaListener,
    participantListState: State<ParticipantPanelStates>,
) {
    // The pageload event is handed to TrackAnalyticsEvent together with the same listener the
    // buttons use, and this comes before the layout in composition order. How often it fires
    // across recompositions depends on TrackAnalyticsEvent.
    TrackAnalyticsEvent(AnalyticsEvent("pageload", "exit_pop_up"),watchPartyListener)
    // The modifier parameter is not passed here, so CustomDialogUI uses its default Modifier for
    // the content column.
    CustomDialogUI(
        onCloseClick = onCloseClick,
        onAcceptClick = onAcceptClick,
        onLaterClick = onLaterClick,
        watchPartyListener = watchPartyListener,
        participantState = participantListState
    )
}
