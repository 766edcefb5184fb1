/*
 * Routes chat socket events to ChatsActivity, with branch choosing the handler: video call
 * responses, an integer status, error messages or chat history. UI work is posted with
 * runOnUiThread, so callbacks arriving on other threads touch views on the main thread.
 */
package unnamed

import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.chat.ChatsViewModel
import com.talrilor.kivihealth.model.response.ChatHistoryResponse
import com.talrilor.kivihealth.model.response.VideoCallResponse

class ChatsSocketObserver(@JvmField val activity: ChatsActivity, @JvmField val branch:Int):
	(Any?)->Unit {
	override fun invoke(value:Any?) {
		when(branch){
			0->{
				val response = value as VideoCallResponse?
				if(response!=null)
					try {
						activity.runOnUiThread {
							activity.handleVideoCallResponse(
								response
							)
						}
					}catch (ex:Exception){ex.printStackTrace() }
			}
			1->{
				// Only the status value 2 triggers joinRoom; any other integer is ignored.
				if(2 ==(value as Int)){
					(activity.viewModel as ChatsViewModel).joinRoom()
				}
			}
			2->{
				// Null or empty messages are dropped; otherwise loading is hidden before the error
				// listener runs.
				val message = value as String?
				if(!message.isNullOrEmpty())
					try {
						activity.runOnUiThread {
							activity.showLoading(
								false
							)
							activity. createMessageErrorListener(message)
						}
					}catch (ex:Exception){ex.printStackTrace() }
			}
			else->{
				// Loading is hidden for every history event, even a null response or one without
				// chatData, and only then is the list built.
				val response = value as ChatHistoryResponse?
				activity.showLoading(false)
				if(response!=null)
					response.chatData?.let { chatData ->
						activity.runOnUiThread {
							activity. createMessageHistoryListUI(
								chatData
							)
						}
					}
			}
		}
	}


}
