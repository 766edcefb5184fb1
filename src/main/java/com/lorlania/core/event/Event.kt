package com.lorlania.core.event

/**
 * An event of the SDK's event bus (CustomSharedFlow) and of its audio and stream flows.
 */
interface Event

enum class AudioFocusChangeType {
    GAIN,
    LOSS,
    LOSS_TRANSIENT,
    LOSS_TRANSIENT_CAN_DUCK
}

enum class WaitingRoomEventType {
    USER_IN_WAITING_QUEUE,
    HOST_ACCEPTED_USER,
    STOP_WAITING_ROOM_REQUEST,
    WAITING_ROOM_ERROR
}

enum class LiveStreamingSocketEventTypes {
    STREAM_CREATED,
    STREAM_UPDATED,
    STREAM_DELETED,
    STREAMING_STARTED_SUCCESSFULLY,
    STREAMING_STOPPED_SUCCESSFULLY,
    LIVE_STREAMING_ERROR
}
