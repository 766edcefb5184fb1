/*
 * Holds a participant's id, name, role and media flags, defaulting to empty or false.
 */
package com.galsavik.jmmediasdk

data class UserInfo(
    var userId: String = "",
    val hasAudio: Boolean = false,
    val hasVideo: Boolean = false,
    val hasScreenShare: Boolean = false,
    val name: String = "",
    val role: String = ""
)
