/*
 * Draws a single bold text label from the later string resource, with 3 dp padding and the
 * white_78 colour, for use inside a Row's content.
 */
package org.galsavik.telemedicine.templates.core.participants

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R

@Composable
fun RowScope.MicCameraPermissionLaterLabel() {
    // No fontSize is passed, so Material Text takes the size from the current LocalTextStyle.
    Text(
        text = stringResource( R.string.text_later),
        modifier = Modifier.padding(3.dp),
        color = colorResource(id = R.color.white_78),
        fontFamily = FontFamily(Font(R.font.jio_type_bold))
    )
}
