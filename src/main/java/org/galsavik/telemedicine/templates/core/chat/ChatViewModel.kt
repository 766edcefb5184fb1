/*
 * Bridges the chat screen to the shared JMClient: it exposes the client's chat state as
 * `chatState`, and forwards sends, paging, thread loading and screen switches, launching the
 * suspending ones in `viewModelScope`. It also holds UI-only state: a text-format
 * `ChatScreenState` flow, a toggled list of markdown options, the message draft, send-button
 * visibility, and the selected private-chat user. Back navigation checks the client's current room
 * chat thread id. If one is set, the view returns to public chat by resetting messages, selecting
 * the "All" placeholder user and clearing the private-window flags. Otherwise it hands control to
 * the caller's back callback.
 */
package org.galsavik.telemedicine.templates.core.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlania.core.CoreApplication
import com.lorlania.core.main.JMClient
import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.main.models.MARKDOWN
import com.lorlania.core.main.models.PrivateChatUserData
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.galsavik.telemedicine.common.utilities.Log

class ChatViewModel : ViewModel() {
    private val preferenceHelper = CoreApplication.preferencesModule.preferenceHelper
    private val jmClient: JMClient = CoreApplication.coreMainModule.jmClient

    /**
     * Format state kept in this view model, separate from the message state that `chatState` reads
     * from the client.
     */
    private val _chatTextFormatUiStateFlow: MutableStateFlow<ChatScreenState> =
        MutableStateFlow(ChatScreenState())
    private val chatTextFormatUiStateFlow = _chatTextFormatUiStateFlow.asStateFlow()

    // Maintain a list of selected markdown options
    private val _selectedMarkdownList = mutableListOf<MARKDOWN>()
    /**
     * Returns the backing mutable list typed as List, so callers see later toggles rather than a
     * snapshot.
     */
    val selectedMarkdownList: List<MARKDOWN>
        get() = _selectedMarkdownList

    var sendMessageText = mutableStateOf("")
    var sendButtonVisibleState = mutableStateOf(false)
    private val _privateChatUserState = mutableStateOf(PrivateChatUserData())
    val privateChatUserState: State<PrivateChatUserData> = _privateChatUserState

    private fun resetChatMessages() {
        viewModelScope.launch { jmClient.resetChatMessages() }
    }

    fun fetchNextChatMessage() {
        viewModelScope.launch {
            jmClient.fetchNextChatMessage()
        }
    }

    /**
     * Reads `jmClient.state` on every access, so the client owns this flow.
     */
    val chatState: StateFlow<ChatScreenState>
        get() = jmClient.state

    fun getChatTextFormatUiStateFlow(): StateFlow<ChatScreenState> {
        return chatTextFormatUiStateFlow
    }

    fun getChatThreadUserIdSet(): Set<String> {
        return preferenceHelper.getChatThreadUserIdSet()
    }

    fun getLocalUserId(): String {
        // Falls back to an empty string when the meeting has no local participant.
        return jmClient.currentMeeting.localParticipant.firstOrNull()?.userId ?: ""
    }

    fun isInsidePrivateChat(): MutableState<Boolean> = jmClient.currentlyInsideAnyPrivateChatWindow

    fun isLocalUserHostOrCoHost() = jmClient.isLocalUserHostOrCoHost()

    fun loadPrivateChatThread(privateChatThreadRequest: PrivateChatThreadRequest) {
        jmClient.loadPrivateChatThread(privateChatThreadRequest)
    }

    // Function to toggle markdown modifiers
    fun markdownText(markDownType: MARKDOWN) {
        // Toggles membership: selecting the same option twice removes it again, and the list never
        // holds duplicates.
        if (markDownType in _selectedMarkdownList) {
            _selectedMarkdownList.remove(markDownType)
        } else {
            _selectedMarkdownList.add(markDownType)
        }
    }

    fun onChatBackClick(
        onBackButtonClick: () -> Unit,
        chatScreenState: State<ChatScreenState>
    ) {
        // A non-empty thread id means a private thread is open, so back returns to public chat
        // instead of leaving the screen.
        if (jmClient.currentRoomChatThreadId.isNotEmpty()) {
            redirectUserToPublicChatScreen(chatScreenState)
        } else {
            onBackButtonClick()
        }
    }

    fun redirectUserToPublicChatScreen(chatScreenState: State<ChatScreenState>) {
        Log.d("ChatHelper", "redirectUserToPublicChatScreen ")
        // The reset runs in a launched coroutine, so it may finish after the synchronous state
        // changes below.
        resetChatMessages()
        setPrivateChatUserData(
            PrivateChatUserData(
                isUserSelectedForChat = false,
                uid = "",
                username = "All",
                userId = ""
            )
        )

        viewModelScope.launch {
            chatScreenState.value.isVisiblePrivateUserScreen.value = false
        }
        // Cleared here, so checks through `isInsidePrivateChat()` report false from now on.
        jmClient.currentlyInsideAnyPrivateChatWindow.value = false
    }

    fun sendChatMessage(message: String) {
        viewModelScope.launch { jmClient.sendChatMessage(message, null) }
    }

    fun sendPrivateChatMessage(message: String) {
        viewModelScope.launch { jmClient.sendPrivateChatMessage(message) }
    }

    fun setPrivateChatUserData(privateChatUserData: PrivateChatUserData) {
        // Built with `copy` from the current value, so only the five named fields take the
        // argument's values; any other property keeps its current value.
        _privateChatUserState.value =
            privateChatUserState.value.copy(
                isUserSelectedForChat = privateChatUserData.isUserSelectedForChat,
                uid = privateChatUserData.uid,
                username = privateChatUserData.username,
                chatThread = privateChatUserData.chatThread,
                userId = privateChatUserData.userId
            )
    }

    fun switchToAnotherChatScreen() {
        jmClient.switchToAnotherChatScreen()
    }

    fun updateChatTextFormat(textFormat: ChatScreenState) {
        viewModelScope.launch {
            // Replaces the whole format state rather than merging fields.
            _chatTextFormatUiStateFlow.value = textFormat
        }
    }
}
