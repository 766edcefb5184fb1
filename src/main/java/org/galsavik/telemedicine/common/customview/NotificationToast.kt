/*
 * Composes a single dark card row with a fixed-size icon, a fixed gap and white message text, all
 * vertically centred.
 */
package org.galsavik.telemedicine.common.customview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.coreUiBackground

/** An icon and a message on a dark card, shown in place (e.g. the waiting room's error). */
@Composable
fun NotificationToast(drawable: Int, message: String) {
    // Background is applied before padding, so the 8dp rounded colour fills the 12dp inset around
    // the content.
    Row(
        modifier = Modifier.background(coreUiBackground, RoundedCornerShape(8.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative for accessibility, and drawable
        // must be a valid resource id.
        Image(painter = painterResource(drawable), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        // No maxLines is set, so long messages wrap and make the card taller.
        Text(text = message, color = Color.White)
    }
}
