package com.talrilor.kivihealth.chat

/**
 * The server's answer to a video-call request that did not start a session: whether the request
 * went through, its message and the room of the call.
 */
data class VideoSessionRes(
    val result: Boolean = false,
    val message: String? = null,
    val roomId: String? = null
)
