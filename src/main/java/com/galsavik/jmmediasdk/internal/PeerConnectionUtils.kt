/*
 * Lazily builds one WebRTC factory with EGL-backed video codecs and makes local audio, camera and
 * screen tracks from it. Each source, capturer and texture helper is kept in a field so that its
 * dispose method can free it. The camera captures as soon as its track is made, while the screen
 * capturer only starts with startScreenShare. dispose frees only the factory; cameraDispose,
 * micDispose and shareDispose free the rest.
 */
package com.galsavik.jmmediasdk.internal

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.view.SurfaceView
import com.galsavik.jmcore.Logger
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglUtils
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * One PeerConnectionFactory for the room, shared with the media stack through
 * PeerConnection.Options, and the local camera, microphone and screen tracks made from it. RoomCore
 * builds and uses it on its worker thread; only initSurfaceView runs on the main thread.
 */
class PeerConnectionUtils {

    companion object {
        private const val TAG = "JMMedia_PeerConnectionUtils"
        /**
         * Any value other than "front" makes createCameraCapturer prefer a back-facing camera, and
         * a change only affects capturers made afterwards.
         */
        private var preferCameraFace = "front"

        fun setPreferCameraFace(face: String) {
            preferCameraFace = face
        }
    }

    /**
     * One EGL context is passed to the encoder and decoder factories, both texture helpers and the
     * renderers set up by initSurfaceView.
     */
    private val eglBaseContext = EglUtils.getRootEglBase().eglBaseContext
    /**
     * Null until sharedPeerConnectionFactory is first read, and again after dispose, so the next
     * read builds a new factory.
     */
    private var factory: PeerConnectionFactory? = null
    /**
     * Made on the first createAudioTrack and shared by every later audio track until micDispose;
     * calls with ids "a" and "b" give two tracks over this one source.
     */
    private var audioSource: AudioSource? = null
    private var videoSource: VideoSource? = null
    private var shareSource: VideoSource? = null
    private var camCapturer: CameraVideoCapturer? = null
    private var shareCapturer: ScreenCapturerAndroid? = null
    private var camTextureHelper: SurfaceTextureHelper? = null
    private var shareTextureHelper: SurfaceTextureHelper? = null

    /**
     * Built on first use; MediaStackClient.initialize must have set up the native engine before.
     */
    val sharedPeerConnectionFactory: PeerConnectionFactory
        get() = factory ?: createFactory().also { factory = it }

    private fun createFactory(): PeerConnectionFactory {
        Logger.d(TAG, "createPeerConnectionFactory()")
        val options = PeerConnectionFactory.Options()
        // In the WebRTC default encoder factory the two true flags enable the Intel VP8 encoder
        // and H.264 High Profile.
        return PeerConnectionFactory.builder()
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBaseContext))
            .setOptions(options).createPeerConnectionFactory()
    }

    fun createAudioTrack(context: Context, id: String): AudioTrack {
        val source = audioSource ?: sharedPeerConnectionFactory.createAudioSource(MediaConstraints())
            .also { audioSource = it }
        return sharedPeerConnectionFactory.createAudioTrack(id, source)
    }

    /**
     * Null when the device has no camera; the preferred face is taken when there is one.
     */
    fun createVideoTrack(context: Context, id: String): VideoTrack? {
        // An existing capturer is reused; otherwise one is made, and if none can be, null returns
        // before any source or helper is created.
        val capturer = camCapturer ?: createCameraCapturer(context) ?: return null
        camCapturer = capturer
        val source = sharedPeerConnectionFactory.createVideoSource(false)
        videoSource = source
        camTextureHelper = SurfaceTextureHelper.create("CamThread", eglBaseContext)
        capturer.initialize(camTextureHelper, context, source.capturerObserver)
        capturer.startCapture(1280, 720, 15)
        return sharedPeerConnectionFactory.createVideoTrack(id, source)
    }

    private fun createCameraCapturer(context: Context): CameraVideoCapturer? {
        val enumerator: CameraEnumerator =
            if (Camera2Enumerator.isSupported(context)) Camera2Enumerator(context) else Camera1Enumerator()
        val names = enumerator.deviceNames
        val front = preferCameraFace == "front"
        // Takes the first camera whose facing matches the preference, else the first one listed.
        // For example, a "back" preference with only a front camera picks that front camera, and
        // an empty list gives null.
        val name = names.firstOrNull { enumerator.isFrontFacing(it) == front } ?: names.firstOrNull()
        if (name == null) {
            Logger.e(TAG, "No camera to capture")
            return null
        }
        return enumerator.createCapturer(name, null)
    }

    /**
     * The capture starts with startScreenShare, once the media projection has been granted.
     */
    fun createShareTrack(context: Context, intent: Intent, id: String): VideoTrack {
        // The intent is the result of the media projection permission request. The callback only
        // logs, so a projection stopped by the system leaves these fields set.
        val capturer = ScreenCapturerAndroid(intent, object : MediaProjection.Callback() {
            override fun onStop() {
                Logger.d(TAG, "Screen share projection stopped")
            }
        })
        shareCapturer = capturer
        val source = sharedPeerConnectionFactory.createVideoSource(true)
        shareSource = source
        shareTextureHelper = SurfaceTextureHelper.create("ShareThread", eglBaseContext)
        capturer.initialize(shareTextureHelper, context, source.capturerObserver)
        return sharedPeerConnectionFactory.createVideoTrack(id, source)
    }

    /**
     * Height comes first here but width comes first in startCapture, so startScreenShare(720,
     * 1280) captures 1280 wide by 720 high at 15 fps. Does nothing before createShareTrack or
     * after shareDispose.
     */
    fun startScreenShare(height: Int, width: Int) {
        shareCapturer?.startCapture(width, height, 15)
    }

    fun stopScreenShare() {
        shareCapturer?.stopCapture()
    }

    fun switchCam(handler: CameraVideoCapturer.CameraSwitchHandler) {
        camCapturer?.switchCamera(handler)
    }

    fun initSurfaceView(surfaceView: SurfaceView) {
        (surfaceView as? SurfaceViewRenderer)?.init(eglBaseContext, null)
    }

    /**
     * Capture is stopped before the capturer is disposed, and the texture helper it was
     * initialized with goes last. The nulled fields let the next createVideoTrack build everything
     * anew.
     */
    fun cameraDispose() {
        camCapturer?.stopCapture()
        camCapturer?.dispose()
        camCapturer = null
        videoSource?.dispose()
        videoSource = null
        camTextureHelper?.dispose()
        camTextureHelper = null
    }

    fun micDispose() {
        audioSource?.dispose()
        audioSource = null
    }

    fun shareDispose() {
        shareCapturer?.dispose()
        shareCapturer = null
        shareSource?.dispose()
        shareSource = null
        shareTextureHelper?.dispose()
        shareTextureHelper = null
    }

    fun dispose() {
        factory?.dispose()
        factory = null
    }
}
