/*
 * Drives screen sharing through a JMScreenShare instance and publishes the results as
 * ScreenShareEvent values on a shared event flow. requestScreenShare starts capture and registers
 * a listener, whose callbacks emit JoinChannel, ScreenShareStated, OnError or PermissionDenied
 * events. joinChannel then starts the share. An isSharing flag backs isScreenSharingInProgress: it
 * is set on request and cleared on stop, error or denial. Every emission is launched on an IO
 * coroutine scope, so collectors of screenShareState receive events asynchronously.
 */
package com.lorlania.core.mediaEngine.jmmedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorlania.core.mediaEngine.conference.message.event.JoinChannel
import com.lorlania.core.mediaEngine.conference.message.event.OnError
import com.lorlania.core.mediaEngine.conference.message.event.PermissionDenied
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareEvent
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareStated
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareStopped
import com.lorlania.core.shareevent.SharedEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class JMMediaScreenShareManager(
    context: Context,
    private val screenSharedFlowEvent: SharedEventFlow<ScreenShareEvent>
) : ScreenShareManager {
    /**
     * Nullable so destroy can release it; every use goes through a safe call, so after destroy
     * those calls are skipped while events are still emitted.
     */
    private var mJMScreenShare: JMScreenShare? = JMScreenShare(context)
    /**
     * The SupervisorJob keeps one failed emission from cancelling the scope, so later launches
     * still run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Set only by requestScreenShare; cleared by requestStopShare, onError and onPermissionDenied.
     */
    private var isSharing = false
    private val mListener: IJMStateListener = object : IJMStateListener {
        // The boolean argument is not read; every start callback publishes ScreenShareStated.
        override fun onStart(b: Boolean) {
            onShareSarted()
        }

        override fun onJoinChannel() {
            onJoinChannelAfterMediaPermission()
        }

        override fun onError(requestCode: Int) {
            isSharing = false
            coroutineScope.launch {
                screenSharedFlowEvent.invokeEvent(OnError(requestCode))
            }
        }

        override fun onTokenWillExpire() {
            TODO("Not yet implemented")
        }

        override fun onPermissionDenied() {
            isSharing = false
            coroutineScope.launch {
                screenSharedFlowEvent.invokeEvent(PermissionDenied(true))
            }
        }
    }

    private fun onJoinChannelAfterMediaPermission() {
        coroutineScope.launch {
            screenSharedFlowEvent.invokeEvent(JoinChannel(true))
        }
    }

    private fun onShareSarted() {
        coroutineScope.launch {
            screenSharedFlowEvent.invokeEvent(ScreenShareStated(true))
        }
    }

    override fun destroy() {
        mJMScreenShare?.stop()
        mJMScreenShare = null
    }

    // Only a permission result that is not RESULT_OK is reported as a denial.
    override fun handlePermissionsResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) return
        coroutineScope.launch {
            screenSharedFlowEvent.invokeEvent(PermissionDenied(true))
        }
    }

    override fun isScreenSharingInProgress(): Boolean {
        return isSharing
    }

    override fun joinChannel() {
        coroutineScope.launch {
            // startJMShare runs inside a launched coroutine, and onShareSarted is called right
            // after the launch, so the started event does not wait for startJMShare to finish.
            mJMScreenShare?.startJMShare()
        }
        onShareSarted()
    }

    override fun requestScreenShare() {
        isSharing = true
        mJMScreenShare?.start()
        mJMScreenShare?.setOnScreenCaptureListener(mListener)
    }

    override fun requestShare() {
    }

    override fun requestStopShare() {
        isSharing = false
        // The share is stopped synchronously before the stopped event is queued on the scope.
        mJMScreenShare?.stop()
        coroutineScope.launch {
            screenSharedFlowEvent.invokeEvent(ScreenShareStopped(true))
        }
    }

    override fun screenShareState(): SharedFlow<ScreenShareEvent> {
        return screenSharedFlowEvent.events
    }
}
