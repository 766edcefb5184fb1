/*
 * Feeds a RoomStore the JSON that the signalling sends and checks how producers are grouped by
 * their user and how the remote sharer is tracked. producer builds each message from a peer, a
 * producer id, a media type and a share flag.
 */
package com.galsavik.jmmediasdk.core.room

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The media room's remote users and their producers, as the signalling tells of them. */
@RunWith(RobolectricTestRunner::class)
class RoomStoreTest {

    private fun producer(peer: String, id: String, kind: String, share: Boolean) =
        JSONObject().put("peerId", peer).put("producerId", id).put("mediaType", kind).put("share", share)

    /**
     * The producer of the unknown peer "ghost" still shows up in getProducersList, as a null
     * entry. The producer added later, v1, is listed before a1, which came with the user.
     */
    @Test
    fun producersGoToTheirUserAndASharerIsKnownUntilItsShareEnds() {
        val store = RoomStore("me")
        store.createRemoteUser(JSONObject().put("peerId", "p1").put("displayName", "Patient")
            .put("producers", JSONArray().put(producer("p1", "a1", "audio", false))))
        store.newProducerInRoom(producer("p1", "v1", "video", false))
        store.newProducerInRoom(producer("ghost", "v9", "video", false))
        assertEquals(listOf("v1", "a1", null), store.getProducersList())

        // an audio share makes p1 the sharer but is no screen to show
        store.newProducerInRoom(producer("p1", "s0", "audio", true))
        assertEquals("p1", store.getmRemoteShareUserId())
        assertNull(store.getRemoteUser("p1")!!.shareProducerId)
        store.newProducerInRoom(producer("p1", "s1", "video", true))
        assertEquals("s1", store.getRemoteUser("p1")!!.shareProducerId)

        // Removing the audio share clears the sharer even though the video share s1 was never
        // removed, and the user itself stays.
        store.removeProducer(producer("p1", "s0", "audio", true))
        assertNull(store.getmRemoteShareUserId())
        assertEquals("Patient", store.getRemoteUser("p1")!!.userName)
    }
}
