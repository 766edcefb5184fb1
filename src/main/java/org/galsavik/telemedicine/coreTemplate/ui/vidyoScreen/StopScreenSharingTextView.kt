/*
 * Draws a centered, pill-shaped button labeled with the stop-screen-sharing string. On tap it
 * reports whether the share being stopped is the local user's. The file-level JvmName puts this
 * top-level function in a compiled class named LayoutHelperKt for Java callers. The share state is
 * read twice: during composition for the background color, and at click time for the flag passed
 * to the callback.
 */
@file:JvmName("LayoutHelperKt")

package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.ui.theme.White20T
import org.galsavik.telemedicine.templates.core.whiteboard.ShareScreenState

@Composable
fun StopScreenSharingTextView(
    screenShareState: State<ShareScreenState>,
    onStopScreenShareClicked: (isLocalScreenShare: Boolean) -> Unit,
) {
    // The outer box fills the width with 12dp padding so the inner pill can center horizontally.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(12.dp)
    ) {
        // The clip comes before the background, so the rectangular background is still drawn with
        // 20dp rounded corners. Because clickable follows the 20dp horizontal padding, the tap
        // area is the inset content region.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .align(Alignment.Center)
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, Color.Gray, RoundedCornerShape(20.dp))
                .background(
                    if (screenShareState.value.isScreenShareWindowExpanded) Color.Blue else White20T,
                    shape = RectangleShape
                )
                .padding(horizontal = 20.dp)
                .clickable {
                    // The state is read when the tap happens, so the callback receives the current
                    // local-share flag rather than a value captured at composition.
                    onStopScreenShareClicked(screenShareState.value.isLocalUserScreenShare)
                }
        ) {
            Text(
                text = stringResource(R.string.stop_screen_sharing),
                color = Color.White,
                fontSize = 14.sp,
            )
        }//Stop share
    }
}
