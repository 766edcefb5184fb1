/*
 * Keeps the room state for one local participant: a LocalUser built from the given id, a
 * concurrent map of RemoteUser objects keyed by peer id, and flags for local and remote screen
 * share and for produce and consume. Signalling JSON comes in through createRemoteUser,
 * newProducerInRoom and removeProducer, which read "peerId", "producerId", "mediaType" and "share"
 * and store producer ids on the matching RemoteUser. removeUser and clearRemoteUsers call
 * deleteRemoteUser before dropping entries. A user must be created before producer events for it
 * take effect, because those events are skipped for peer ids not in the map. The layer preference
 * methods count remote users that hold a video or share consumer and map that count to a
 * MediaLayerRange.
 */
package com.galsavik.jmmediasdk.core.room

import com.galsavik.jmcore.Logger
import com.galsavik.jmmediasdk.core.user.LocalUser
import com.galsavik.jmmediasdk.core.user.RemoteUser
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RoomStore(private val mLocalUserId: String) {

    companion object {
        private const val TAG = "JMMedia_RoomStore"
    }

    private val mLocalUser: LocalUser
    /**
     * Keyed by the "peerId" from signalling JSON. A ConcurrentHashMap iterator does not throw
     * ConcurrentModificationException, so the count, dump and list loops can run while entries
     * change.
     */
    private val mRemoteUsers: ConcurrentHashMap<String, RemoteUser>
    private var mRoomLocalShareStatus: Boolean
    private var mRoomRemoteShareStatus: Boolean
    /**
     * Set when a share producer arrives for a known user. It is reset to null when any known
     * user's share producer is removed.
     */
    private var mRemoteShareUserId: String?
    private var mIsConsume: Boolean
    private var mIsProduce: Boolean
    /**
     * Scratch value that the videoConsumersCount getter resets and recounts on every read.
     */
    private var mVideoConsumersCount: Int = 0

    init {
        mLocalUser = LocalUser(mLocalUserId)
        mRemoteUsers = ConcurrentHashMap()
        mRoomLocalShareStatus = false
        mRoomRemoteShareStatus = false
        mRemoteShareUserId = null
        // Both start true and are only read in this class, through isConsume and isProduce.
        mIsConsume = true
        mIsProduce = true
    }

    /**
     * deleteRemoteUser runs on each user before the map is emptied, so each user's own teardown
     * happens first.
     */
    fun clearRemoteUsers() {
        Logger.d(TAG, "clearRemoteUsers")
        for (user in mRemoteUsers.values) {
            user.deleteRemoteUser()
        }
        mRemoteUsers.clear()
    }

    /**
     * The peer must already be in the map, or the !! throws NullPointerException; createRemoteUser
     * inserts the user before calling this. A share entry is stored only when it is video; a
     * non-share entry goes to video or, for any other mediaType, to audio. A missing key throws
     * JSONException, which ends the loop but keeps the producers already assigned.
     */
    private fun addProducersInUser(peerId: String, data: JSONArray?) {
        val user = mRemoteUsers[peerId]!!
        try {
            // A null array gives the range 0 until 0, so the loop does not run.
            for (i in 0 until (data?.length() ?: 0)) {
                val producerId: String
                val jsonProducer = data!!.getJSONObject(i)
                if (jsonProducer.getBoolean("share")) {
                    if (jsonProducer.getString("mediaType") == "video") {
                        producerId = jsonProducer.getString("producerId")
                        user.shareProducerId = producerId
                    }
                } else if (jsonProducer.getString("mediaType") == "video") {
                    producerId = jsonProducer.getString("producerId")
                    user.videoProducerId = producerId
                } else {
                    producerId = jsonProducer.getString("producerId")
                    user.audioProducerId = producerId
                }
            }
        } catch (e: JSONException) {
            Logger.d(TAG, e.message)
        }
    }

    /**
     * Example: with three users, one holding only a video consumer, one only a share consumer and
     * one neither, the result is 2.
     */
    private val videoConsumersCount: Int
        get() {
            mVideoConsumersCount = 0
            for (remoteUser in mRemoteUsers.values) {
                if (remoteUser.getVideoConsumer() != null || remoteUser.getShareConsumer() != null) mVideoConsumersCount++
            }
            return mVideoConsumersCount
        }

    fun dumpRemoteUsers() {
        Logger.d(TAG, "Dumping remote users")
        for (user in mRemoteUsers.values) {
            Logger.d(
                TAG, "Id ${user.userId} Name ${user.userName} " +
                        "Audio Producer ${user.audioProducerId} Video Producer ${user.videoProducerId} " +
                        "Audio Consumer ${user.getAudioConsumer()?.id} Video Consumer ${user.getVideoConsumer()?.id}\n"
            )
        }
    }

    /**
     * A missing "peerId" or "displayName" throws before the insert, so no user is added. "device"
     * and "metaData" are optional and become null when absent. A bad producer entry leaves the
     * user stored with only the producers parsed before the error.
     */
    fun createRemoteUser(dataUser: JSONObject) {
        Logger.d(TAG, dataUser.toString())
        try {
            val peerId = dataUser.getString("peerId")
            val name = dataUser.getString("displayName")
            val device = dataUser.optJSONObject("device")
            val metaData = dataUser.optJSONObject("metaData")
            val remoteUser = RemoteUser(peerId)
            remoteUser.userName = name
            remoteUser.userDevice = device
            remoteUser.userMetaData = metaData
            mRemoteUsers[peerId] = remoteUser
            if (dataUser.has("producers")) {
                val producers = dataUser.getJSONArray("producers")
                if (producers.length() > 0) {
                    addProducersInUser(peerId, producers)
                }
            }
        } catch (error: JSONException) {
            Logger.d(TAG, "Error in CreateRemoteUser ${error.message}")
        }
    }

    fun getJMLocalUser() = mLocalUser

    /**
     * 0 to 2 consumers give HIGH, 3 or 4 give MEDIUM, and 5 or more give LOW; for example, 4 gives
     * MEDIUM.
     */
    fun getLayerPreferenceForOTT(isOnStage: Boolean): MediaLayerRange {
        return when (videoConsumersCount) {
            in 0..2 -> MediaLayerRange.HIGH
            in 3..4 -> MediaLayerRange.MEDIUM
            else -> MediaLayerRange.LOW
        }
    }

    fun getLayerPreferenceForPRO(isMonitor: Boolean): MediaLayerRange {
        return if (isMonitor) {
            MediaLayerRange.MEDIUM //don't get videoConsumersCount for monitor user
        } else
            videoConsumersCount.let { if (it in 0..15) MediaLayerRange.HIGH else MediaLayerRange.MEDIUM }
    }

    /**
     * Adds three entries per user in the order video, audio, share, nulls included, so the size is
     * three times the user count.
     */
    fun getProducersList(): MutableList<String?> {
        var producers: MutableList<String?> = mutableListOf()
        for (remoteUser in mRemoteUsers.values) {
            remoteUser.let {
                producers.add(it.videoProducerId)
                producers.add(it.audioProducerId)
                producers.add(it.shareProducerId)
            }
        }
        return producers
    }

    fun getRemoteUser(userId: String?): RemoteUser? {
        // A null id returns null without a map lookup.
        return userId?.let { mRemoteUsers.get(it) }
    }

    fun getmRemoteShareUserId() = mRemoteShareUserId

    fun isConsume() = mIsConsume

    fun isLocalShare() = mRoomLocalShareStatus

    fun isProduce() = mIsProduce

    fun isRemoteShare() = mRoomRemoteShareStatus

    fun newProducerInRoom(newProducer: JSONObject) {
        Logger.d(TAG, "NewProducerInRoom() ....")
        try {
            val remoteUserId = newProducer.getString("peerId")
            val producerId = newProducer.getString("producerId")
            if (mRemoteUsers.containsKey(remoteUserId)) {
                val remoteUser = mRemoteUsers[remoteUserId]
                // optBoolean returns false when "share" is missing, so such an event is treated as
                // a camera or audio producer.
                val isShare = newProducer.optBoolean("share")
                val mediaType = newProducer.getString("mediaType")
                if (isShare) {
                    if (mediaType == "video") {
                        remoteUser?.shareProducerId = producerId
                    }
                    // Set even when the share producer is not video.
                    mRemoteShareUserId = remoteUser?.userId
                } else {
                    if (mediaType == "video") {
                        remoteUser?.videoProducerId = producerId
                    } else {
                        remoteUser?.audioProducerId = producerId
                    }
                }
            }
        } catch (error: JSONException) {
            Logger.e(TAG, "Error in NewProducerInRoom()")
        }
    }

    fun removeProducer(endProducer: JSONObject) {
        try {
            // Every field is read before the peer check, so a missing field sends the call to the
            // catch and changes nothing.
            val isShare = endProducer.optBoolean("share")
            val producerId = endProducer.getString("producerId")
            val remoteUserId = endProducer.getString("peerId")
            val mediaType = endProducer.getString("mediaType")
            if (mRemoteUsers.containsKey(remoteUserId)) {
                val remoteUser = mRemoteUsers[remoteUserId]
                if (isShare) {
                    if (mediaType == "video") {
                        remoteUser?.removeShare(producerId)
                    }
                    // Cleared for any share removal from a known user, whatever the mediaType.
                    mRemoteShareUserId = null
                } else {
                    if (mediaType == "video") {
                        remoteUser?.removeVideo(producerId)
                    } else {
                        remoteUser?.removeAudio(producerId)
                    }
                }
            }
        } catch (error: Exception) {
            Logger.d(TAG, "Error in RemoveProducer()")
        }
    }

    fun removeUser(remoteUserId: String) {
        Logger.d(TAG, "RemoveUser $remoteUserId")
        if (mRemoteUsers.containsKey(remoteUserId)) {
            // The ?: return covers an entry removed between containsKey and the get.
            val remoteUser = mRemoteUsers[remoteUserId] ?: return
            remoteUser.deleteRemoteUser()
            mRemoteUsers.remove(remoteUserId)
        }
    }

    fun setLocalShare(isLocalShare: Boolean) {
        mRoomLocalShareStatus = isLocalShare
    }

    fun setRemoteShare(isRemoteShare: Boolean) {
        mRoomRemoteShareStatus = isRemoteShare
    }

    /**
     * Returns the live map itself, so changes made by the caller change this store.
     */
    fun getRemoteUser(): ConcurrentHashMap<String, RemoteUser> = mRemoteUsers

    /**
     * Declared from lowest to highest layer, so ordinal order follows quality.
     */
    enum class MediaLayerRange {
        LOW, MEDIUM, HIGH
    }

}
