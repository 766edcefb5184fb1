/*
 * Drives the media engine against one MeetingServer shared by the whole class. A raw socket.io
 * client joins each meeting as a second participant, and the engine's callbacks land in blocking
 * queues that the test polls with a 20-second limit. The meeting tests each use their own meeting
 * id, so they don't meet in one room on the shared server. The last two tests skip the server and
 * exercise the audio device manager and the Bluetooth headset receiver directly under Robolectric,
 * checking system audio state and registered receivers.
 */
package com.galsavik.jmmediasdk

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.galsavik.jmmediasdk.core.audio.AudioDeviceManager
import com.galsavik.jmmediasdk.core.audio.bluetooth.BluetoothHeadsetConnectionListener
import com.galsavik.jmmediasdk.core.audio.bluetooth.BluetoothHeadsetReceiver
import com.galsavik.jmmediasdk.core.service.RoomService
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.meeting.MeetingServer

/**
 * The media engine joins a meeting of the meeting service stand-in, sees a second participant,
 * mutes, chats and leaves.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class JMMediaEngineTest {

    companion object {
        /**
         * It is lateinit because only startServer sets it, and any use before class setup throws
         * UninitializedPropertyAccessException.
         */
        lateinit var server: MeetingServer

        /**
         * Runs once before all tests. JvmStatic makes it a real static method, which JUnit 4
         * requires for BeforeClass.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = MeetingServer.start(0)
        }

        /**
         * Runs after every test in the class, whether the tests passed or failed.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        /**
         * Waits up to 20 seconds for the next item and turns the null that poll returns on timeout
         * into an AssertionError, so a missing event fails the test instead of hanging it.
         */
        fun <T> LinkedBlockingQueue<T>.next(): T = poll(20, TimeUnit.SECONDS) ?: throw AssertionError("timed out")
    }

    /**
     * Puts each engine callback it overrides into its own queue, so a test can wait for them in
     * the order it expects without racing the engine's threads. onUserPublished joins id and type
     * with a space, for example "p1 audio".
     */
    private class Events : IJMMediaEngineEventHandler {
        val joined = LinkedBlockingQueue<String>()
        val users = LinkedBlockingQueue<UserInfo>()
        val published = LinkedBlockingQueue<String>()
        val messages = LinkedBlockingQueue<JSONObject>()
        override fun onJoinSuccess(id: String) { joined.add(id) }
        override fun onUserJoined(user: UserInfo) { users.add(user) }
        override fun onUserPublished(id: String, type: String) { published.add("$id $type") }
        override fun onBroadcastMessage(msg: JSONObject) { messages.add(msg) }
    }

    /** A second device in the meeting, on the same media signalling. */
    private class Participant(meetingId: String, pin: String, name: String) {
        /**
         * Holds every incoming socket event as its name and first payload. A missing or non-JSON
         * payload becomes an empty JSONObject, so await never sees a null.
         */
        val events = LinkedBlockingQueue<Pair<String, JSONObject>>()
        val socket: Socket

        init {
            val body = JSONObject().put("extension", meetingId).put("pin", pin).put("memberName", name)
            // Asks the server over HTTP for room details. The JWT in data.jwtToken is what
            // authenticates the socket below, execute blocks, and body!! fails at once if no body
            // came back.
            val reply = OkHttpClient().newCall(Request.Builder().url(server.url() + "api/roomdetails")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute()
            val token = JSONObject(reply.body!!.string()).getJSONObject("data").getString("jwtToken")
            // The token and room id go in the socket.io auth payload, not in the URL.
            socket = IO.socket(server.url(), IO.Options.builder().setAuth(mapOf("token" to token, "roomId" to meetingId)).build())
            // The listener is attached before connect, so the first events the server sends, such
            // as socketConnected, are not missed.
            socket.onAnyIncoming { args -> events.add(args[0] as String to (args.getOrNull(1) as? JSONObject ?: JSONObject())) }
            socket.connect()
        }

        /**
         * Emits the event with an acknowledgement and blocks until the server's ack arrives,
         * returning its first argument. An ack that isn't a JSONObject fails the cast in the
         * socket thread, so nothing is queued and next times out.
         */
        fun request(event: String, data: JSONObject): JSONObject {
            val ack = LinkedBlockingQueue<JSONObject>()
            socket.emit(event, data, Ack { ack.add(it[0] as JSONObject) })
            return ack.next()
        }

        /**
         * Takes events until one with this name arrives and returns its payload. Events of other
         * names are thrown away for good, so a later await cannot find them, and each step has its
         * own 20-second limit.
         */
        fun await(event: String): JSONObject {
            while (true) {
                val (name, data) = events.next()
                if (name == event) return data
            }
        }
    }

    /**
     * The patient joins and produces audio before the engine joins, so the engine must learn about
     * an existing producer while joining, through onUserJoined and onUserPublished.
     */
    @Test
    fun joinsSeesParticipantMutesChatsAndLeaves() {
        val context = RuntimeEnvironment.getApplication()
        server.addMeeting("4711", "2468")
        val patient = Participant("4711", "2468", "Patient")
        // socketConnected carries the transports the server made for this socket. The send
        // transport's id is needed to produce.
        val connected = patient.await("socketConnected")
        patient.request("join", JSONObject())
        // Produces audio with empty RTP parameters and share false. Only the status in the ack is
        // checked.
        val produced = patient.request("produce", JSONObject().put("transportId",
            connected.getJSONObject("sendTransport").getString("id")).put("kind", "audio")
            .put("rtpParameters", JSONObject()).put("appData", JSONObject().put("share", false)))
        assertEquals("ok", produced.getString("status"))

        val events = Events()
        val engine = JMMediaEngine.Create(context, "app", JMMediaOptions(), events)!!
        engine.join("4711", "2468", "Doctor", server.host())
        // onJoinSuccess gives the engine's own peer id, which is used below to match what the
        // patient sees.
        val doctorId = events.joined.next()
        val patientInfo = events.users.next()
        assertEquals("Patient", patientInfo.name)
        assertEquals("${patientInfo.userId} audio", events.published.next())
        // The names are sorted, so the server's order of participants does not matter.
        assertEquals(listOf("Doctor", "Patient"), server.participants("4711").sorted())
        // The patient's newPeer event must carry the same id the engine was given.
        assertEquals(doctorId, patient.await("newPeer").getString("peerId"))

        // mute: the microphone is produced, then paused, and the other side is told
        assertTrue(engine.setLocalAudioEnabled(context, true))
        assertEquals("audio", patient.await("newProducer").getString("mediaType"))
        // The engine learns its producer's id from the server's ack, which it may read a moment
        // after the other side hears of the producer.
        Thread.sleep(1000)
        assertTrue(engine.setLocalAudioEnabled(context, false))
        // The pause must come from the doctor's peer id and report paused as true.
        val paused = patient.await("pausedProducer")
        assertEquals(doctorId, paused.getString("peerId"))
        assertTrue(paused.getBoolean("paused"))

        // chat both ways
        engine.broadcastMessage(JSONObject().put("text", "hello"), doctorId)
        // The engine's message reaches the patient wrapped in msgData.
        assertEquals("hello", patient.await("broadcastMessage").getJSONObject("msgData").getString("text"))
        // The patient's message is sent with an ack and waited for. The engine must hand
        // onBroadcastMessage the inner msgData object, with text at its top level.
        patient.request("broadcastMessage", JSONObject().put("msgData", JSONObject().put("text", "hi")))
        assertEquals("hi", events.messages.next().getString("text"))

        // The first leave returns true and makes the server close the doctor's peer. The second
        // leave, after the meeting is gone, must return false.
        assertTrue(engine.leave())
        val closed = patient.await("peerClosed")
        assertEquals(doctorId, closed.getString("peerId"))
        assertEquals(listOf("Patient"), server.participants("4711"))
        assertFalse(engine.leave())
        // The engine is destroyed before the next test, which calls Create again.
        JMMediaEngine.destroy()
        patient.socket.close()
    }

    /**
     * Screen share is enabled with null projection data and zero sizes. The test then checks that
     * the audio producer made afterwards is not flagged as a share.
     */
    @Test
    fun screenShareWithoutProjectionLeavesTheMicrophoneUnshared() {
        val context = RuntimeEnvironment.getApplication()
        server.addMeeting("4712", "1357")
        val patient = Participant("4712", "1357", "Patient")
        patient.await("socketConnected")
        patient.request("join", JSONObject())
        val events = Events()
        val engine = JMMediaEngine.Create(context, "app", JMMediaOptions(), events)!!
        // The finally block destroys the engine and closes the socket even when an assertion
        // fails, so a failed test leaves neither behind for the next one.
        try {
            engine.join("4712", "1357", "Doctor", server.host())
            events.joined.next()
            // the consent screen gave no projection data, so nothing is shared
            assertTrue(engine.setLocalScreenShareEnabled(context, true, null, 0, 0))
            assertTrue(engine.setLocalAudioEnabled(context, true))
            val produced = patient.await("newProducer")
            assertEquals("audio", produced.getString("mediaType"))
            // share false shows that the attempted screen share did not mark the microphone's
            // producer as a share.
            assertFalse(produced.getBoolean("share"))
        } finally {
            JMMediaEngine.destroy()
            patient.socket.close()
        }
    }

    /**
     * The engine joins a meeting the server was never given and then leaves at once.
     */
    @Test
    fun leavingAMeetingStopsListeningForHeadsets() {
        val context = RuntimeEnvironment.getApplication()
        val engine = JMMediaEngine.Create(context, "app", JMMediaOptions(), Events())!!
        // a meeting the service does not know: the call's audio is set up, then the doctor leaves
        engine.join("4799", "1357", "Doctor", server.host())
        assertTrue(engine.leave())
        JMMediaEngine.destroy()
        // Robolectric's shadow application lists registered receivers. After leave and destroy,
        // none may still handle headset plug intents.
        assertFalse(shadowOf(context).hasReceiverForIntent(Intent(Intent.ACTION_HEADSET_PLUG)))
    }

    /**
     * The audio device manager is built by hand, with a room service but no meeting.
     */
    @Test
    fun choosingTheSpeakerTakesTheCallOffTheBluetoothHeadset() {
        val context = RuntimeEnvironment.getApplication()
        // a call's audio, as the room service sets it up
        val audio = AudioDeviceManager(context)
        audio.setRoomService(RoomService(context, Events(), JMMediaOptions()))
        // Bluetooth is chosen first, then the speaker. Choosing the speaker must turn Bluetooth
        // SCO off.
        audio.setDevice(JMMediaDevice(DEVICETYPE.JMBLUETOOTH))
        audio.setDevice(JMMediaDevice(DEVICETYPE.JMSPEAKER))
        // The state is read from the system AudioManager, so the check rests on the platform's
        // state rather than on the manager's own fields.
        assertFalse(context.getSystemService(AudioManager::class.java).isBluetoothScoOn)
    }

    @Test
    fun anotherBluetoothDeviceLinkingLeavesTheHeadsetConnected() {
        val context = RuntimeEnvironment.getApplication()
        // The Bluetooth permissions are granted in the shadow application before the receiver
        // starts.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_CONNECT)
        val told = mutableListOf<String>()
        val receiver = BluetoothHeadsetReceiver(context)
        // Only connect and disconnect notifications are recorded. The other two callbacks are left
        // empty.
        receiver.start(object : BluetoothHeadsetConnectionListener {
            override fun onBluetoothHeadsetConnected() { told.add("connected") }
            override fun onBluetoothHeadsetDisconnected() { told.add("disconnected") }
            override fun onBluetoothHeadsetActivationError() {}
            override fun onBluetoothHeadsetStateChanged(s: String?) {}
        })
        // A connection-state broadcast with STATE_CONNECTED marks the headset as connected.
        context.sendBroadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            .putExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_CONNECTED))
        // a watch links while the headset stays connected
        context.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED))
        // Broadcasts are delivered on the main looper, so it is idled before the receiver's state
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(receiver.isBluetoothConnected())
        // Exactly one connected and no disconnected: the ACL link of another device must not
        // change the headset's state.
        assertEquals(listOf("connected"), told)
        receiver.stop()
    }
}
