/*
 * Shows a warning card for an unstable connection, with a title and description from the caller, a
 * close icon and a button offering audio-only mode. The composable holds no state. Both taps go
 * out through the two callbacks, so the caller decides what closing or switching mode means, and
 * the caller must remove the card from composition to hide it. Content is stacked top to bottom:
 * the close icon at the right, then the warning icon beside the texts, then a right-aligned
 * button.
 */
package org.galsavik.telemedicine.templates.core.network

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.dialogBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsIndicator
import org.galsavik.telemedicine.coreTemplate.ui.theme.CoreBackground

/**
 * The title is cut to one line, but the description has no line limit. Each tap calls the matching
 * callback directly, with no guard against repeated taps.
 */
@Composable
fun UnstableNetworkIndicator(
    lowNetworkTitle: String,
    lowNetworkDescription: String,

    onAudioOnlyButtonClick:() -> Unit,
    onCloseButtonClick:() -> Unit
) {
    // The 65dp top padding places the card that far below the top of the parent, and the 12dp side
    // insets keep it off the screen edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 12.dp,
                top = 65.dp,
                end = 12.dp,
                bottom = 0.dp,
            )
    ) {

        // The 8dp elevation gives the card a shadow so it stands out over whatever it overlays.
        Card(
            shape = RoundedCornerShape(20.dp),
            backgroundColor = CoreBackground,
            elevation = 8.dp
        ) {
            // The Card clips its content to its 20dp rounded shape, so this rectangular background
            // still shows rounded corners and covers the card's CoreBackground.
            Column(
                modifier = Modifier
                    .background(
                        dialogBackground,
                        shape = RectangleShape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // The Box fills the width so that BottomEnd alignment puts the close icon at the
                // card's right edge.
                Box(modifier = Modifier.fillMaxWidth()) {

                    // Padding comes before clickable in the chain, so the 15dp padding sits
                    // outside the tap area rather than enlarging it.
                    Image(
                        painter = painterResource(id = R.drawable.wp_leave_jiocinema),
                        contentDescription = "close icon",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(horizontal = 15.dp)
                            .clickable {
                                // Only the callback runs here, so the card stays on screen until
                                // the caller stops composing it.
                                onCloseButtonClick()
                            }
                    )
                }
                Spacer(
                    modifier = Modifier.height(5.dp)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Image(
                        painter = painterResource(R.drawable.ic_unstable_connection),
                        contentDescription = "Unstable Network",
                        modifier = Modifier.padding(3.dp)
                    )
                    // In a Row, size(10dp) acts as a 10dp horizontal gap between the warning icon
                    // and the text column.
                    Spacer(modifier = Modifier.size(10.dp))

                    // The Row gives this Column the width left after the icon, so the description
                    // wraps within that space.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // With maxLines = 1 and Ellipsis, a long title ends in "…" instead of
                        // pushing the layout taller.
                        Text(
                            text = lowNetworkTitle,
                            color = Color.White,
                            fontSize = 22.sp,
                            fontFamily = FontFamily(Font(R.font.jio_type_bold)),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        // Without maxLines, a long description grows the card downward and moves
                        // the button with it.
                        Text(
                            text = lowNetworkDescription,
                            color = Color.White,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.jio_type_medium)),
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                        // This gap inside the text column separates the description from the
                        // button row below.
                        Spacer(modifier = Modifier.height(20.dp))
                    }

                }

                // The end padding keeps the TopEnd-aligned button 20dp in from the card's right
                // edge.
                Box(
                    modifier = Modifier
                        .wrapContentHeight(Alignment.CenterVertically)
                        .fillMaxWidth()
                        .padding(end = 20.dp)
                ) {

                    // RoundedCornerShape(50) means 50 percent corners. With a 35dp height that is
                    // a 17.5dp radius, which gives a full pill shape. The label sets its own white
                    // color, so the contentColor here does not change its text color.
                    Button(
                        onClick = onAudioOnlyButtonClick,

                        modifier = Modifier
                            .height(35.dp)
                            .wrapContentWidth()
                            .align(Alignment.TopEnd),
                        elevation = ButtonDefaults.elevation(defaultElevation = 30.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = TabsIndicator, // button colour
                            contentColor = MaterialTheme.colors.primary
                        )
                    ) {
                        // The label comes from a string resource, so it follows the device locale.
                        Text(
                            text = stringResource(id = R.string.audio_only_mode),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(R.font.jio_type_bold)),
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // The bottom spacer leaves 20dp between the button and the card's lower edge.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
