/*
 * Join details whose meeting fields and hostToken are mutable, unlike version and deviceId.
 */
package com.lorlania.core.main.models

data class JMJoinMeetingData(
    var meetingId: String,
    var meetingPin: String,
    var displayName: String,
    val version: String,
    val deviceId: String,
    var hostToken: String? = null
)
