/*
 * Implements PreferenceHelper on one injected SharedPreferences, giving each accessor a fixed key
 * from the companion object. Scalar setters go through put, which picks the typed editor method
 * from the value's runtime type; sets, nullable strings and clearAll use the editor directly. All
 * writes use apply, so memory updates at once and the disk write happens in the background.
 * Getters return 0, false, or an empty string or set when a key is absent, except the owner ID and
 * logging config, which return null.
 */
package com.lorlania.core.utils.preferences

import android.content.SharedPreferences

/**
 * Implementation of [PreferenceHelper] using SharedPreferences.
 */
class PreferenceHelperImpl(
    private val sharedPreferences: SharedPreferences
) : PreferenceHelper {
    //region ***** Local variable decelerations section *****
    companion object {
        private const val CLIENT_TOKEN = "clientToken"
        private const val GUEST_TOKEN = "guestToken"
        private const val JWT_GUEST_TOKEN = "jwtGuestToken"
        private const val GUEST_USER_ID = "guestUserId"
        private const val MEETING_ID = "meetingId"
        private const val APP_HISTORY_ID = "appHistoryId"
        private const val MEETING_PIN = "meetingPin"
        private const val VIRTUAL_BACKGROUNDS = "virtual_background"
        private const val SELECTED_VIRTUAL_BACKGROUND = "selected_virtual_background"
        private const val SO_FILES_DOWNLOADED = "soFilesDownloaded"
        private const val SO_FILES_DESTINATION_PATH = "soFilesDestinationPath"
        private const val SDK_SO_FILES_NAME = "sdkSoFilesNames"
        private const val RETRY_COUNT = "downloadRetryCount"
        private const val CHAT_TOTAL_COUNT = "chatTotalCount"
        private const val CHAT_UNREAD_COUNT = "chatUnreadCount"
        private const val CHAT_THREAD_USER_ID = "chat_user_id"
        private const val CONVERSATION_ID = "conversationId"
        private const val CURRENT_MEETING_ID = "currentMeetingId"
        /**
         * Unlike the keys above, these three are public, so other code can read or write the same
         * entries directly.
         */
        const val OWNER_ID = "ownerId"
        const val CLOUD_LOGGING_CONFIG = "cloud_logging_config"
        const val PLAY_ENTRY_EXIT_CHIME = "play_entry_exit_chime"
    }
    //endregion

    //region ***** Top level public methods implementation section *****

    /**
     * Saves an Int, Long, Float, Boolean or String key-value pair.
     */
    private fun put(key: String, value: Any) {
        // One editor per call, applied at the end; a value of any other type, such as Double or a
        // set, throws IllegalArgumentException before apply runs, so nothing is written.
        with(sharedPreferences.edit()) {
            // The stored type follows the argument: putRetryCount(3) writes an int, so that key
            // must later be read with getInt, since SharedPreferences throws ClassCastException on
            // a type mismatch.
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException("Invalid data type")
            }
            apply()
        }
    }

    private fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    private fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    private fun getFloat(key: String, defaultValue: Float = 0.0f): Float {
        return sharedPreferences.getFloat(key, defaultValue)
    }

    /**
     * Falls back to defaultValue if the store returns null; the set returned comes from
     * SharedPreferences and must not be modified in place.
     */
    private fun getStringSet(key: String, defaultValue: Set<String> = setOf()): Set<String> {
        return sharedPreferences.getStringSet(key, defaultValue) ?: defaultValue
    }

    private fun putStringSet(key: String, data: Set<String>) {
        return sharedPreferences.edit().putStringSet(key, data).apply()
    }

    /**
     * The elvis covers a null platform result, so callers always get a non-null String, empty by
     * default.
     */
    private fun getString(key: String, defaultValue: String = ""): String {
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    private fun getLong(key: String, defaultValue: Long = 0L): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    /**
     * Called only by removeCurrentMeetingId; afterwards getCurrentMeetingId returns the empty
     * default.
     */
    private fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Removes every key in this SharedPreferences, including ones other code wrote through
     * saveString, saveInt or the public key constants.
     */
    override fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    // State or view-specific methods
    override fun setUserChosenBackgroundImages(backgroundImages: Set<String>) {
        // Replaces the whole stored set; getUserChosenBackgroundImages returns an empty set until
        // this has been called.
        putStringSet(VIRTUAL_BACKGROUNDS, backgroundImages)
    }

    override fun getUserChosenBackgroundImages(): Set<String> {
        return getStringSet(VIRTUAL_BACKGROUNDS)
    }

    override fun setPlayEntryExitChime(playExitEntryChime: Boolean) {
        put(PLAY_ENTRY_EXIT_CHIME, playExitEntryChime)
    }

    override fun isPlayEntryExitChime(): Boolean {
        // Defaults to false, so the chime stays off until setPlayEntryExitChime(true) is saved.
        return getBoolean(PLAY_ENTRY_EXIT_CHIME, false)
    }

    override fun getGetSelectedVirtualBackgroundHash(): String =
        getString(SELECTED_VIRTUAL_BACKGROUND, "")

    /**
     * Goes through saveString so null is allowed; a null removes the key and the getter then
     * returns an empty string.
     */
    override fun setSelectedVirtualBackgroundHash(selectedVirtualBackgroundHash: String?) =
        saveString(SELECTED_VIRTUAL_BACKGROUND, selectedVirtualBackgroundHash)

    // Specific preferences
    override fun getRetryCount(): Int {
        return getInt(RETRY_COUNT)
    }

    override fun putRetryCount(count: Int) {
        put(RETRY_COUNT, count)
    }

    override fun isSoFilesDownloaded(): Boolean {
        return getBoolean(SO_FILES_DOWNLOADED)
    }

    override fun putSoFilesDownloaded(downloaded: Boolean) {
        put(SO_FILES_DOWNLOADED, downloaded)
    }

    override fun getSoFilesDestinationPath(): String {
        return getString(SO_FILES_DESTINATION_PATH)
    }

    override fun putSoFilesDestinationPath(value: String) {
        put(SO_FILES_DESTINATION_PATH, value)
    }

    override fun getSdkSoFilesNames(): Set<String> {
        return getStringSet(SDK_SO_FILES_NAME)
    }

    override fun putSdkSoFilesNames(sdkSoFilesName: Set<String>) {
        putStringSet(SDK_SO_FILES_NAME, sdkSoFilesName)
    }

    /**
     * Bypasses put because put takes a non-null Any; a null here removes the stored config.
     */
    override fun saveCloudLoggingConfig(data: String?) {
        sharedPreferences.edit().putString(CLOUD_LOGGING_CONFIG, data).apply()
    }

    override fun getGetCloudLoggingConfig(): String? {
        // The null default lets callers tell an absent config from an empty one.
        return sharedPreferences.getString(CLOUD_LOGGING_CONFIG, null)
    }

    override fun setOwnerId(ownerId: String?) {
        saveString(OWNER_ID, ownerId)
    }

    override fun getGetOwnerId(): String? {
        // Returns null when no owner ID is stored, unlike the other string getters, which return
        // an empty string.
        return sharedPreferences.getString(OWNER_ID, null)
    }

    override fun getMeetingPin(): String {
        return getString(MEETING_PIN)
    }

    override fun putMeetingPin(meetingPin: String) {
        put(MEETING_PIN, meetingPin)
    }

    override fun getMeetingId(): String {
        return getString(MEETING_ID)
    }

    override fun putMeetingId(meetingId: String) {
        put(MEETING_ID, meetingId)
    }

    override fun getAppHistoryId(): String {
        return getString(APP_HISTORY_ID)
    }

    override fun putAppHistoryId(appHistoryId: String) {
        put(APP_HISTORY_ID, appHistoryId)
    }

    override fun getCurrentMeetingId(): String {
        return getString(CURRENT_MEETING_ID)
    }

    override fun putCurrentMeetingId(currentMeetingId: String) {
        put(CURRENT_MEETING_ID, currentMeetingId)
    }

    override fun removeCurrentMeetingId() {
        remove(CURRENT_MEETING_ID)
    }

    override fun getGuestToken(): String {
        return getString(GUEST_TOKEN)
    }

    override fun putGuestToken(guestToken: String) {
        put(GUEST_TOKEN, guestToken)
    }

    override fun getClientToken(): String {
        return getString(CLIENT_TOKEN)
    }

    override fun putClientToken(clientToken: String) {
        put(CLIENT_TOKEN, clientToken)
    }

    override fun getJwtGuestToken(): String {
        return getString(JWT_GUEST_TOKEN)
    }

    override fun putJwtGuestToken(jwtGuestToken: String) {
        put(JWT_GUEST_TOKEN, jwtGuestToken)
    }

    override fun getGuestUserId(): String {
        return getString(GUEST_USER_ID)
    }

    override fun putGuestUserId(guestUserId: String) {
        put(GUEST_USER_ID, guestUserId)
    }

    override fun getChatTotalCount(): Int {
        return getInt(CHAT_TOTAL_COUNT)
    }

    override fun putChatTotalCount(chatTotalCount: Int) {
        put(CHAT_TOTAL_COUNT, chatTotalCount)
    }

    override fun getChatUnreadCount(): Int {
        return getInt(CHAT_UNREAD_COUNT)
    }

    override fun putChatUnreadCount(chatUnreadCount: Int) {
        put(CHAT_UNREAD_COUNT, chatUnreadCount)
    }

    override fun getChatThreadUserIdSet(): Set<String> {
        return getStringSet(CHAT_THREAD_USER_ID)
    }

    override fun setChatThreadUserIdSet(localUserIdSet: Set<String>) {
        // Replaces the whole stored set; there is no way to add or remove a single user ID.
        putStringSet(CHAT_THREAD_USER_ID, localUserIdSet)
    }

    override fun getConversationId(): String {
        return getString(CONVERSATION_ID)
    }

    override fun putConversationId(conversationId: String) {
        put(CONVERSATION_ID, conversationId)
    }

    /**
     * Saves a string key-value pair.
     */
    override fun saveString(key: String, value: String?) {
        // A null value removes the key, which is how setOwnerId(null) and
        // setSelectedVirtualBackgroundHash(null) clear their entries.
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun saveInt(key: String, value: Int) {
        // Writes directly rather than through put; with the interface default, saveInt(key) stores
        // 0.
        sharedPreferences.edit().putInt(key, value).apply()
    }
    //endregion
}
