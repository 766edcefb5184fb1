/*
 * Keeps the message list for one chat between the signed-in user and a patient, and talks to the
 * chat socket. Server responses go through addMessageResponses. Each becomes a ChatItem with a
 * sender side, media or text type, user and relative time, and is appended to messageItems. The
 * first/last-of-run flags are then recomputed around the join point, and the attached
 * ChatsActivity's adapter is notified and scrolled. The send, video-call, join and leave methods
 * build JSON payloads from kiviPatientId, consultationId, the other optional patient id and
 * AppDataManager's user, clinic and token, then emit them on the socket. The patient fields should
 * be set before these calls, and chatsActivity must be set for the list to redraw.
 */
package com.talrilor.kivihealth.chat

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.chat.ChatItem
import com.talrilor.kivihealth.model.chat.ChatUser
import com.talrilor.kivihealth.model.chat.Message
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.response.MessageResponse
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.socket.SocketRepository
import com.talrilor.kivihealth.utils.ChatSource
import com.talrilor.kivihealth.utils.ChatType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class ChatsViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val mGson: Gson,
    val socketRepository: SocketRepository,
    val appDataManager: AppDataManager
) : BaseViewModel(){

    var patientDeviceId: String? = null
    /**
     * Screen whose adapter and RecyclerView addMessageResponses updates; while it is null, new
     * items are still appended to messageItems, but nothing is notified or scrolled.
     */
    var chatsActivity: ChatsActivity? = null
    /**
     * Avatar given to the ChatUser of every incoming message.
     */
    var patientAvatar: String? = null
    /**
     * Used as the room name and payload id only when it is non-empty and does not contain the text
     * "null"; otherwise joinRoom and leaveRoom fall back to a composed room name.
     */
    var consultationId: String? = null
    var netmedsPatientId: String? = null
    var mediaUri: Uri? = null

    /**
     * Exposed as a plain field for Java callers; the shown code only appends to it, in server
     * order, and addMessageResponses sets each item's run flags.
     */
    @JvmField
    val messageItems = ArrayList<ChatItem>()

    /**
     * Must be non-empty for joinRoom and connectVideoCall to emit anything; together with
     * patientName it identifies the sender of incoming rows.
     */
    var kiviPatientId = ""
    var patientName = ""
    /**
     * Converts a batch of responses into chat items and refreshes only the affected rows.
     * lastIndex is the old size, where new rows start. previousLastIndex is the old last row,
     * which is recomputed because a new message from the same sender may end its run. Example:
     * with 5 items and 2 responses, lastIndex is 5 and previousLastIndex is 4, so rows 4 to 6 are
     * re-flagged, rows 5 and 6 are inserted and row 4 is changed. On an empty list both values are
     * 0. An empty batch returns at once.
     */
    fun addMessageResponses(messageResponseList: List<MessageResponse>) {
        if (messageResponseList.isEmpty()) return
        val lastIndex = messageItems.size
        val previousLastIndex = if (messageItems.isEmpty()) lastIndex else messageItems.size - 1
        for (messageResponse in messageResponseList) {
            val message = Message(
                messageResponse.id,
                messageResponse.message,
                messageResponse.urlOrMessage,
                messageResponse.filename
            )
            // A message counts as the user's own when fromuser matches appDataManager.userId,
            // ignoring case; a missing fromuser makes it incoming.
            val source: ChatSource =
                if (messageResponse.fromuser != null && messageResponse.fromuser.equals(
                        appDataManager.userId,
                        ignoreCase = true
                    )
                ) ChatSource.OutGoing else ChatSource.InComing
            // Only messagetype "file", in any case, becomes a media item; anything else, including
            // null, is text.
            val type: ChatType =
                if (messageResponse.messagetype != null && messageResponse.messagetype.equals(
                        "file",
                        ignoreCase = true
                    )
                ) ChatType.Media else ChatType.Text
            // Outgoing rows show the signed-in user's id, name and image; incoming rows show the
            // patient fields, so those should be set before messages arrive.
            val user: ChatUser = if (source == ChatSource.OutGoing) ChatUser(
                appDataManager.userId,
                appDataManager.getUserName(),
                appDataManager.getUserImage()
            ) else ChatUser(
                kiviPatientId,
                patientName,
                patientAvatar
            )
            // The label is computed once, at insertion, so it does not change while the chat stays
            // open; a missing timestamp is treated as 0 and formats as a full old date.
            val dateStamp = DateUtils.formatRelativeTime(
                KiviApplication.getInstance(),
                messageResponse.createtimestamp ?: 0L
            )
            val timeMills = messageResponse.createtimestamp ?: 0L
            val item =
                ChatItem(
                    user,
                    type,
                    source,
                    message,
                    dateStamp,
                    timeMills,
                    toUserId = messageResponse.touser,
                    fromUserId = messageResponse.fromuser
                )
            messageItems.add(item)
        }
        // Run flags and UI updates are done in a coroutine only after the whole batch has been
        // appended, so the loop sees the complete list.
        viewModelScope.launch {
        // Mark the first and last message of each run from the same sender;
        // a run is broken when more than an hour passes between two messages.
        for (i in previousLastIndex ..<messageItems.size) {
            if (i < 0 || i >= messageItems.size) continue
            val chatItem: ChatItem = messageItems[i]
            chatItem.isFirstMessage= false
            chatItem.isLastMessage = false
            // A row starts a run at the top of the list, or when the previous row came from the
            // other side.
            if (i == 0 || messageItems[i - 1].chatSource.value != messageItems[i].chatSource.value) chatItem.isFirstMessage =
                true
            // A row ends a run when it is the last row, when the next row has another sender, when
            // either message is null, or when the next row is more than 3,600,000 ms later.
            if (i == messageItems.size - 1 || !(messageItems[i].chatSource.value == messageItems[i + 1].chatSource.value && messageItems[i].message != null
                && messageItems[i + 1].message != null && (messageItems[i + 1].dateStamp - messageItems[i].dateStamp <= 1000 * 60 * 60))
            )
                chatItem.isLastMessage = true
        }
        withContext(Dispatchers.Main) {
            val activity = chatsActivity
            if (activity != null) {
                val binding = activity.binding
                val viewModel = activity.viewModel

                // Both checks run before the adapter hears about the inserts: scrollDown is true
                // when the list is not at its bottom, and scrollUp is true when it is not at its
                // top.
                val scrollDown = binding.rvMessages.canScrollVertically(1);
                val scrollUp = binding.rvMessages.canScrollVertically(-1);

                // Insert positions start at the old size; the old last row is redrawn because its
                // last-of-run flag may have been cleared.
                activity.mChatAdapter.notifyItemRangeInserted( lastIndex, messageResponseList.size)
                activity.mChatAdapter.notifyItemChanged( previousLastIndex )

                // When the list is not at the bottom and the newest row is not the user's own, a
                // snackbar offers to jump to the end, and a list still at its top is handed to
                // ScrollUtils.delayScrollToEnd with 50. Otherwise, as after the user's own
                // message, it scrolls straight to the last row.
                if (scrollDown && (viewModel.messageItems.isEmpty() || (viewModel.messageItems.get(viewModel.messageItems.size-1).chatSource != ChatSource.OutGoing))) {
                    if (!scrollUp) {
                        ScrollUtils.delayScrollToEnd( binding.rvMessages,  activity.mChatAdapter, 50 )
                    }
                    val snackbar: Snackbar = Snackbar.make(binding.rvMessages, activity.getText(R.string.message_new), Snackbar.LENGTH_SHORT)
                    snackbar.setAction(activity.getText(R.string.message_view)) {
                        // The count is read when the action is tapped, so the scroll reaches rows
                        // added after the snackbar appeared.
                        val itemCount = activity.mChatAdapter.mList.size
                        activity.binding.rvMessages.scrollToPosition(itemCount - 1)
                    }
                    snackbar.show()
                } else {
                    val itemCount = activity.mChatAdapter.mList.size
                    binding.rvMessages.scrollToPosition(itemCount - 1)
                }
            }
        }
        }
    }

    /**
     * Single-message entry point; it goes through the batch path so flagging and notifications
     * behave the same.
     */
    fun addMessageResponse(messageResponse: MessageResponse) {
        val messageResponseList: MutableList<MessageResponse> = ArrayList()
        messageResponseList.add(messageResponse)
        addMessageResponses(messageResponseList)
    }

    /**
     * Emits "receiveMessage" with a string payload carrying the patient, clinic, message, type and
     * auth token under "data". consultationId and the other id are left out when empty or
     * containing "null", and filename is added only when non-empty. If a put throws JSONException,
     * the trace is printed and whatever was built is still emitted.
     */
    fun sendMessage(message: String?, messageType: String, fileName: String?) {
        val sendObject = JSONObject()
        try {
            val dataObject = JSONObject()
            dataObject.put("kivipatientid", kiviPatientId)
            if (consultationId != null && !(consultationId!!.length == 0) && !consultationId!!.contains(
                    "null"
                )
            ) dataObject.put("consultationid", consultationId)
            if (netmedsPatientId != null && !(netmedsPatientId!!.length == 0) && !netmedsPatientId!!.contains(
                    "null"
                )
            ) dataObject.put("netmedspatientid", netmedsPatientId)
            dataObject.put("clinicid", appDataManager.currentClinicId)
            dataObject.put("message", message)
            dataObject.put("messagetype", messageType)
            if (fileName != null && fileName.length > 0) dataObject.put("filename", fileName)
            dataObject.put("access_token", appDataManager.authToken)
            sendObject.put("data", dataObject)
            sendObject.put("from", "acme")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        socketRepository.socketService.socket.emit("receiveMessage", sendObject.toString())
    }

    /**
     * Emits only when a patient id is set. Here "data" holds the inner object serialized as a
     * string, and the outer JSONObject itself is emitted rather than its text.
     */
    fun connectVideoCall() {
        if (kiviPatientId.length > 0) {
            val sendObject = JSONObject()
            try {
                val dataObject = JSONObject()
                dataObject.put("kivipatientid", kiviPatientId)
                if (consultationId != null && !(consultationId!!.length == 0) && !consultationId!!.contains(
                        "null"
                    )
                ) dataObject.put("consultationid", consultationId)
                if (netmedsPatientId != null && !(netmedsPatientId!!.length == 0) && !netmedsPatientId!!.contains(
                        "null"
                    )
                ) dataObject.put("netmedspatientid", netmedsPatientId)
                dataObject.put("clinicid", appDataManager.currentClinicId)
                dataObject.put("access_token", appDataManager.authToken)
                sendObject.put("data", dataObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            socketRepository.socketService.socket.emit("connectVideoCall", sendObject)
        }
    }

    /**
     * leaveRoom is sent first with the same ids, so every join is preceded by a leave. The room
     * name is consultationId when valid, else "acme-" + userId + "-" + kiviPatientId; for user u1
     * and patient p9 that gives "acme-u1-p9". The emit sits inside the try, so a JSONException
     * skips it.
     */
    fun joinRoom() {
        if (kiviPatientId.length > 0) {
            leaveRoom(kiviPatientId, consultationId)
            val sendObject = JSONObject()
            val doctorObject = JSONObject()
            try {
                sendObject.put("from", "acme")
                doctorObject.put("id", appDataManager.userId)
                doctorObject.put("name", appDataManager.getUserName())
                val dataObject = JSONObject()
                if (consultationId != null && !(consultationId!!.length == 0) && !consultationId!!.contains(
                        "null"
                    )
                ) dataObject.put(
                    "roomname",
                    consultationId
                ) else dataObject.put(
                    "roomname",
                    "acme-" + appDataManager.userId + "-" + kiviPatientId
                )
                dataObject.put("doctor", doctorObject)
                sendObject.put("data", dataObject)
                socketRepository.socketService.socket.emit("joinroom", sendObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits "leaveroom" using joinRoom's room naming, and emits even if building the payload
     * throws. The validity check reads the consultationId property, while the value written is the
     * parameter; joinRoom passes the property, so on that path they agree.
     */
    fun leaveRoom(
        kiviPatientId: String,
        consultationId: String?
    ) {
        val sendObject = JSONObject()
        val doctorObject = JSONObject()
        try {
            sendObject.put("from", "acme")
            doctorObject.put("id", appDataManager.userId)
            doctorObject.put("name", appDataManager.getUserName())
            val dataObject = JSONObject()
            if (this.consultationId != null && !(this.consultationId!!.length == 0) && !this.consultationId!!.contains(
                    "null"
                )
            ) dataObject.put("roomname", consultationId) else dataObject.put(
                "roomname",
                "acme-" + appDataManager.userId + "-" + kiviPatientId
            )
            dataObject.put("doctor", doctorObject)
            sendObject.put("data", dataObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        socketRepository.socketService.socket.emit("leaveroom", sendObject.toString())
    }

    /** Hands the chat's Netmeds patient id to [onReady] when the chat is about a Netmeds patient. */
    fun getNetmedsPatientInfo(onReady: (String) -> Unit) {
        // onReady is skipped when the id is null, empty or contains the text "null", the same
        // checks the socket payloads use.
        netmedsPatientId?.takeIf { it.isNotEmpty() && !it.contains("null") }?.let(onReady)
    }

    /**
     * Stores the patient's otherDetails.deviceId in patientDeviceId; a null response, detail or
     * otherDetails leaves patientDeviceId unchanged.
     */
    fun getPatientDetails() {
        viewModelScope.launch {
            val bodyRequest =
                PatientBodyRequest(kiviPatientId,  appDataManager.currentClinicId)
            val response = apiHelper.getPatientDetails(bodyRequest)
            if (response != null) {
                val patientDetail =
                    (response as Resource<PatientDetail?>).data
                if (patientDetail != null) {
                    val otherDetails = patientDetail.otherDetails
                    if (otherDetails != null) {
                        patientDeviceId = otherDetails.deviceId
                    }
                }
            }
        }
    }

}
