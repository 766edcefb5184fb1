/*
 * Tracks one remote participant's media: up to three consumers (audio, video and screen share), a
 * renderer for the video and a renderer for the share. Callers store consumers and renderers
 * through the setters, then call addSink to route a consumer's track into its renderer. Teardown
 * runs in reverse: the remove methods detach the sink and release the renderer before closing the
 * consumer and passing the producer id to the base class. The view-initialised flag and the video
 * consume status are state that these paths share and reset.
 */
package com.galsavik.jmmediasdk.core.user

import com.galsavik.jmcore.Consumer
import com.galsavik.jmcore.Logger
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/**
 * A null id fails here with a NullPointerException before the base class is built.
 */
class RemoteUser(id: String?) : JMUser(id!!) {
    enum class CONSUMESTATUS {
        CONSUMED,
        CONSUMING,
        NOTCONSUMED
    }
    private var mVideoSurfaceviewRenderer: SurfaceViewRenderer? = null
    private var mShareSurfaceviewRenderer: SurfaceViewRenderer? = null

    /**
     * This field is public and is also reached through setVideoConsumerStatus and
     * videoConsumerStatus; removeVideo and deleteRemoteUser put it back to NOTCONSUMED.
     */
    var mVideoConsumeStatus = CONSUMESTATUS.NOTCONSUMED
    /**
     * Only setViewInitialsed sets this, and each release of the video renderer clears it, so it
     * lets the remove paths release a renderer even when no video consumer is held.
     */
    private var mIsViewInitialsed = false
    private var mAudioConsumer: Consumer? = null
    private var mVideoConsumer: Consumer? = null
    private var mShareConsumer: Consumer? = null

    /**
     * Both sinks are detached first, so no track keeps feeding a renderer that is about to be
     * released; then whichever renderers remain are released and dropped.
     */
    private fun releaseSurfaceView() {
        Logger.d(TAG, "releaseSurfaceView()...")
        removeSink(true)
        removeSink(false)
        if (mVideoSurfaceviewRenderer != null) {
            mIsViewInitialsed = false
            mVideoSurfaceviewRenderer?.release()
            mVideoSurfaceviewRenderer = null
        }
        if (mShareSurfaceviewRenderer != null) {
            mShareSurfaceviewRenderer?.release()
            mShareSurfaceviewRenderer = null
        }
    }

    /**
     * Only the kind "video" does anything. isShare picks the share pair or the camera pair, and
     * that pair needs both its consumer and its renderer set; otherwise the call does nothing. The
     * cast throws if the consumer's track is not a VideoTrack.
     */
    fun addSink(kind: String, isShare: Boolean) {
        if (kind == "video") {
            if (isShare && mShareConsumer != null) {
                Logger.d(TAG, "In Remote add Share Sink()...")
                val shareTrack = mShareConsumer!!.getTrack() as VideoTrack
                if (mShareSurfaceviewRenderer != null) {
                    Logger.d(TAG, "adding Share sink ...")
                    shareTrack.addSink(mShareSurfaceviewRenderer)
                }
            }
            if (!isShare && mVideoConsumer != null) {
                Logger.d(TAG, "In Remote add Video Sink()...")
                val videoTrack = mVideoConsumer!!.getTrack() as VideoTrack
                if (mVideoSurfaceviewRenderer != null) {
                    Logger.d(TAG, "adding Video sink ...")
                    videoTrack.addSink(mVideoSurfaceviewRenderer)
                }
            }
        }
    }

    /**
     * Order matters here: the share is torn down first, then video, with its renderers released
     * before the consumer closes, then audio. An exception is printed and skips the remaining
     * steps, so a failure in the share part leaves video and audio open.
     */
    fun deleteRemoteUser() {
        try {
            if (mShareConsumer != null) {
                Logger.d(TAG, "mShareConsumer close")
                removeSink(true)
                mShareConsumer?.close()
                mShareConsumer = null
            }
            if (mVideoConsumer != null) {
                Logger.d(TAG, "mVideoConsumer close")
                releaseSurfaceView()
                mVideoConsumer?.close()
                mVideoConsumeStatus = CONSUMESTATUS.NOTCONSUMED
                mVideoConsumer = null
            } else if (mIsViewInitialsed) {
                mVideoSurfaceviewRenderer?.release()
                mIsViewInitialsed = false
            }
            if (mAudioConsumer != null) {
                Logger.d(TAG, "mAudioConsumer close...")
                mAudioConsumer?.close()
                mAudioConsumer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true while any one of the three consumers is still held.
     */
    fun hasConsumers(): Boolean {
        return mAudioConsumer != null || mVideoConsumer != null || mShareConsumer != null
    }

    fun SetVideoConsumerId() {
    }

    fun isViewInitialsed(): Boolean? {
        return mIsViewInitialsed
    }

    fun removeAudio(producer_id: String?) {
        if (mAudioConsumer != null) {
            mAudioConsumer?.close()
            mAudioConsumer = null
        }
        // This line sits outside any try, so a null producer id throws a NullPointerException to
        // the caller after the audio consumer has already been closed.
        removeAudioProducer(producer_id!!)
    }

    fun removeShare(producer_id: String?) {
        try {
            Logger.d(TAG, "Removing share $producer_id")
            if (mShareConsumer != null) {
                removeSink(true)
                mShareConsumer?.close()
                mShareConsumer = null
            }
            removeShareProducer(producer_id!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless the matching consumer exists. If a renderer is set, the track is
     * detached from it and the renderer is released. The share branch also drops the renderer
     * reference, while the video branch keeps it and clears the view flag.
     */
    fun removeSink(isShare: Boolean) {
        Logger.d(TAG, "removeSink...")
        if (isShare) {
            if (mShareConsumer != null) {
                val shareTrack = mShareConsumer?.getTrack() as VideoTrack
                if (mShareSurfaceviewRenderer != null) {
                    Logger.d(TAG, "Share SurfaceView reset...")
                    shareTrack.removeSink(mShareSurfaceviewRenderer)
                    mShareSurfaceviewRenderer?.release()
                    mShareSurfaceviewRenderer = null
                }
            }
        } else {
            if (mVideoConsumer != null) {
                val videoTrack = mVideoConsumer?.getTrack() as VideoTrack
                if (mVideoSurfaceviewRenderer != null) {
                    mIsViewInitialsed = false
                    Logger.d(TAG, "Video SurfaceView Releasing...")
                    videoTrack.removeSink(mVideoSurfaceviewRenderer)
                    mVideoSurfaceviewRenderer?.release()
                }
            }
        }
    }

    fun removeVideo(producer_id: String?) {
        try {
            Logger.d(TAG, "removing video $producer_id")
            // The status is reset before any check, so it reads NOTCONSUMED even when no video
            // consumer was held.
            mVideoConsumeStatus = CONSUMESTATUS.NOTCONSUMED
            if (mVideoConsumer != null) {
                removeSink(false)
                mVideoConsumer?.close()
                mVideoConsumer = null
            } else if (mIsViewInitialsed) {
                mVideoSurfaceviewRenderer?.release()
                mIsViewInitialsed = false
            }

            removeVideoProducer(producer_id!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAudioConsumer(audioConsumer: Consumer?) {
        mAudioConsumer = audioConsumer
    }

    fun getAudioConsumer(): Consumer? {
        return mAudioConsumer
    }

    fun setVideoConsumer(videoConsumer: Consumer?) {
        mVideoConsumer = videoConsumer
    }

    fun getVideoConsumer(): Consumer? {
        return mVideoConsumer
    }

    fun setShareConsumer(shareConsumer: Consumer?) {
        mShareConsumer = shareConsumer
    }

    fun getShareConsumer(): Consumer? {
        return mShareConsumer
    }

    fun getVideoSurfaceView(): SurfaceViewRenderer? {
        return mVideoSurfaceviewRenderer
    }

    fun setSurfaceView(videoSurfaceviewRenderer: SurfaceViewRenderer?) {
        mVideoSurfaceviewRenderer = videoSurfaceviewRenderer
    }
    fun setShareSurfaceView(shareSurfaceviewRenderer: SurfaceViewRenderer?) {
        mShareSurfaceviewRenderer = shareSurfaceviewRenderer
    }
    fun setVideoConsumerStatus(status: CONSUMESTATUS) {
        mVideoConsumeStatus = status
    }

    fun videoConsumerStatus(): CONSUMESTATUS {
        return mVideoConsumeStatus
    }

    fun setViewInitialsed() {
        mIsViewInitialsed = true
    }

    companion object {
        private const val TAG = "JMMedia_RemoteUser"
    }
}
