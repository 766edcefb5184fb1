/*
 * Draws a full-width pill with a white 1 dp outline, a White20T fill and the title in TextBlue at
 * 14 sp. An outer box adds 5 dp of vertical margin around it, and tapping calls onClick.
 */
package org.galsavik.telemedicine.coreTemplate.ui.customViews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.galsavik.telemedicine.coreTemplate.ui.theme.TextBlue
import org.galsavik.telemedicine.coreTemplate.ui.theme.White20T

@Composable
fun stopShareButton(title: String, onClick: () -> Unit) {
    // This box and the inner one both run onClick. A tap on the pill goes to the inner clickable,
    // and a tap in the 5 dp margin above or below it goes to this one.
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = 5.dp)
        .clickable { onClick() }) {
        // The clip comes before the background, so the RectangleShape fill is still cut to 20 dp
        // corners. The padding comes after it, so the tint extends 20 dp and 5 dp around the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.Center)
                .clip(RoundedCornerShape(20.dp))
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(20.dp)
                )
                .background(color = White20T, shape = RectangleShape)
                .padding(horizontal = 20.dp, vertical = 5.dp)
                .clickable { onClick() }
        ) {
            Text(title, color = TextBlue, fontSize = 14.sp)
        }
    }
}
