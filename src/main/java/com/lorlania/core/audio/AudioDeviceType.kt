package com.lorlania.core.audio

/**
 * Where the call's audio goes.
 */
enum class AudioDeviceType {
    SPEAKER,
    WIRED,
    WIRED_WITHOUT_MIC,
    BLUETOOTH
}

enum class ExternalDeviceState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    UNKNOWN
}
