/*
 * Contract for managing screen sharing: a shared flow of share state, a check for whether sharing
 * is in progress, permission-result handling, share and stop requests, and teardown. Several hooks
 * default to empty bodies.
 */
package com.lorlania.core.mediaEngine.jmmedia

import android.content.Intent
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareEvent
import kotlinx.coroutines.flow.SharedFlow

public interface ScreenShareManager {
  fun screenShareState(): SharedFlow<ScreenShareEvent>
  fun isScreenSharingInProgress(): Boolean

  fun handlePermissionsResponse(requestCode: Int, resultCode: Int, data: Intent?)
  fun requestShare()
  fun requestStopShare()
  fun requestScreenShare() {}
  fun joinChannel(){}
  fun destroy()
  fun startShare(isLandscape: Boolean){}
}
