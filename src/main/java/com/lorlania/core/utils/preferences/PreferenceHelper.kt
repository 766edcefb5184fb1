/*
 * Declares the persisted values the app reads and writes: so-file download state, meeting and
 * guest identifiers, tokens, chat counters, virtual background choices and the entry/exit chime
 * flag. Most getters pair with a setter on one stored key, and generic saveString, saveInt and
 * clearAll work on any key.
 */
package com.lorlania.core.utils.preferences

//region ***** Enum class/interface decelerations section *****

/**
 * Interface for managing key-value pairs persistently.
 */
interface PreferenceHelper {
    fun getRetryCount(): Int
    fun putRetryCount(count: Int)
    fun isSoFilesDownloaded(): Boolean
    fun putSoFilesDownloaded(downloaded: Boolean)
    fun getSoFilesDestinationPath(): String
    fun putSoFilesDestinationPath(value: String)
    fun getSdkSoFilesNames(): Set<String>
    fun putSdkSoFilesNames(sdkSoFilesName: Set<String>)
    /**
     * Takes raw config text, possibly null; the paired getter returns null when none is saved.
     */
    fun saveCloudLoggingConfig(data: String?)
    fun getGetCloudLoggingConfig(): String?
    fun setOwnerId(ownerId: String?)
    fun getGetOwnerId(): String?
    fun getMeetingPin(): String
    fun putMeetingPin(meetingPin: String)
    fun getMeetingId(): String
    fun putMeetingId(meetingId: String)
    fun getAppHistoryId(): String
    fun putAppHistoryId(appHistoryId: String)
    fun getCurrentMeetingId(): String
    fun putCurrentMeetingId(currentMeetingId: String)
    /**
     * Removes the stored current meeting ID rather than overwriting it.
     */
    fun removeCurrentMeetingId()
    fun getGuestToken(): String
    fun putGuestToken(guestToken: String)
    fun getClientToken(): String
    fun putClientToken(clientToken: String)
    fun getJwtGuestToken(): String
    fun putJwtGuestToken(jwtGuestToken: String)
    fun getGuestUserId(): String
    fun putGuestUserId(guestUserId: String)
    fun getChatTotalCount(): Int
    fun putChatTotalCount(chatTotalCount: Int)
    fun getChatUnreadCount(): Int
    fun putChatUnreadCount(chatUnreadCount: Int)
    fun getChatThreadUserIdSet(): Set<String>
    fun setChatThreadUserIdSet(localUserIdSet: Set<String>)
    fun getConversationId(): String
    fun putConversationId(conversationId: String)

    fun getUserChosenBackgroundImages(): Set<String>
    fun setUserChosenBackgroundImages(backgroundImages: Set<String>)
    fun setPlayEntryExitChime(playExitEntryChime: Boolean)
    fun isPlayEntryExitChime(): Boolean

    fun getGetSelectedVirtualBackgroundHash(): String
    /**
     * Accepts null, unlike most setters; in PreferenceHelperImpl a null removes the key, so the
     * getter then returns an empty string.
     */
    fun setSelectedVirtualBackgroundHash(selectedVirtualBackgroundHash: String?)

    /**
     * Saves a string key-value pair.
     */
    fun saveString(key: String, value: String? = null)

    /**
     * Saves an integer key-value pair.
     */
    fun saveInt(key: String, value: Int = 0)

    /**
     * In PreferenceHelperImpl this empties the whole SharedPreferences file, including keys
     * written through saveString and saveInt.
     */
    fun clearAll()
}
//endregion
