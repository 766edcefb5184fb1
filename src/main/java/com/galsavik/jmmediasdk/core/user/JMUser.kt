/*
 * Holds one participant's id, name, device and metadata JSON, plus the producer ids for audio,
 * video and screen share. Read-only mic, camera and share flags are derived from those ids. The
 * flags change only inside the producer-id setters, so assigning a property updates its flag,
 * while the remove functions clear just the id. LocalUser extends this class to add local media
 * tracks.
 */
package com.galsavik.jmmediasdk.core.user

import com.galsavik.jmcore.Logger
import org.json.JSONObject

open class JMUser(
    private val mUserId: String
) {

    val userId: String
        get() = mUserId

    /**
     * User Name
     */
    var userName: String? = null

    var userDevice: JSONObject? = null

    var userMetaData: JSONObject? = null

    private var isMicEnabled = false
    private var isCamEnabled = false
    private var mIsShareEnabled = false

    val micStatus: Boolean
        get() = isMicEnabled

    val camStatus: Boolean
        get() = isCamEnabled

    val shareStatus: Boolean
        get() = mIsShareEnabled

    /**
     * micStatus is set here: true for an id, false for null. removeAudioProducer clears the id but
     * leaves the status unchanged.
     */
    var audioProducerId: String?
        get() = mAudioProducerId
        set(audioProducerId) {
            Logger.d(TAG, "For userId $mUserId SetAudioProducerId $audioProducerId")
            mAudioProducerId = audioProducerId
            isMicEnabled = audioProducerId != null
        }

    fun removeAudioProducer(producerId: String) {
        mAudioProducerId = null
    }

    var shareProducerId: String?
        get() = mShareProducerId
        set(shareProducerId) {
            Logger.d(TAG, "For userId $mUserId shareProducerId $shareProducerId")
            mShareProducerId = shareProducerId
            mIsShareEnabled = true
        }

    fun removeShareProducer(producerId: String) {

        mShareProducerId = null
    }

    /**
     * camStatus becomes true for an id and false for null.
     */
    var videoProducerId: String?
        get() = mVideoProducerId
        set(videoProducerId) {
            Logger.d(TAG, "For userId $mUserId SetVideoProducerId $videoProducerId")
            mVideoProducerId = videoProducerId
            isCamEnabled = videoProducerId != null
        }

    fun removeVideoProducer(producerId: String) {
        // Clears only the id, so camStatus keeps its last value until videoProducerId is assigned
        // again.
        mVideoProducerId = null
    }

    /**
     * All three start null, so a new user reports every status as false.
     */
    private var mAudioProducerId: String? = null
    private var mVideoProducerId: String? = null
    private var mShareProducerId: String? = null


    companion object {
        private val TAG = JMUser::class.java.simpleName
    }
}
