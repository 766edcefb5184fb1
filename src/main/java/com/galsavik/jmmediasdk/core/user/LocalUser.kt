/*
 * Extends JMUser with the local WebRTC audio, camera and share tracks and the SurfaceViewRenderer
 * that previews the camera. Tracks are created through PeerConnectionUtils and torn down by
 * disabling, disposing and nulling them. Removing the audio or camera track also resets the
 * inherited producer id and its status. The renderer is a sink of the camera track whenever both
 * exist, and it is detached before it is released or before the track is disposed. dispose tears
 * down audio, camera, renderer and share in that order.
 */
package com.galsavik.jmmediasdk.core.user

import android.content.Context
import android.content.Intent
import com.galsavik.jmmediasdk.internal.PeerConnectionUtils
import org.webrtc.AudioTrack
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class LocalUser(userId: String) : JMUser(userId) {

    private var mLocalAudioTrack: AudioTrack? = null
    private var mLocalVideoTrack: VideoTrack? = null
    private var mLocalShareTrack: VideoTrack? = null

    private var mRenderer: SurfaceViewRenderer? = null

    /**
     * Detaches first so that the track keeps no sink pointing at a released renderer.
     */
    private fun releaseSurfaceView() {
        removeSink()
        if (mRenderer != null) {
            mRenderer!!.release()
        }
        mRenderer = null
    }

    private fun removeSink() {
        if (mRenderer != null) {
            mLocalVideoTrack?.removeSink(mRenderer)
        }
    }

    fun addSink() {
        if (mLocalVideoTrack != null && mRenderer != null) {
            mLocalVideoTrack?.addSink(mRenderer)
        }
    }

    fun createAudioTrack(peerConnectionUtils: PeerConnectionUtils, context: Context?) {
        // A null context throws NullPointerException here.
        mLocalAudioTrack = peerConnectionUtils.createAudioTrack(context!!, "local_audio")
    }

    fun createShareTrack(peerConnectionUtils: PeerConnectionUtils?, context: Context?, intent: Intent?): VideoTrack? {
        // The track is created at most once, so a later call returns the existing one. A null
        // context, intent or utils returns whatever track is already held.
        if (mLocalShareTrack == null&&context!=null&&intent!=null)
        {
            mLocalShareTrack=peerConnectionUtils?.createShareTrack(context,intent,"share")
            mLocalShareTrack?.setEnabled(true)
        }
        return mLocalShareTrack

    }
    fun createVideoTrack(peerConnectionUtils: PeerConnectionUtils,context: Context?) {
        mLocalVideoTrack = peerConnectionUtils.createVideoTrack(context!!, "cam")
        mLocalVideoTrack?.setEnabled(true)
    }


    fun dispose() {
        if (mLocalAudioTrack != null) {
            removeAudioTrack()
        }
        removeVideoTrack()
        releaseSurfaceView()
        if (mLocalShareTrack != null) {
            removeShareTrack()
        }
    }

    val audioTrack: AudioTrack?
        get() = mLocalAudioTrack

    val videoTrack: VideoTrack?
        get() = mLocalVideoTrack

    val shareTrack: VideoTrack?
        get() = mLocalShareTrack


    fun removeAudioTrack() {
        if (mLocalAudioTrack != null) {
            mLocalAudioTrack?.setEnabled(false)
            mLocalAudioTrack?.dispose()
            mLocalAudioTrack = null
            // Clears the inherited producer id through its setter, which also logs the change and
            // clears micStatus.
            audioProducerId = null
        }
    }


    fun removeShareTrack() {
        if (mLocalShareTrack != null) {
            mLocalShareTrack?.setEnabled(false)
            mLocalShareTrack?.dispose()
            mLocalShareTrack = null
        }
    }

    fun removeVideoTrack() {
        // Runs even when no track exists, because removeSink does nothing then.
        removeSink()
        if (mLocalVideoTrack != null) {
            mLocalVideoTrack?.setEnabled(false)
            mLocalVideoTrack?.dispose()
            mLocalVideoTrack = null
            // Going through the inherited setter also clears camStatus.
            videoProducerId = null
        }
    }

    fun setSurfaceView(renderer: SurfaceViewRenderer?) {
        // The previous renderer is detached and released before the new one is stored, and passing
        // null just clears it.
        releaseSurfaceView()
        mRenderer = renderer
        if (mLocalVideoTrack != null && renderer != null) {
            mLocalVideoTrack?.addSink(renderer)
        }
    }

    companion object {
        private const val TAG = "JMMedia_LocalUser"
    }
}
