/*
 * Shows a full-screen dark waiting screen that either asks the user to wait for the host, with a
 * spinner and a leave button, or shows an error toast and then leaves the meeting on its own.
 * WaitingRoomScreen chooses between these from errorMessage, and WaitingRoomHeader draws the
 * waiting content. Both the button and the timed exit call leaveMeeting, but only the button calls
 * stopWaiting first.
 */
package org.galsavik.telemedicine.templates.core.waiting_room

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R
import kotlinx.coroutines.delay
import org.galsavik.telemedicine.common.customview.NotificationToast
import org.galsavik.telemedicine.common.utilities.isValidAndNotEmpty
import org.galsavik.telemedicine.coreTemplate.ui.theme.AppTypography
import org.galsavik.telemedicine.coreTemplate.ui.theme.buttonBackground

@Composable
fun WaitingRoomHeader(
    leaveMeeting: () -> Unit,
    stopWaiting: () -> Unit
) {
    // One width is shared by the drawn ring and the spinner so that the background track and the
    // moving arc have the same thickness.
    val strokeWidth = 5.dp
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = "Please wait while the host admits you",
            modifier = Modifier.padding(bottom = 22.dp),
            color = Color.White, textAlign = TextAlign.Center,
            style = AppTypography().title
        )

        CircularProgressIndicator(
            modifier = Modifier.drawBehind {
                // The radius is half the width minus half the stroke, so the stroke stays inside
                // the bounds; for a 40dp width it is 20 - 2.5 = 17.5dp, and the ring spans 15 to
                // 20dp from the centre, under the spinner's arc.
                drawCircle(
                    color = buttonBackground,
                    radius = size.width / 2 - strokeWidth.toPx() / 2,
                    style = Stroke(width = strokeWidth.toPx())
                )
            },
            color = Color.LightGray,
            strokeWidth = strokeWidth
        )

        // stopWaiting runs before leaveMeeting, so waiting ends before the screen is left.
        OutlinedButton(
            onClick = {
                stopWaiting()
                leaveMeeting()
            },
            Modifier.fillMaxWidth().padding(22.dp),
            shape = RoundedCornerShape(20),
            colors = ButtonDefaults.buttonColors(backgroundColor = buttonBackground, contentColor = Color.White)
        ) {
            Text(text = stringResource(R.string.leave), textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun WaitingRoomScreen(
    errorMessage: String,
    stopWaiting: () -> Unit, leaveMeeting: () -> Unit) {
    Box( modifier = Modifier
        .fillMaxSize()
        .background(Color.DarkGray, RectangleShape), contentAlignment = Alignment.Center)
    {
        // The header appears only for an exactly empty message; the error branch below depends on
        // isValidAndNotEmpty.
        if (errorMessage.isEmpty()) {
            WaitingRoomHeader(leaveMeeting = { leaveMeeting() }, stopWaiting = stopWaiting)
        }
        if (errorMessage.isValidAndNotEmpty()) {
            // The effect is keyed on errorMessage, so a new message restarts the five-second timer
            // before leaveMeeting is called.
            NotificationToast(drawable = R.drawable.ic_error, errorMessage)

            // Leave the meeting automatically a few seconds after an error is shown
            LaunchedEffect(key1 = errorMessage, block = {
                delay(5000)
                if (errorMessage.isValidAndNotEmpty()) leaveMeeting()
            })
        }
    }
}
