package com.galsavik.jmmediasdk

import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import com.galsavik.jmmediasdk.internal.JMMediaEngineImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

@Suppress("DEPRECATION")
abstract class JMMediaEngine {
    companion object {
        private const val TAG = "JMMediaEngine"
        private var mJMMediaClient: JMMediaEngineImpl? = null
        private var mLibPath: String? = null

        /**
         * Locked on the companion, as is destroy, so concurrent calls cannot build two engines or
         * see one half torn down.
         */
        @Synchronized
        fun Create(
            context: Context,
            appId: String,
            mediaOptions: JMMediaOptions,
            handler: IJMMediaEngineEventHandler
        ): JMMediaEngine? {
            // Only the first call uses its arguments; later calls get the existing engine, and
            // their context, appId, options and handler are ignored.
            if (mJMMediaClient == null) {
                mJMMediaClient = JMMediaEngineImpl(context, appId, mediaOptions, handler)
                // Library loading runs on a background coroutine, so Create returns before it
                // finishes; the job is not kept, so destroy cannot cancel it.
                GlobalScope.launch {
                    JMMediaEngineImpl.loadJMLibrary()
                }
            }
            return mJMMediaClient
        }

        @Synchronized
        fun destroy() {
            // A no-op when no engine exists, so calling it twice is harmless.
            if (mJMMediaClient != null) {
                // Leaves the session while the instance is still referenced, then tears down
                // shared state, then drops the reference so the next Create builds a new engine.
                mJMMediaClient?.leave()
                JMMediaEngineImpl.destroy()
                mJMMediaClient = null
                // A path set earlier does not carry over; it must be set again before the next
                // engine if still needed.
                mLibPath = null
                // Only a request to the runtime; collection is not guaranteed to happen here.
                System.gc()
            }
        }

        fun setJMLibraryPath(libPath: String) {
            mLibPath = libPath
        }
    }

    /**
     *  Initiates peer connection
     */
    abstract fun join(channel: String, name: String, token: String, userId: String)

    /**
     *  Disconnect the peer
     */
    abstract fun leave(): Boolean

    /**
     *  Fetch Microphone properties from user device
     */
    abstract fun getMicrophone(): Boolean

    /**
     *  Fetch Camera properties from user device
     */
    abstract fun getCamera(): Boolean

    /**
     *  Set the playback device.
     *  Params: JMMediaDevice JMMediaDevice object
     */
    abstract fun setPlaybackDevice(device: JMMediaDevice): Boolean

    /**
     *  Create a media tracks.
     */
    abstract fun startPublish(): Boolean

    /**
     *  Update local peer using media track
     */
    abstract fun updateLocalPeerTrack(): Boolean

    /**
     *  This method controls the local video.
     *  Params: Context context, Pass true to enable it and false to disable it
     */
    abstract fun setLocalVideoEnabled(context: Context, enable: Boolean): Boolean

    /**
     *  This method controls the sending of local audio data from mic to call endpoint
     *  Params: Context context, Pass true to enable it and false to disable it
     */
    abstract fun setLocalAudioEnabled(context: Context, enable: Boolean): Boolean


    abstract fun createRendererView(context: Context?): SurfaceView

    /**
     *  After publishing sdk need to subscribe to produced media.
     *  Params: userId- peer id, isLargeStream- whether the large stream is subscribed
     */
    abstract fun subscribeVideoStream(userId: String, isLargeStream: Boolean)

    /**
     *  After publishing sdk need to subscribe to video produced
     */
    abstract fun subscribeVideo(userId: String, type: String): Boolean


    /**
     *  After publishing sdk need to subscribe to audio produced
     */
    abstract fun subscribeAudio(userId: String, type: String): Boolean

    /**
     *  Start local video.
     *  Params: view- User SurfaceView,  userId- user local ID.
     */
    abstract fun setupLocalVideo(view: SurfaceView, userId: String?): Boolean


    /**
     *  Show remote video.
     *  Params: view- User SurfaceView, userId- Remote user ID.
     */
    abstract fun setupRemoteVideo(view: SurfaceView, userId: String): Boolean

    /**
     *  Show shared video.
     *  Params: view- User SurfaceView, userId- Remote user ID.
     */
    abstract fun setupShareVideo(view: SurfaceView, userId: String): Boolean

    /**
     *  This method controls local screen sharing.
     *  Params: context- Required context,  isShareScreen- Set to true to enable it and set to false to disable it, mediaProjectionIntent- Used to initiate screen share, resultCode- Screen share result code, priority- Priority used to initiate the presentation
     */
    abstract fun setLocalScreenShareEnabled(
        context: Context,
        isShareScreen: Boolean,
        mediaProjectionIntent: Intent?,
        resultCode: Int,
        priority: Int
    ): Boolean


    /**
     *  This method controls the receiving of all remote audios.
     */
    abstract fun disableRemoteAudio(disable: Boolean): Boolean


    /**
     *  This method changes the camera.
     */
    abstract fun changeCam(): Boolean


    /**
     *  This method change the role of peer.
     */
    abstract fun changeRole(): Boolean


    /**
     *  This method updates the audio settings.
     */
    abstract fun setAudioSettings(): Boolean


    /**
     *  This method updates the video settings.
     */
    abstract fun setVideoSettings(): Boolean


    /**
     *  This method set virtual background.
     */
    abstract fun setVirtualBackground(): Boolean


    /**
     *  This method remove virtual background.
     */
    abstract fun removeVirtualBackground(): Boolean


    /**
     *  This method update the layout in video call.
     */
    abstract fun changeLayout(): Boolean

    /**
     *  Send messages to peers.
     *  Params: message- Contains messages, appMessage- Pass from App Server, peers- Peers to send messages to
     */
    abstract fun broadcastMessageToPeer(message: JSONObject, appMessage: String, peers: String): Boolean


    /**
     *  Send messages to all the peers
     *  Params: message- Contains messages, appMessage- Pass from App Server
     */
    abstract fun broadcastMessage(message: JSONObject, appMessage: String): Boolean

    /**
     *  This method control the audio flow in a call.
     */
    abstract fun enableAudioOnlyMode(mode: Boolean, uid: List<String>?): Boolean

    /**
     *  This method handles foreground and background changes of the given lifecycle.
     */
    abstract fun enableForegroundBackground(mode: Lifecycle): Boolean

    /**
     *  Get devices
     */
    abstract fun getDevices(): HashMap<String, JSONObject>?

}
