/*
 * Shows a "To:" row with the current private-chat recipient's username in a rounded outlined box
 * and a redirect icon. Tapping the row sets the chat state's flag that makes the private-user
 * screen visible. The component reads the collected chat state for that flag and reads the
 * username from the view model's private chat user state.
 */
package org.galsavik.telemedicine.templates.core.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.ui.theme.ChatUserName

@Composable
fun RedirectToPrivateChatUser(chatViewModel: ChatViewModel) {
    // Collecting chatState recomposes this row when a new state object is emitted. The click
    // handler reads state.value at tap time, so it writes to the current state object.
    val state = chatViewModel.chatState.collectAsState()

    Row(modifier = Modifier
        .padding(start = 26.dp, end = 26.dp)
        .clickable {
            // This changes a mutable holder inside the existing state object instead of emitting a
            // new chatState. This row only ever sets the flag to true.
            state.value.isVisiblePrivateUserScreen.value = true
        },
        verticalAlignment = Alignment.CenterVertically
    )
    {
        Text(
            text = "To:",
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) makes the bordered box take the width left after the label and the 12dp
        // spacer. The border comes before the padding in the chain, so the padding sits inside the
        // outline. SpaceBetween pushes the icon to the box's right edge.
        Row(
            modifier = Modifier
                .border(
                    ButtonDefaults.outlinedButtonBorder, RoundedCornerShape(15.dp)
                )
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The username comes from privateChatUserState, not from the collected chatState.
            Text(
                text = chatViewModel.privateChatUserState.value.username,
                color = ChatUserName,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            Image(
                painter = painterResource(id = R.drawable.redirect_icon),
                contentDescription = "Redirect Icon",
            )
        }

    }

}
