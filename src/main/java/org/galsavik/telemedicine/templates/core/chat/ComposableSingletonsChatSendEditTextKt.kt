package org.galsavik.telemedicine.templates.core.chat

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.ui.theme.ChatEditText

/**
 * Label for the send action: 16sp text in the ChatEditText colour.
 */
internal val chatSendLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.text_chat_send),
        color = ChatEditText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
