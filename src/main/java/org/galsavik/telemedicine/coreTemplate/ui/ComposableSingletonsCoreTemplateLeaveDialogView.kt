/*
 * Defines three reusable label lambdas for meeting buttons: "end meeting for everyone", "leave
 * meeting" and "stay". Each has a RowScope receiver, so it can be passed wherever a Row-scoped
 * content slot is expected, such as a Material Button's content, and each draws one Text with 3dp
 * padding, the white_78 color and the bold font. They share no state; a caller picks the label by
 * choosing which lambda to pass.
 */
package org.galsavik.telemedicine.coreTemplate.ui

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
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R

internal val endMeetingForEveryoneButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.end_meeting_for_everyone),
        modifier = Modifier.padding(3.dp),
        color = colorResource(R.color.white_78),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.jio_type_bold))
    )
}

internal val leaveMeetingButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.leave_meeting),
        modifier = Modifier.padding(3.dp),
        color = colorResource(R.color.white_78),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.jio_type_bold))
    )
}

/**
 * Unlike the other two labels, no fontSize is set, so this text takes its size from the
 * surrounding text style rather than 16sp.
 */
internal val stayButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.text_stay_button),
        modifier = Modifier.padding(3.dp),
        color = colorResource(R.color.white_78),
        fontFamily = FontFamily(Font(R.font.jio_type_bold))
    )
}
