/*
 * Declares a key-value contract for meeting, chat, token, logging and native-library download
 * state. Each read-only property has a matching setter, named put… or, for the cloud logging
 * config, saveCloudLoggingConfig. Callers read through the properties and write only through the
 * setters.
 */
package org.galsavik.telemedicine.util

interface PreferenceHelper {
    val appHistoryId: String
    val conversationId: String
    val meetingId: String
    val meetingPin: String
    val currentMeetingId: String
    val clientToken: String
    val guestToken: String
    val guestUserId: String
    val jwtGuestToken: String
    val retryCount: Int
    val sdkSoFilesNames: Set<String>
    val soFilesDestinationPath: String
    val isSoFilesDownloaded: Boolean
    val chatTotalCount: Int
    val chatUnreadCount: Int
    fun putAppHistoryId(appHistoryId: String)
    fun putConversationId(conversationId: String)
    fun putMeetingId(meetingId: String)
    fun putMeetingPin(meetingPin: String)
    fun putCurrentMeetingId(meetingId: String)
    /**
     * Clears only the current meeting id, whereas clearAll covers the whole store.
     */
    fun removeCurrentMeetingId()
    fun putClientToken(clientToken: String)
    fun putGuestToken(guestToken: String)
    fun putGuestUserId(guestUserId: String)
    fun putJwtGuestToken(jwtGuestToken: String)
    fun putRetryCount(count: Int)
    fun putSdkSoFilesNames(filesNames: Set<String>)
    fun putSoFilesDestinationPath(destinationPath: String)
    fun putSoFilesDownloaded(isDownloaded: Boolean)
    fun clearAll()
    fun saveCloudLoggingConfig(config: String?)
    /**
     * Nullable, matching saveCloudLoggingConfig, which accepts null.
     */
    val getCloudLoggingConfig: String?
    fun putChatTotalCount(chatTotalCount: Int)
    fun putChatUnreadCount(chatUnreadCount: Int)
}
