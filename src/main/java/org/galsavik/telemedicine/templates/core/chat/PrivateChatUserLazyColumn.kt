/*
 * Shows a list of meeting participants from which the user picks one for a private chat, or picks
 * an "All" entry to go back to the public chat. PrivateChatListView takes participants from the
 * core template view model's video screen helper and puts a pseudo-user in front of them. It draws
 * each non-local user as a clickable row. A tap goes through moveToPrivateOrPublicChat, which
 * either switches the ChatViewModel back to public chat or requests a private thread and records
 * the chosen user. The chat state's isVisiblePrivateUserScreen flag hides this list; it is cleared
 * on back press and one second after a private selection.
 */
package org.galsavik.telemedicine.templates.core.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.main.models.PrivateChatUserData
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import com.talrilor.kividoctors.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.galsavik.telemedicine.coreTemplate.ui.theme.TextBlue
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo

@Composable
fun PrivateChatListView(
    chatViewModel: ChatViewModel,
    onBackController: () -> Unit,
    coreTemplateViewModel: CoreTemplateViewModel,
) {
    // Read as a plain value rather than collected; it is used only to colour the currently
    // selected user below.
    val pCUData = chatViewModel.privateChatUserState.value
    // Kept as a State so it can be handed to the view model's redirect call and to
    // moveToPrivateOrPublicChat.
    val pCUState = chatViewModel.chatState.collectAsState()
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 26.dp, bottom = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painterResource(id = R.drawable.back_arrow),
                contentDescription = "Back Icon",
                modifier =
                    Modifier.clickable {
                        // The list is hidden before the back callback runs; only when a private
                        // chat is active does the view model also redirect to the public chat.
                        pCUState.value.isVisiblePrivateUserScreen.value = false
                        onBackController.invoke()
                        if (chatViewModel.isInsidePrivateChat().value) {
                            chatViewModel.redirectUserToPublicChatScreen(pCUState)
                        }
                    },
            )
            Spacer(Modifier.width(18.dp))
            Text(
                text = stringResource(id = R.string.private_message),
                color = Color.Unspecified,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Text(
            text = "Select a user to start a private chat",
            modifier =
                Modifier
                    .padding(start = 16.dp, bottom = 15.dp),
            color = Color.Unspecified,
            style = MaterialTheme.typography.titleMedium,
        )
        // toMutableList makes a new list, so inserting the pseudo-user leaves the user manager's
        // own list unchanged; the result is null if any link in the chain is null.
        var meetingUser = coreTemplateViewModel.videoScreenHelper?.value?.userManager?.users?.toMutableList()
        // Pseudo-user entry that leads back to the public chat
        meetingUser?.add(
            0,
            UserInfo(
                "",
                "",
                "All",
                RenderView(),
            )
        )

        Spacer(Modifier.height(18.dp))
        LazyColumn {
            val users = meetingUser?.toMutableList()!!
            items(
                count = users.size,
                key = null,
                contentType = { null },
                itemContent = { index ->
                    val user = users[index]
                    val userName = user.displayName
                    if (!user.isLocalUser()) {

                        // Rows are drawn only for non-local users, so the local user's slot in the
                        // lazy list renders nothing.
                        Text(
                            text = userName,
                            modifier =
                                Modifier
                                    .padding(start = 16.dp, bottom = 15.dp)
                                    .fillMaxWidth()
                                    .clickable {
                                        // The chat screen switch is requested before routing to
                                        // the public or private chat.
                                        chatViewModel.switchToAnotherChatScreen()
                                        moveToPrivateOrPublicChat(user, pCUState, chatViewModel)
                                    },
                            color =
                                if (pCUData.isUserSelectedForChat && pCUData.uid == user.uid) {
                                    // A row turns blue only when a selection exists and its uid
                                    // matches this row, e.g. after picking a user whose uid is
                                    // "7".
                                    TextBlue
                                } else {
                                    Color.Unspecified
                                },
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                },
            )
        }
    }
}

private fun moveToPrivateOrPublicChat(
    user: UserInfo,
    state: State<ChatScreenState>,
    model: ChatViewModel,
) {
    // Matches the pseudo-user built above, which has the name "All" and an empty uid; a real
    // participant named "All" with a non-empty uid takes the private branch.
    if (user.displayName == "All" && user.uid == "") {
        // The private flag is cleared before the next messages are fetched and the screen is
        // redirected to public chat.
        model.isInsidePrivateChat().value = false
        model.fetchNextChatMessage()
        model.redirectUserToPublicChatScreen(state)
    } else {
        val localUserId = model.getLocalUserId()
        val memberIds = ArrayList<String>()
        memberIds.add(localUserId)
        // The check is on uid but the id added is userId; a participant with a uid gives memberIds
        // of [local id, their userId].
        if (user.uid != "") {
            memberIds.add(user.userId)
        }
        // adminIds holds only the local user, while memberIds also holds the selected user.
        val adminIds = ArrayList<String>()
        adminIds.add(localUserId)
        // The arguments are passed in the order admin list, local user id, then member list.
        model.loadPrivateChatThread(
            PrivateChatThreadRequest(
                adminIds,
                localUserId,
                memberIds,
            ),
        )
        // Storing this selection is what makes the list highlight the chosen user through pCUData.
        model.setPrivateChatUserData(
            PrivateChatUserData(
                isUserSelectedForChat = true,
                uid = user.uid,
                username = user.displayName,
                userId = user.userId,
            ),
        )
        // Launched in the view model's scope rather than a composition scope, so after 1000 ms the
        // list is hidden even if this screen has left composition.
        model.viewModelScope.launch {
            delay(1000)
            state.value.isVisiblePrivateUserScreen.value = false
        }
    }
}
