/*
 * Draws a full-width white bar holding only a phone image, pushed to its right end. Tapping the
 * image calls the supplied callback, so the caller decides what opening or closing happens next.
 */
package org.galsavik.telemedicine.coreTemplate.conference.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R

@Composable
fun TopControlPanel(leaveWatchPartyDialogOpen: () -> Unit) {
    // Padding comes after fillMaxWidth, so the white surface is inset from the screen edges, by 20
    // dp at the end and 5 dp at the start.
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                start = 5.dp,
                top = 5.dp,
                end = 20.dp,
                bottom = 10.dp
            ),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier.padding(5.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                painterResource(R.drawable.ic_phone_horizontal),
                contentDescription = null,
                Modifier
                    .clickable {
                        // This runs on every tap with no guard, so repeated taps call the callback
                        // repeatedly.
                        leaveWatchPartyDialogOpen.invoke()
                    })
        }
    }
}
