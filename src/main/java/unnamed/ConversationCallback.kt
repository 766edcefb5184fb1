/*
 * Handles three conversation-screen events for a ConversationFragment, chosen by kind. Kind 0
 * forwards a received list to the UI thread through a TwoArgTaskRunnable. Kind 1 parses a JSON
 * chat message and either updates the matching entry in fragment.chatList or appends the message,
 * then calls refreshList. Any other kind treats the value as a tapped ConversationChatdata and
 * launches the chat screen through the host ChatTabsActivity.
 */
package unnamed

import com.google.gson.Gson
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.chat.conversation.ConversationFragment
import com.talrilor.kivihealth.chat.conversation.ConversationViewModel
import com.talrilor.kivihealth.chat.tabs.ChatTabsActivity
import com.talrilor.kivihealth.model.response.ConversationChatdata

class ConversationCallback(val fragment: ConversationFragment, val kind: Int) : Function1<Any?, Any> {
    public override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // A null list is ignored, but a non-null list is forwarded even if it is empty.
                val list = value as ArrayList<*>?
                if (list != null) {
                    // runOnUiThread runs the task at once when already on the UI thread and
                    // otherwise posts it.
                    fragment.requireActivity().runOnUiThread(TwoArgTaskRunnable(19, fragment, list))
                }
                return Unit
            }

            1 -> {
                val text = value as String?
                if (!(text != null && text.length != 0)) return Unit
                val gson = Gson()
                // Malformed JSON makes fromJson throw, while a result of null is skipped without
                // touching the list.
                val chatData = gson.fromJson(text, ConversationChatdata::class.java)
                if (chatData != null) {
                    val viewModel = fragment.viewModel as ConversationViewModel
                    val chatListItems = fragment.chatList
                    // Find the existing conversation with this patient, if any
                    var matchedItem: ConversationChatdata? = null
                    if (chatListItems != null) {
                        for (chatListItem in chatListItems) {
                            // The message's kiviPatientId is compared with each entry's patientId.
                            // The first match wins, so any later entries for the same patient are
                            // never updated.
                            if (chatData.kiviPatientId == chatListItem.patientId) {
                                matchedItem = chatListItem
                                break
                            }
                        }
                    }
                    if (matchedItem != null) {
                        // The matched entry keeps its place in the list; only its timestamp,
                        // message and message type are replaced.
                        matchedItem.createTimestamp = chatData.createTimestamp
                        matchedItem.message = chatData.message
                        matchedItem.messageType = chatData.messageType
                    }
                    if (matchedItem == null) {
                        // With no match the parsed message is appended. The !! means a null
                        // chatList throws here, so the list must exist before messages arrive.
                        chatListItems!!.add(chatData)
                    }
                    // refreshList runs after either change, updated or appended.
                    this.fragment.refreshList()
                }
                return Unit
            }

            else -> {
                val chatDataItem = value as ConversationChatdata
                val activity = fragment.requireActivity()
                val patientId = chatDataItem.patientId
                val name = chatDataItem.name
                val imageUrl = chatDataItem.patientImage
                val consultationId = chatDataItem.consultationId
                val netmedPatientId = chatDataItem.netmedsPatientId
                val chatCallIntent = ChatsActivity.createIntent(
                    activity,
                    patientId,
                    name,
                    imageUrl,
                    consultationId,
                    netmedPatientId
                )
                // fragment.activity must be a ChatTabsActivity, or this cast fails. The intent is
                // launched through that activity's activityLauncher rather than by this fragment.
                val tabsActivity = fragment.activity as ChatTabsActivity
                tabsActivity.activityLauncher.launch(chatCallIntent)
                return Unit
            }
        }
    }
}
