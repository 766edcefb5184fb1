package com.lorlania.core.utils

enum class JMNetworkQuality {
    DETECTING,
    GOOD,
    POOR,
    BAD
}

/**
 * Where the call's audio is played.
 */
enum class AudioSource {
    SPEAKER,
    PHONE,
    OFF
}
