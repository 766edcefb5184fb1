package unnamed

import com.galsavik.jmmediasdk.core.room.RoomCore
import com.talrilor.kivihealth.model.response.VideoCallResponse
import com.talrilor.kivihealth.utils.TextEditor
import com.talrilor.kivihealth.video.VideoCallsActivity

/**
 * One Runnable for many deferred calls. type picks the branch and fixes how first and second are
 * cast, so a mismatched pair throws ClassCastException when run. The types that only library code
 * posted stand in ForwardingRunnableLibraryBranches (out of the build).
 */
class ForwardingRunnable(val type: Int, val first: Any?, val second: Any?) :
    Runnable {
    override fun run() {
        when (type) {
            1 -> {
                (second as RoomCore).restartIce(first as RoomCore.MediaTransport)
            }
            6 -> {
                (first as TextEditor).handleTrigger(second as String)
            }
            8 -> {
                // May be null; the call is disconnected only when its sessionId is non-empty and
                // equals the view model's accessToken.
                val response = first as VideoCallResponse?
                val activity = second as VideoCallsActivity
                if (response != null && !response.sessionId.isNullOrEmpty() && activity.viewModel.accessToken.equals(
                        response.sessionId
                    )
                ) {
                    activity.disconnectCall()
                }

            }
        }
    }

}
