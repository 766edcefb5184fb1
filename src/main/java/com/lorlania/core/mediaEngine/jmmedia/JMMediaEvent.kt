package com.lorlania.core.mediaEngine.jmmedia

/**
 * An event of the media engine (JMMediaEngine's callbacks), as JMMediaSdkEventHandler passes it on.
 */
interface JMMediaEvent

/** The media server connection is lost. */
object JMConnectionLost : JMMediaEvent

/**
 * Callbacks of the screen capture.
 */
interface IJMStateListener {
    fun onStart(b: Boolean)
    fun onJoinChannel()
    fun onError(requestCode: Int)
    fun onTokenWillExpire()
    fun onPermissionDenied()
}
