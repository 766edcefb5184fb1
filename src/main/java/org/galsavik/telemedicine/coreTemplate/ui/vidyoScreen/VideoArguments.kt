/*
 * Gathers the video-call screen's launch settings into one value, built either from a navigation
 * Bundle or from a ViewModel's SavedStateHandle. Both constructors read the same keys with the
 * same defaults. Each constructor first fills the primary fields, then fills one credential pair
 * depending on joinRoomWithMeetingID. Any key renamed in one constructor must be renamed in the
 * other to keep the two paths equal.
 */
package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.galsavik.telemedicine.coreTemplate.extentions.getBoolean
import org.galsavik.telemedicine.coreTemplate.extentions.getString

/**
 * Some fields are var and may be changed after construction, which changes equals and hashCode
 * results.
 */
data class VideoArguments(
    val joinRoomWithMeetingID: Boolean,
    val showBottomPanel: Boolean,
    val hostToken: String?,
    var isInBreakoutRoom: Boolean,
    val isClientHost: Boolean,
    val isClientCoHost: Boolean,
    val clientMicStatus: Boolean,
    val clientCamStatus: Boolean,
    val isAutomaticRecordingEnabled: Boolean,
    var chatTitleName: String,
    val isAudioVideoConfigurable: Boolean,
    val guestPhoneNo: String?,
    var guestName: String? = "null",
    val appId: String,
    val authToken: String,
    var meetingID: String? = null,
    var meetingPin: String? = null,
    var historyId: String? = null,
    var jwtToken: String? = null
) {
    /**
     * Absent keys fall back to defaults: the bottom panel is shown, the chat title is "CHAT", and
     * appId and authToken are empty strings.
     */
    constructor(arguments: Bundle) : this(
        arguments.getBoolean("JoinMeetingWithPin", false),
        arguments.getBoolean("ShowBottomPanelIcons", true),
        arguments.getString("hostToken", null),
        arguments.getBoolean("BreakOutRoom", false),
        arguments.getBoolean("isHost", false),
        arguments.getBoolean("isCoHost", false),
        arguments.getBoolean("MicStatus", false),
        arguments.getBoolean("CamStatus", false),
        arguments.getBoolean("isAutomaticRecordingEnabled", false),
        arguments.getString("CHAT", "CHAT"),
        arguments.getBoolean("isRecordingNeeded", false),
        arguments.getString("PhoneNo", null),
        arguments.getString("GuestName", null),
        arguments.getString("appId", ""),
        arguments.getString("authToken", "")
    ) {
        // Joining by meeting ID uses ID and PIN; otherwise history ID and JWT token
        if (joinRoomWithMeetingID) {
            // Only this pair is read here, so historyId and jwtToken stay null even if the Bundle
            // holds them.
            meetingID = arguments.getString("MeetingID", null)
            meetingPin = arguments.getString("MeetingPin", null)
        } else {
            historyId = arguments.getString("HistoryId", null)
            jwtToken = arguments.getString("JWTToken", null)
        }
    }

    /**
     * Nullable strings use the indexed getter, so a missing key yields null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.getBoolean("JoinMeetingWithPin", false),
        savedStateHandle.getBoolean("ShowBottomPanelIcons", true),
        savedStateHandle["hostToken"],
        savedStateHandle.getBoolean("BreakOutRoom", false),
        savedStateHandle.getBoolean("isHost", false),
        savedStateHandle.getBoolean("isCoHost", false),
        savedStateHandle.getBoolean("MicStatus", false),
        savedStateHandle.getBoolean("CamStatus", false),
        savedStateHandle.getBoolean("isAutomaticRecordingEnabled", false),
        savedStateHandle.getString("CHAT", "CHAT"),
        savedStateHandle.getBoolean("isRecordingNeeded", false),
        savedStateHandle["PhoneNo"],
        savedStateHandle["GuestName"],
        savedStateHandle.getString("appId", ""),
        savedStateHandle.getString("authToken", "")
    ) {
        // Same branching as the Bundle constructor, so the unused credential pair stays null.
        if (joinRoomWithMeetingID) {
            meetingID = savedStateHandle["MeetingID"]
            meetingPin = savedStateHandle["MeetingPin"]
        } else {
            historyId = savedStateHandle["HistoryId"]
            jwtToken = savedStateHandle["JWTToken"]
        }
    }

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString.
     */
    var mediaEngine: String = ""
}
