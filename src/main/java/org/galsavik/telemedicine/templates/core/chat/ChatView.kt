/*
 * Renders the chat screen. ChatView collects the view model's chat state and text-format state,
 * loads the first page of messages on entry, and asks for another page each time the list reaches
 * its end. Each message goes through ChatMessageItemData, which picks LocalUserMessageView or
 * RemoteUserMessageView. Both draw the bubble with MessageView, and the remote one adds an
 * initials badge. Sending either goes to the private-chat partner or is converted to markdown and
 * sent to the group, depending on the private-chat user state. An overlay for picking a
 * private-chat user is drawn while the state's visibility flag is true.
 */
package org.galsavik.telemedicine.templates.core.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lorlania.core.main.models.ChatTextFormatListener
import com.lorlania.core.main.models.PrivateChatUserData
import com.lorlania.core.network.api.chat.model.ChatMessage

import com.talrilor.kividoctors.R

import org.galsavik.telemedicine.analytics.AnalyticsEvent
import org.galsavik.telemedicine.analytics.TrackAnalyticsEvent
import org.galsavik.telemedicine.common.utilities.HelperUtility
import org.galsavik.telemedicine.common.utilities.isAtBottom
import org.galsavik.telemedicine.coreTemplate.ui.theme.ChatNameBackground
import org.galsavik.telemedicine.coreTemplate.ui.theme.ChatTileBackground
import org.galsavik.telemedicine.coreTemplate.ui.theme.colorPrimary
import org.galsavik.telemedicine.coreTemplate.ui.theme.CoreBackground
import org.galsavik.telemedicine.coreTemplate.ui.theme.darkGray
import org.galsavik.telemedicine.coreTemplate.ui.theme.TileBackground
import org.galsavik.telemedicine.coreTemplate.util.HelperClass
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import org.galsavik.telemedicine.templates.core.chat.chathelper.ChatHelper
import org.galsavik.telemedicine.templates.core.ui.ToolbarView
import org.galsavik.telemedicine.templates.core.ui.theme.jioFontFamily


/**
 * The coreTemplateViewModel supplies the participant count and is passed to the private-user
 * overlay, and the listener receives analytics events. The default chatViewModel comes from
 * viewModel(), which scopes it to the current ViewModelStoreOwner, so a caller that wants a shared
 * instance must pass it in.
 */
@Composable
fun ChatView(
    coreTemplateViewModel: CoreTemplateViewModel,
    watchPartyListener: LorlaNiaListener,
    onBackButtonClick: () -> Unit,
    chatViewModel: ChatViewModel = viewModel(),
) {

    // Reports the chat page load to the listener before any screen content is built.
    TrackAnalyticsEvent(AnalyticsEvent("pageload", "chat_page"), watchPartyListener)

    // Keyed on Unit, so it runs once when ChatView enters composition and is not restarted by
    // recomposition. It loads the first page, which the bottom-reached effect below needs, because
    // that effect fetches only when the main list is non-empty.
    LaunchedEffect(key1 = Unit, block = {
        chatViewModel.fetchNextChatMessage()
    })

    // chatState is the delegated current value, read directly while composing. chatUiState below
    // is the State object itself, and the lambdas use it so they read the latest value when they
    // run.
    val chatState by chatViewModel.chatState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // This value is the key of the LaunchedEffect below, so that effect restarts only when it
    // flips between true and false, not on every recomposition.
    val reachedBottom: Boolean = listState.isAtBottom()
    val chatUiState = chatViewModel.chatState.collectAsStateWithLifecycle()
    val chatTextFormatState by chatViewModel.getChatTextFormatUiStateFlow().collectAsStateWithLifecycle()

    // Runs on every recomposition. It republishes the current uid, username and userId unchanged
    // and forces isUserSelectedForChat to true, so the selection flag is the only field this call
    // can change.
    chatViewModel.setPrivateChatUserData(PrivateChatUserData(
        isUserSelectedForChat = true,
        uid = chatViewModel.privateChatUserState.value.uid,
        username = chatViewModel.privateChatUserState.value.username,
        userId = chatViewModel.privateChatUserState.value.userId
    ))

    // When reachedBottom becomes true, it fetches only if no load is running, the end has not been
    // reached and the main list already holds messages. This prevents overlapping requests and
    // leaves the first page to the effect above. For example, reaching the end while isLoading is
    // true does nothing, and the next flip back to true tries again.
    LaunchedEffect(key1 = reachedBottom, block = {
        if (reachedBottom) { // fetch more if any
            if (!chatState.isLoading && !chatState.endReached && chatState.mainMessageList.isNotEmpty()) {
                chatViewModel.fetchNextChatMessage()
            }
        }
    })

    // Each toggle copies the format state currently held in the flow and replaces one flag with a
    // new mutableStateOf holding the inverse of the collected value. For example, bold false
    // becomes a fresh state holding true. The other flags keep their existing State objects. The
    // listener object is rebuilt on each recomposition.
    val chatTextFormatListener = object : ChatTextFormatListener {
        override fun onBoldTextFormatSelected() {
            chatViewModel.updateChatTextFormat(
                chatViewModel.getChatTextFormatUiStateFlow().value.copy(
                    isBoldTextFormatSelected = mutableStateOf(!chatTextFormatState.isBoldTextFormatSelected.value)
                )
            )
        }

        override fun onItalicTextFormatSelected() {
            chatViewModel.updateChatTextFormat(
                chatViewModel.getChatTextFormatUiStateFlow().value.copy(
                    isItalicTextFormatSelected = mutableStateOf(!chatTextFormatState.isItalicTextFormatSelected.value)
                )
            )
        }

        override fun onStrikeThroughTextFormatSelected() {
            chatViewModel.updateChatTextFormat(
                chatViewModel.getChatTextFormatUiStateFlow().value.copy(
                    isStrikeThroughTextFormatSelected = mutableStateOf(!chatTextFormatState.isStrikeThroughTextFormatSelected.value)
                )
            )
        }
    }

    // The column scrolls vertically and is padded for the soft keyboard. SpaceBetween places the
    // toolbar at the top and the input column at the bottom, around the weighted message box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .focusable()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {

        // The toolbar title is the private-chat username, unless it equals the localized
        // R.string.all text, in which case the generic chat title is shown instead.
        var privateChatUserName = chatViewModel.privateChatUserState.value.username
        if (privateChatUserName != stringResource(R.string.all)) {
            privateChatUserName = chatViewModel.privateChatUserState.value.username
        } else {
            privateChatUserName = stringResource(R.string.chat)
        }

        // Back clicks are forwarded only when isUserSelectedForChat is true, along with the outer
        // callback and the chat State, to onChatBackClick. When the flag is false, the click does
        // nothing.
        ToolbarView(privateChatUserName, {
            if (chatViewModel.privateChatUserState.value.isUserSelectedForChat) {
                chatViewModel.onChatBackClick(onBackButtonClick, chatUiState)
            }
        })

        // weight(1f, true) gives this box all the height left after the toolbar and the input
        // column.
        Box(
            modifier = Modifier.weight(1f, true)
        ) {
            // The placeholder depends on displayChatList, while the paging check above uses
            // mainMessageList, so the two lists decide different things.
            if (chatState.displayChatList.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_icon_no_msg),
                        contentDescription = "no message",
                        modifier = Modifier.size(35.dp)
                    )

                    Text(
                        text = stringResource(R.string.chat_no_message),
                        modifier = Modifier.padding(10.dp),
                        color = colorResource(R.color.color_chat_message_name),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.jio_type_medium,
                                weight = FontWeight.Normal
                            )
                        )
                    )

                    Text(
                        text = stringResource(R.string.chat_get_started_message),
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                        color = colorResource(R.color.color_chat_message),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.jio_type_light, weight = FontWeight.Normal
                            )
                        )
                    )
                }
            } else {

                val chatlist = chatUiState.value.displayChatList
                //inserting chat header
                if (chatViewModel.privateChatUserState.value.userId.isNotEmpty()) {
                    PrivateChatIndicator( chatViewModel.privateChatUserState.value.username)
                    Spacer(modifier = Modifier.height(10.dp))
                }

                // With reverseLayout, index 0 is drawn at the bottom of the viewport and higher
                // indices stack upward. The initial scroll position is index 0.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                    reverseLayout = true
                ) {
                    // A message counts as local when its senderId is in the thread user-id set.
                    // Any sender in that set is drawn as the local user, aligned to the end edge.
                    items(chatlist.size) { index ->
                        val isLocalUser =
                            chatViewModel.getChatThreadUserIdSet().contains(element = chatlist[index].senderId)
                        ChatMessageItemData(
                            chatlist[index],
                            isLocalUser,
                            chatViewModel
                        )
                    }
                }
            }
        }

        Column {
            // The private-chat redirect is offered only when the video screen's user manager lists
            // more than two users.
            if (coreTemplateViewModel.videoScreenHelper?.value?.userManager?.users?.size!! > 2) {
                RedirectToPrivateChatUser(chatViewModel)
            }

            // Blank or whitespace-only input is dropped without an analytics event. For other
            // input, the sent_message event is sent before the message itself.
            ChatSendEditTextView(onSendClick = {
                if (it.trim().isNotEmpty()) {
                    watchPartyListener.onAnalyticsEvent(
                        AnalyticsEvent("sent_message", "chat_page")
                    )

                    val currentChatUserState = chatViewModel.privateChatUserState.value
                    // A private send requires both a selected user and a non-empty uid. Otherwise
                    // the text is converted with the selected markdown formats and sent to the
                    // group, so private messages skip markdown conversion.
                    if ((currentChatUserState.isUserSelectedForChat && currentChatUserState.uid!="")) {
                        chatViewModel.sendPrivateChatMessage(it)
                    } else {
                        val markdownText =
                            with(ChatHelper) { it.getMarkDownMessage(chatViewModel.selectedMarkdownList) }
                        chatViewModel.sendChatMessage(markdownText)
                    }
                }
            }, chatViewModel.sendMessageText, chatViewModel.sendButtonVisibleState,
                chatTextFormatListener, chatTextFormatState, chatViewModel)
        }

    }

    // The overlay is emitted after the main Column. Its empty clickable consumes taps within its
    // bounds so they do not reach the content beneath. The dismiss callback sets the visibility
    // flag to false directly on the state object, which removes the overlay on the next
    // composition.
    if (chatUiState.value.isVisiblePrivateUserScreen.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { },
        ) {
            PrivateChatListView(
                chatViewModel, {
                    chatUiState.value.isVisiblePrivateUserScreen.value = false
                }, coreTemplateViewModel
            )
        }
    }
}

/**
 * Draws a 30dp badge with the sender's initials. RoundedCornerShape(50) means 50 percent corners,
 * which turns the square box into a circle.
 */
@Composable
private fun MessageSenderShortNameView(titleName : String){
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(30.dp)
            .background(
                color = ChatNameBackground,
                shape = RoundedCornerShape(50)
            ),
    ) {
        Text(
            text = titleName,
            color = CoreBackground,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.jio_type_bold, weight = FontWeight.Normal))
        )
    }
}

@Composable
private fun MessageView(participantName :String, message: String, isLocal: Boolean, timeStamp :String, isLocalUserHostOrCoHost:Boolean) {
    // Every bubble is exactly 250dp wide, whatever the length of the message.
    val maxTextPercentageWidth = 250.dp
    val messageTileBackground = if (isLocal) ChatTileBackground else TileBackground

    // The corner on the sender's side is square: local bubbles have a square top-end corner and
    // remote bubbles a square top-start corner. The other three corners are rounded at 12dp.
    val modifierChatMessageTileView = Modifier
        .width(maxTextPercentageWidth)
        .clip(
            shape = RoundedCornerShape(
                topStart = if (isLocal) 12.dp else 0.dp,
                topEnd = if (isLocal) 0.dp else 12.dp,
                bottomEnd = 12.dp,
                bottomStart = 12.dp
            )
        )
        .background(
            color = messageTileBackground,
        )
        .padding(
            horizontal = 15.dp,
            vertical = 9.dp
        )

    Column(
        modifier = modifierChatMessageTileView,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A local host or co-host sees host_cohost_selfname formatted with the co_host text,
            // and other local users see jc_selfname. Remote messages show participantName, so
            // isLocalUserHostOrCoHost only matters when isLocal is true.
            val name : String
            if (isLocal && isLocalUserHostOrCoHost){
                name = stringResource(id = R.string.host_cohost_selfname,stringResource(id = R.string.co_host))
            }else if(isLocal){
                name = stringResource(id = R.string.jc_selfname)
            }else{
                name = participantName
            }
            Text(
                modifier = Modifier,
                text = name,
                color = colorResource(R.color.color_chat_message_name),
                fontSize = 12.sp,
                fontFamily = jioFontFamily
            )
            Text(
                text = timeStamp, color = colorResource
                (R.color.color_chat_message_name), fontSize = 12.sp, fontFamily = FontFamily(
                    Font(
                        R.font.jio_type_medium,
                        weight = FontWeight.Normal
                    )
                )
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        // The message body goes through MarkdownText with Color.Black and colorPrimary as its
        // colors, so formatting markers added on send are interpreted here.
        MarkdownText(
            message,
            Modifier,
            Color.Black,
            colorPrimary,
        )
    }
}


/**
 * Places the initials badge, an 8dp gap and then the bubble in a full-width row. The caller's
 * modifier aligns it to the start edge.
 */
@Composable
private fun RemoteUserMessageView(modifier: Modifier, titleName: String, participantName: String, message: String, timeStamp: String,isLocalUserHostOrCoHost:Boolean) {

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MessageSenderShortNameView(titleName)

        Spacer(modifier = Modifier.width(8.dp))

        MessageView(participantName, message, false, timeStamp = timeStamp,isLocalUserHostOrCoHost = isLocalUserHostOrCoHost)
    }

}

/**
 * Draws no badge, only the bubble and a trailing 4dp spacer. End alignment comes from the modifier
 * passed in by ChatMessageItemData.
 */
@Composable
private fun LocalUserMessageView(modifier: Modifier, titleName: String, participantName: String, message: String, timeStamp: String, isLocalUserHostOrCoHost: Boolean) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // participantName arrives empty for local messages, and MessageView never shows it because
        // isLocal is true.
        MessageView(participantName, message, true, timeStamp = timeStamp,isLocalUserHostOrCoHost = isLocalUserHostOrCoHost)

        Spacer(modifier = Modifier.width(4.dp))
    }

}

@Composable
fun ChatMessageItemData(
    chatMessage: ChatMessage, isLocalUser: Boolean,  chatViewModel: ChatViewModel) {
    // The first and last names are trimmed before being joined with one space. For example, "A "
    // and " B" become "A B".
    val creatorsName = chatMessage.creatorsName?.trim()
    val creatorsLName = chatMessage.creatorsLName?.trim()

    val fullName =  creatorsName + " " + creatorsLName
    // A missing message component becomes empty text. The initials come from the untrimmed first
    // name alone, with null treated as empty.
    val message = chatMessage.messageComponent?.text ?: ""
    val titleName = HelperUtility.getFirstLastCharName(chatMessage.creatorsName ?: "")
    val timestamp = chatMessage.createdOn
    val isLocalUserHostOrCoHost = chatViewModel.isLocalUserHostOrCoHost()
    // The time label is whatever HelperClass.getISTTime returns for createdOn.
    val timeStamp = HelperClass.getISTTime(timestamp)
    // Messages whose type is "system" produce no UI at all, so their list item has no content.
    if(chatMessage.type != "system") {
        // The box fills the width with 16dp top spacing and a 12dp end inset. Each child's align
        // modifier then pins local bubbles to the end edge and remote ones to the start edge.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .padding(end = 12.dp),
        ) {

            if (isLocalUser) {
                LocalUserMessageView(
                    Modifier.align(Alignment.CenterEnd), titleName, "", message, timeStamp,isLocalUserHostOrCoHost,
                )
            } else {
                RemoteUserMessageView(
                    Modifier.align(Alignment.CenterStart),
                    titleName,
                    fullName,
                    message,
                    timeStamp,
                    isLocalUserHostOrCoHost
                )
            }


        }
    }

}


/**
 * In ChatView this indicator shares a Box with the LazyColumn, so the two overlap. zIndex(2f)
 * keeps the indicator drawn above the messages.
 */
@Composable
fun PrivateChatIndicator(privateChatUserName: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(2f)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ){
        // wrapContentWidth shrinks the pill to the icon plus the text, and the outer Box centres
        // it horizontally.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .background(
                    color = TileBackground,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(5.dp),
            horizontalArrangement = Arrangement.Start
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_private_chat),
                contentDescription = "Private Chat Icon"
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The partner's username is inserted into the R.string.private_chat_indicator format
            // string.
            Text(
                text = stringResource(R.string.private_chat_indicator, privateChatUserName) ,
                color = darkGray,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

}
