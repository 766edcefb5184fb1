/*
 * Draws a screen header: a back arrow and a white title in one row that forms a single tap target
 * for onBackButtonClick. When isCoHost is true, a smaller gray subtitle and extra spacing appear
 * beneath the row.
 */
package org.galsavik.telemedicine.templates.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.lightGray

/**
 * isCoHost defaults to false, so callers that leave it out get only the back-and-title row.
 */
@Composable
fun ToolbarView(
    title: String,
    onBackButtonClick: () -> Unit,
    isCoHost: Boolean = false
) {
    Column(
        modifier = Modifier.padding(14.dp)
    ) {
        // padding comes before clickable, so the 8dp vertical padding lies outside the touch area.
        // Tapping the arrow, the gap or the title all fire onBackButtonClick.
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clickable(onClick = onBackButtonClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.back_arrow),
                contentDescription = "Back"
            )
            Spacer(modifier = Modifier.width(14.dp))
            // The colour is fixed white rather than taken from the theme, while the text size and
            // weight come from the theme's titleMedium.
            Text(
                text = title,
                color = Color.White,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // With isCoHost false, the column ends right after the row, so both the subtitle and its
        // trailing 8dp gap are absent.
        if (isCoHost) {
            Text(
                text = stringResource(id = R.string.co_host_subtitle),
                color = lightGray,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
