/*
 * Checks how JMCurrentRoom merges the meeting service's participant list (updateMeetingData) with
 * participants reported by the media (updateJMMediaLocalParticipant, upsertParticipantFromRtcDB),
 * keeping one entry per id. JUnit builds a fresh instance for each test, so every test gets an
 * empty room and a zeroed callback counter. The tests cover dropping entries whose id is empty or
 * "0", updating an entry in place, moving the local user from "0" to its media id, stopping the
 * local share and removing by user id.
 */
package com.lorlania.core.main

import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.network.api.participants.model.GetRoomParticipantsResponse
import com.lorlania.core.network.api.participants.model.JioParticipant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The client's bookkeeping of the room's participants, from the meeting service and the media. */
class JMCurrentRoomTest {

    /**
     * Counts calls of the callback given to the room; the screen-share test expects exactly one
     * call.
     */
    private var stops = 0
    private val room = JMCurrentRoom { stops++ }

    /**
     * Mic and camera default to on, so each test only passes the flag it wants to change.
     */
    private fun jio(id: String, userId: String, name: String, mic: Boolean = true, camera: Boolean = true) =
        JioParticipant(name = name, participantID = id, userId = userId, microPhoneStatus = mic, cameraStatus = camera)

    @Test
    fun participantsFromTheServiceAreKeptByIdWithTheirMediaAsMutedFlags() {
        // Expected to keep only p1: the entry with an empty id and the one with id "0" are
        // dropped, and a null isHardMute must read as false.
        room.updateMeetingData(GetRoomParticipantsResponse(participants = arrayListOf(
            jio("p1", "u1", "Patient", mic = false), jio("", "u2", "No id"), jio("0", "u3", "Placeholder")),
            isHardMute = null, roomStatus = "Active"))
        assertEquals(listOf("p1"), room.getRoomParticipants().map { it.uid })
        val patient = room.getParticipantById("p1")!!
        // The service's microPhoneStatus = false becomes isAudioMuted = true, so the flags are
        // inverted.
        assertTrue(patient.isAudioMuted)
        assertFalse(patient.isVideoMuted)
        assertFalse(room.isHardMuteEnabled)

        // a later update changes the same entry
        room.updateMeetingData(GetRoomParticipantsResponse(participants = arrayListOf(jio("p1", "u1", "Patient", camera = false))))
        // Same object, not a copy: the second update changes the existing entry, so an earlier
        // reference to it sees the new flags.
        assertTrue(room.getParticipantById("p1") === patient)
        assertFalse(patient.isAudioMuted)
        assertTrue(patient.isVideoMuted)
    }

    @Test
    fun theLocalUserMovesFromItsPlaceholderToItsMediaId() {
        // Before any data, the local participant has uid "0" and is not listed among the room's
        // participants.
        assertEquals("0", room.getLocalParticipant().uid)
        assertTrue(room.getRoomParticipants().isEmpty())

        // Puts a service entry under "0", as the local user appears before its media id is known.
        room.participantsMap["0"] = com.lorlania.core.main.models.JMMeetingUser("0", "u9", "Doctor")
        val local = room.updateJMMediaLocalParticipant(RtcParticipant("m1", RenderView()).apply { isAudioMuted = true })
        room.userWebRtcId = "m1"
        // Once the media reports the local user, the "0" entry is gone; the name comes from that
        // entry and the mute flag from the media.
        assertNull(room.getParticipantById("0"))
        assertEquals("Doctor", local.displayName)
        assertTrue(local.isAudioMuted)
        assertTrue(room.getLocalParticipant() === local)
        assertTrue(room.getRemoteParticipant().isEmpty())
    }

    @Test
    fun aRemoteShareStopsTheLocalShareAndLeavingGoesByUser() {
        // With the local media id set, m2 and m3 count as remote.
        room.userWebRtcId = "m1"
        room.upsertParticipantFromRtcDB(RtcParticipant("m2", RenderView(), "Patient").apply { isSharingScreen = true })
        // A remote share while the local user is not sharing leaves the callback uncalled.
        assertEquals(0, stops)
        room.isCurrentUserSharingScreen = true
        room.upsertParticipantFromRtcDB(RtcParticipant("m3", RenderView(), "Nurse").apply { isSharingScreen = true })
        // Now the local user is sharing, so the next remote share calls the callback once.
        assertEquals(1, stops)

        // Gives m2 and m3 user ids, so removal by user id can find them.
        room.updateMeetingData(GetRoomParticipantsResponse(participants = arrayListOf(jio("m2", "u2", "Patient"), jio("m3", "u3", "Nurse"))))
        room.removeRemoteParticipant("u2")
        assertEquals(listOf("Nurse"), room.getRoomParticipants().map { it.displayName })
    }

    @Test
    fun theLocalUserKeepsItsEntry() {
        // the service lists the local user under its media id before the media reports it
        room.updateMeetingData(GetRoomParticipantsResponse(participants = arrayListOf(
            jio("m1", "u9", "Doctor").apply { isHost = true })))
        room.userWebRtcId = "m1"
        val local = room.updateJMMediaLocalParticipant(RtcParticipant("m1", RenderView()))
        assertEquals("Doctor", local.displayName)
        assertEquals("u9", local.userId)
        // The service's name, user id and host flag stay on the local entry when the media reports
        // the same id.
        assertTrue(room.getLocalParticipant().isHost)

        // a participant without a user id leaving takes no one else along
        val mediaOnly = JMCurrentRoom {}
        mediaOnly.userWebRtcId = "m3"
        mediaOnly.updateJMMediaLocalParticipant(RtcParticipant("m3", RenderView()))
        mediaOnly.upsertParticipantFromRtcDB(RtcParticipant("m2", RenderView(), "Guest"))
        // Neither participant got a user id from the service, yet removing "" must leave the local
        // entry in place.
        mediaOnly.removeRemoteParticipant("")
        assertEquals("m3", mediaOnly.getLocalParticipant().uid)
    }
}
