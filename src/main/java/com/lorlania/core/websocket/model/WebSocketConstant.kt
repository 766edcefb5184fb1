/*
 * Defines the event-name strings used on the socket and groups them into lists for chat, recording
 * and live-streaming events, so callers can check an incoming name against one group.
 */
package com.lorlania.core.websocket.model

const val DISCONNECT_ACTIVE_CALL: String = "disconnectActiveCall"
const val CHAT_MESSAGE: String = "chatMessage"
const val CHAT_MESSAGE_UPDATE: String = "chatMessageUpdate"
const val IS_RECORDING_STARTED: String = "recordingStarted"
const val IS_RECORDING_STOP: String = "recordingStopped"
const val CUSTOM_LIVE_STREAM: String = "customlivestream"
const val YOUTUBE_LIVE_STREAM: String = "ytlivestream"
const val FACEBOOK_LIVE_STREAM: String = "fblivestream"
const val NOTIFICATION_ADDED: String = "notificationAdded"
const val ROOM_CONNECTION_STATUS_UPDATE: String = "roomconnectionstatusupdate"
/**
 * The wire name covers both adding and editing a chat thread, not only creation.
 */
const val CONVERSATION_CREATED: String = "chatThreadAddOrEdit"
const val CUSTOM_LIVE_STREAM_ERROR: String = "customlivestreamerror"
const val YOUTUBE_LIVE_STREAM_ERROR: String = "ytlivestreamerror"
const val FACEBOOK_LIVE_STREAM_ERROR: String = "fblivestreamerror"


/**
 * This getter builds a new list on every access, so each caller gets its own instance.
 */
val chatEventList: List<String>
    get() = listOf(
        DISCONNECT_ACTIVE_CALL,
        CHAT_MESSAGE,
        CHAT_MESSAGE_UPDATE,
        CONVERSATION_CREATED,
        NOTIFICATION_ADDED
    )

/**
 * Also rebuilt on each access, holding only the start and stop names.
 */
val recordingEvent: List<String>
    get() = listOf(IS_RECORDING_STARTED, IS_RECORDING_STOP)

/**
 * Built once when the file's values are initialized, unlike the two getters above; it holds both
 * the start and the error names for all three stream kinds.
 */
val getLiveStreamEventList = listOf(
    CUSTOM_LIVE_STREAM,
    YOUTUBE_LIVE_STREAM,
    FACEBOOK_LIVE_STREAM,
    CUSTOM_LIVE_STREAM_ERROR,
    YOUTUBE_LIVE_STREAM_ERROR,
    FACEBOOK_LIVE_STREAM_ERROR
)
