/*
 * Builds a local camera and microphone preview with WebRTC, without any room connection.
 * Construction picks a capturer, initialises the native library and sets the track ids; the
 * factory and the video source are lazy, so they are only built after initialisation. A renderer
 * must be passed to initLocalSurfaceView before startLocalStreaming or toggleVideo, because
 * capturing adds the video track to it as a sink. stopPreview disposes the tracks, capturer,
 * sources, factory and renderer.
 */
package com.galsavik.jmmediasdk.core.room

import android.content.Context
import com.galsavik.jmcore.Logger
import com.galsavik.jmmediasdk.core.p2p.P2Plistener
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.EglUtils

class Preview(var mContext: Context) {
    /**
     * The factory is lazy so that PeerConnectionFactory.initialize, called in the init block, has
     * already run when it is first used; WebRTC requires that order.
     */
    private val mPeerConnectionFactory: PeerConnectionFactory by lazy {
        createPeerConnectionFactory()
    }
    private var videoCapturer: CameraVideoCapturer? = null
    private val eglBaseContext : EglBase.Context = EglUtils.getRootEglBase().eglBaseContext
    private var cameraEnumerator: CameraEnumerator? = null

    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private val localVideoSource : VideoSource by lazy {
        mPeerConnectionFactory.createVideoSource(false)
    }
    private lateinit var localSurfaceView : SurfaceViewRenderer
    private lateinit var mP2PListener : P2Plistener
    private var localTrackId : String = ""
    private var localStreamId : String =""
    private var localVideoTrack : VideoTrack? = null
    private var localAudioTrack : AudioTrack? = null
    private var localAudioSource : AudioSource? = null
    private var localStream: MediaStream? = null
    private var isCamera2Supported : Boolean = true

    init {
        isCamera2Supported = Camera2Enumerator.isSupported(mContext)
        videoCapturer = getVideoCapturer(mContext)
        initPeerConnectionFactory()
        initializePreview()
    }

    /**
     * Encryption and network monitoring stay enabled. The encoder factory shares the root EGL
     * context and turns on the Intel VP8 and H.264 High Profile flags, which matches the field
     * trial set in initPeerConnectionFactory.
     */
    private fun createPeerConnectionFactory() :PeerConnectionFactory{
        var options = PeerConnectionFactory.Options()
        options.disableEncryption = false
        options.disableNetworkMonitor = false
        return PeerConnectionFactory.builder()
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBaseContext,true,true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBaseContext))
            .setOptions(options).createPeerConnectionFactory()
    }

    /**
     * Uses the Camera2 enumerator when it is supported, else Camera1. With devices "0" and "1"
     * where only "1" is front facing, "1" is chosen; with no front camera, "0" is chosen. With no
     * devices, null is returned and every later capturer call does nothing.
     */
    private fun getVideoCapturer(context: Context) : CameraVideoCapturer?{
        if(isCamera2Supported) {
            cameraEnumerator = Camera2Enumerator(mContext)
        } else {
            cameraEnumerator = Camera1Enumerator()
        }
        // Prefer the front camera, else fall back to the first device
        val deviceName  = cameraEnumerator?.let { enumerator->
             enumerator.deviceNames
                .find {
                    enumerator.isFrontFacing(it)
                }?.also {
                    Logger.d(TAG,"Front Face Camera Preview")
                } ?: kotlin.run {
                    enumerator.deviceNames.firstOrNull()
                }
        } ?: kotlin.run {
            return null
        }
        var cameraVideoCapturer = cameraEnumerator?.createCapturer(deviceName,null)
        return cameraVideoCapturer
    }

    private fun initPeerConnectionFactory(){

        // Loads the native library before initialize, which is given the same library name.
        System.loadLibrary("jmmediastack")
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(mContext)
                .setNativeLibraryName("jmmediastack")
                .setEnableInternalTracer(true)
                .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                .createInitializationOptions()
        )
    }

    private fun initSurfaceView(renderer :SurfaceViewRenderer){
        renderer.setMirror(false)
        renderer.setEnableHardwareScaler(true)
        renderer.init(eglBaseContext,null);
    }

    /**
     * Start capturing the camera into the local video track
     */
    private fun startCapturingCamera(){
        // Requires initLocalSurfaceView to have been called, because the lateinit localSurfaceView
        // is read here. Frames go from the capturer through the texture helper into
        // localVideoSource, then through the track to the renderer. The track is also added to
        // localStream, which must already exist for that.
        Logger.d(TAG,"startCapturingCamera")
        surfaceTextureHelper = SurfaceTextureHelper.create("PreviewThread", eglBaseContext);
        videoCapturer?.initialize(surfaceTextureHelper,localSurfaceView.context,localVideoSource.capturerObserver);
        // Requests 1280x720 at 15 frames per second.
        videoCapturer?.startCapture(1280, 720, 15)
        localVideoTrack = mPeerConnectionFactory.createVideoTrack(
            "${localTrackId}_video",
            localVideoSource
        )
        localVideoTrack?.addSink(localSurfaceView)
        localStream?.addTrack(localVideoTrack)
    }

    /**
     * Reverses startCapturingCamera: the sink is removed and the view cleared before the track is
     * disposed.
     */
    private fun stopCapturingCamera(){
        Logger.d(TAG,"stopCapturingCamera")
        videoCapturer?.dispose()
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        localVideoTrack?.removeSink(localSurfaceView)
        localSurfaceView.clearImage()
        localStream?.removeTrack(localVideoTrack)
        localVideoTrack?.dispose()
        localVideoTrack = null
    }


    /**
     * Initialize surface view for local preview
     */
    fun initLocalSurfaceView(localView:SurfaceViewRenderer){
        localSurfaceView = localView
        initSurfaceView(localSurfaceView);
    }
    /**
     * Set the local track and stream ids
     */
    fun initializePreview(){
        localTrackId = "Preview_track"
        localStreamId = "Preview_stream"
    }

    /**
     * start local streaming
     */
    fun startLocalStreaming(){
        // Any previous audio track, audio source and stream are released first, so each call
        // replaces them. The new stream must exist before startCapturingCamera, which adds the
        // video track to it. The audio track is created afterwards, using the id prefix set in
        // initializePreview.
        Logger.d(TAG,"start Local Streaming")
        localAudioTrack?.let { localStream?.removeTrack(it) }
        localAudioTrack?.dispose()
        localAudioSource?.dispose()
        localStream?.dispose()
        localStream = mPeerConnectionFactory.createLocalMediaStream(localStreamId)
        startCapturingCamera()
        localAudioSource =
            mPeerConnectionFactory.createAudioSource(MediaConstraints())
        val audioTrack = mPeerConnectionFactory.createAudioTrack(
            "${localTrackId}_audio",
            localAudioSource
        )
        audioTrack.setEnabled(true)
        audioTrack.setVolume(100.0)
        localAudioTrack = audioTrack
        localStream?.addTrack(audioTrack)
    }

    /**
     * Stop preview
     */
    fun stopPreview(){
        // All releases share one try block, so an exception from any step skips the rest and is
        // only printed. localVideoSource is lazy, so if it was never used, disposing it here
        // creates it first.
        try {
            localAudioTrack?.dispose()
            localAudioTrack = null
            localVideoTrack?.dispose()
            localVideoTrack = null
            videoCapturer?.dispose()
            videoCapturer = null
            localVideoSource.dispose()
            localAudioSource?.dispose()
            surfaceTextureHelper?.dispose()
            mPeerConnectionFactory.dispose()
            localSurfaceView.release()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
    fun switchCamera(){
        // No switch handler is passed, so the result of the switch is not reported to this class.
        videoCapturer?.switchCamera(null)
    }

    fun toggleAudio(enable : Boolean){
        // Only adds the audio track to localStream or removes it; the track stays enabled and is
        // not disposed.
        if(enable) {
            localStream?.addTrack(localAudioTrack)
        }else{
            localStream?.removeTrack(localAudioTrack)
        }

    }

    /**
     * toggle video
     * true stops capturing the camera
     * false starts local streaming again
     */
    fun toggleVideo(stopCamera: Boolean){
        // false rebuilds the whole stream through startLocalStreaming, including a new audio
        // track, rather than only restarting the camera. Exceptions are printed and swallowed.
        try {
            if(stopCamera) {
                stopCapturingCamera()
            }else{
                startLocalStreaming()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    companion object{
        val TAG = "Preview"

        /**
         * Loads the same native library as initPeerConnectionFactory but does not initialise
         * WebRTC.
         */
        fun load() {
            Logger.d(TAG, "loading library ....")
            System.loadLibrary("jmmediastack")
        }
    }
}
