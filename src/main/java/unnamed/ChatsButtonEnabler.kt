package unnamed

import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.databinding.ActivityChatsBinding

// Re-enables the video call button (type 0) or the phone call button (any other type)
class ChatsButtonEnabler(
    val activity: ChatsActivity,
    val type: Int
) : java.lang.Runnable {
    override fun run() {
        // Every type other than 0 enables the phone button, so any new type value also lands
        // there.
        when(type) {
            0 -> {
                val binding = activity.binding
                binding as ActivityChatsBinding
                binding.ivVideoCall.isEnabled = true
            }
            else -> {
                val binding = activity.binding
                binding as ActivityChatsBinding
                binding.ivPhoneCall.isEnabled = true
            }
        }
    }
}
