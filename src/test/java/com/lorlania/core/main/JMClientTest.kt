/*
 * Runs the meeting client end to end against one MeetingServer per class, whose url reaches the
 * client through a system property. Each test rebuilds the client in start, collects every client
 * event into a list from a coroutine, and idles the main looper while waiting, because the client
 * posts work there. Patient is a second device that joins over HTTP, socket.io and a websocket, so
 * the tests can see what other participants receive. The After method waits for the doctor to
 * leave before cancelling the scope, so the next test does not find the doctor still in meeting
 * 4711.
 */
package com.lorlania.core.main

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.lorlania.core.CoreApplication
import com.lorlania.core.audio.AudioDeviceType
import com.lorlania.core.audio.ExternalDeviceState
import com.lorlania.core.constant.Constant
import com.lorlania.core.event.HeadsetStateChangedEvent
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnChatMessageReceived
import com.lorlania.core.main.event.OnHeadSetConnected
import com.lorlania.core.main.event.OnJmClientError
import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.main.event.OnRemoteUserJoinMeeting
import com.lorlania.core.main.event.OnUserJoinMeeting
import com.lorlania.core.main.event.OnUserLeaveMeeting
import com.lorlania.core.main.event.OnUserMicStatusChanged
import com.lorlania.core.main.models.JMJoinMeetingConfig
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.main.models.Speaker
import com.lorlania.core.utils.BaseUrl
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.meeting.MeetingServer

/**
 * The meeting client joins a meeting of the meeting service stand-in as the app does (modules,
 * environment, init, joinMeeting, then joinRoom), sees a second participant, mutes, chats and
 * leaves.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class JMClientTest {

    companion object {
        lateinit var server: MeetingServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = MeetingServer.start(0)
            // The property is set only after the server has started, because its url is known only
            // then, and before any test builds the client's modules.
            System.setProperty("lorlania.meeting.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /** A second device in the meeting: guest login, media room, room status and the websocket. */
    private class Patient(meetingId: String, pin: String, val name: String) {
        /**
         * One OkHttpClient serves this device's posts and its websocket.
         */
        val http = OkHttpClient()
        /**
         * Holds every websocket frame, parsed as JSON, in arrival order. next takes frames off the
         * front.
         */
        val frames = LinkedBlockingQueue<JSONObject>()
        /**
         * Property initializers run in declaration order before init, so the guest login has
         * already produced this JWT when init posts the status with it.
         */
        val token = post("api/roomconnectionstatus/login",
            JSONObject().put("lorlaniaId", meetingId).put("roomPin", pin).put("name", name), null).getString("jwt")
        val media: Socket
        val peerId: String
        val ws: WebSocket

        init {
            // Room details give a separate media JWT for the socket, which is not the login token.
            val room = post("api/roomdetails", JSONObject().put("extension", meetingId).put("pin", pin).put("memberName", name), null)
            val connected = LinkedBlockingQueue<JSONObject>()
            // forceNew gives this device its own connection instead of a shared one for the same
            // url.
            media = IO.socket(server.url(), IO.Options.builder().setForceNew(true).setAuth(mapOf("token" to
                room.getJSONObject("data").getString("jwtToken"), "roomId" to meetingId)).build())
            media.on("socketConnected") { connected.add(it[0] as JSONObject) }
            media.connect()
            // Blocks until socketConnected names this device's peer id. On a timeout, poll returns
            // null and !! throws.
            peerId = connected.poll(20, TimeUnit.SECONDS)!!.getString("peerId")
            val joined = LinkedBlockingQueue<Any>()
            media.emit("join", JSONObject(), Ack { joined.add(it[0]) })
            // Waits for the join ack, so the device is in the media room before its websocket
            // opens.
            joined.poll(20, TimeUnit.SECONDS)!!
            val open = LinkedBlockingQueue<Response>()
            // The websocket authenticates with the login token as the raw Authorization header.
            ws = http.newWebSocket(Request.Builder().url(server.url() + "ws").header("Authorization", token).build(),
                object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) { open.add(response) }
                    override fun onMessage(webSocket: WebSocket, text: String) { frames.add(JSONObject(text)) }
                })
            // The status is posted only after the socket has opened, so frames caused by the post
            // can already arrive in frames.
            open.poll(20, TimeUnit.SECONDS)!!
            // Reports this device as connected with microphone and camera on, using its media peer
            // id as the participant URI.
            post("api/roomconnectionstatus/guest", JSONObject().put("participantUri", peerId).put("displayName", name)
                .put("status", "connected").put("audioMuted", false).put("videoMuted", false), token)
        }

        /**
         * Posts JSON, adds Authorization only when auth is not null, and parses the whole reply
         * body as JSON. A body that isn't JSON throws.
         */
        fun post(path: String, body: JSONObject, auth: String?): JSONObject {
            val request = Request.Builder().url(server.url() + path)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
            auth?.let { request.header("Authorization", it) }
            return JSONObject(http.newCall(request.build()).execute().body!!.string())
        }

        /** The data of the next websocket frame if it is this event; other frames are dropped. */
        fun next(event: String): JSONObject? =
            frames.poll()?.takeIf { it.getString("event") == event }?.getJSONObject("data")

        /**
         * Leaves through the service first, then closes the websocket with normal closure code
         * 1000 and the media socket.
         */
        fun close() {
            post("api/leaveall/guest", JSONObject(), token)
            ws.close(1000, null)
            media.close()
        }
    }

    /**
     * A CopyOnWriteArrayList is used because the collector adds events from an IO thread while the
     * test thread reads them.
     */
    private val events = CopyOnWriteArrayList<JmClientEvent>()
    /**
     * SupervisorJob stops one failed child from cancelling the collector and the other launches.
     * The scope is cancelled only in the After method.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var client: JMClient
    private var patient: Patient? = null

    /** Waits for a value, running the main looper the client posts to meanwhile. */
    private fun <T> await(what: String, value: () -> T?): T {
        // Tries for up to 30 seconds: it idles the main looper so posted work runs, checks for a
        // value and sleeps 50 ms. The first non-null value ends the wait.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Finds the first collected event of type E that match accepts. Events are never removed, so
     * join and a test can both find the same OnUserJoinMeeting.
     */
    private inline fun <reified E : JmClientEvent> event(crossinline match: (E) -> Boolean = { true }): E =
        await(E::class.java.simpleName) { events.filterIsInstance<E>().firstOrNull { match(it) } }

    /**
     * Waits until the server lists a participant named Doctor in meeting 4711, then returns that
     * record.
     */
    private fun doctor(): JSONObject =
        await("the doctor in the room") { server.roomParticipants("4711").firstOrNull { it.optString("participantName") == "Doctor" } }

    @Before
    fun start() {
        server.addMeeting("4711", "2468", "Consultation", "Dr. Rao", "host-token")
        // the device is online
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability in Robolectric, so the client sees the
        // device as online.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        CoreApplication().recreateModules(RuntimeEnvironment.getApplication())
        BaseUrl.initializedNetworkInformation(Constant.Environment.PROD)
        client = CoreApplication.coreMainModule.jmClient
        client.init()
        // Collection starts after init and runs until the scope is cancelled. Every event stays in
        // events for the rest of the test.
        scope.launch { client.observeJmClientEvent().collect { events.add(it) } }
    }

    /**
     * The join runs in the scope. Its callback queues whether the result succeeded, and == true
     * turns a null isSuccess into false.
     */
    private fun joinMeeting(pin: String) = scope.launch {
        client.joinMeeting(JMJoinMeetingData("4711", pin, "Doctor", "1.0", "device-1"),
            JMJoinMeetingConfig(Speaker, true, true)) { answers.add(it.isSuccess == true) }
    }

    /**
     * The queue is declared after joinMeeting but is created with the instance, so it exists
     * before any test runs.
     */
    private val answers = LinkedBlockingQueue<Boolean>()

    /** The second device joins from another thread while the main looper runs, as the client's handlers post to it. */
    private fun secondDevice(): Patient {
        // The device is built on a pool thread because its constructor blocks on the network,
        // while await keeps idling the main looper the client needs.
        val device = CompletableFuture.supplyAsync { Patient("4711", "2468", "Patient") }
        return await("the second device") { if (device.isDone) device.get() else null }
    }

    /** Joins as the app does: the meeting, then, once it answers, audio and the media room. */
    private fun join() {
        joinMeeting("2468")
        // The join callback must answer true before audio and the media room are set up.
        assertTrue(await("the join callback") { answers.poll() })
        client.initializeAudioWrapper()
        client.joinRoom()
        // The join counts as complete once OnUserJoinMeeting has been collected.
        event<OnUserJoinMeeting>()
    }

    /**
     * Leaves as the app does and returns the leave callback's answer. The leave event comes with the
     * media room's leave and the network leave answers later: cancelling the scope before that answer
     * would leave the doctor in the next test's room.
     */
    private fun leaveMeeting(): Boolean {
        val left = LinkedBlockingQueue<Boolean>()
        // The leave's answer is queued in left, then awaited while the main looper runs.
        scope.launch { client.leaveMeeting(false) { left.add(it) } }
        val answer = await("the leave callback") { left.poll() }
        event<OnUserLeaveMeeting>()
        return answer
    }

    @After
    fun leave() {
        // Leaves only if a join was seen and no leave yet, so tests that never joined or already
        // left skip this.
        if (events.any { it is OnUserJoinMeeting } && events.none { it is OnUserLeaveMeeting }) {
            leaveMeeting()
        }
        // patient is null in tests without a second device. Otherwise it leaves and closes its
        // sockets before the scope is cancelled.
        patient?.close()
        // Cancelling stops the event collector and any client call this test still has running.
        scope.cancel()
    }

    @Test
    fun joinsTheMeeting() {
        join()
        val joined = event<OnUserJoinMeeting>()
        // The client's own uid must match the participant id the server gave to Doctor.
        assertEquals(doctor().getString("participantId"), joined.user.uid)
        assertEquals("4711", joined.meeting.meetingId)
        assertEquals("Consultation", joined.meeting.meetingTopic)
        // The server records the doctor's microphone as on after the join.
        assertTrue(doctor().getBoolean("micStatus"))
    }

    @Test
    fun refusesAWrongPin() {
        joinMeeting("1357")
        // A wrong pin must give both a failed-join event with INVALID_PIN and a client error of
        // type FailToGetRoomDetails.
        assertEquals(OtherError("INVALID_PIN"), event<OnUserFailedToJoinMeeting>().error)
        assertEquals(CoreSDKErrorType.FailToGetRoomDetails, event<OnJmClientError>().coreSDKError.type)
        // The join callback must never have answered, and no one may be in the room.
        assertEquals(null, answers.poll())
        assertTrue(server.roomParticipants("4711").isEmpty())
    }

    @Test
    fun toldWhenTheServiceRefusesTheRoomsStatus() {
        joinMeeting("2468")
        assertTrue(await("the join callback") { answers.poll() })
        // the guest token lapses before the media room is joined, so the service refuses the status post
        val preferences = CoreApplication.preferencesModule.preferenceHelper
        val token = preferences.getJwtGuestToken()
        // The stored guest token is replaced with a wrong value just before joinRoom, then
        // restored below so that leaveMeeting can authenticate.
        preferences.putJwtGuestToken("lapsed")
        client.initializeAudioWrapper()
        client.joinRoom()
        // Only the error's type is checked here, not its content.
        assertTrue(event<OnUserFailedToJoinMeeting>().error is OtherError)
        preferences.putJwtGuestToken(token)
        assertTrue(leaveMeeting())
    }

    @Test
    fun seesASecondParticipant() {
        join()
        // The device is stored in patient so the After method closes it even if an assertion below
        // fails.
        val patient = secondDevice().also { this.patient = it }
        val seen = event<OnRemoteUserJoinMeeting>()
        assertEquals(patient.peerId, seen.user.uid)
        assertEquals("Patient", seen.user.displayName)
        // The meeting event must list both participants. A set ignores their order.
        assertEquals(setOf("Doctor", "Patient"), seen.meeting.participants.map { it.displayName }.toSet())
    }

    @Test
    fun mutesTheMicrophone() {
        join()
        val patient = secondDevice().also { this.patient = it }
        // The mute is launched in the scope. The rest of the test waits on events and on the
        // server.
        scope.launch { client.muteLocalAudio(true) }
        assertTrue(event<OnUserMicStatusChanged>().isMuted)
        assertFalse(doctor().getBoolean("micStatus"))
        // Skips frames until a status update names Doctor with micStatus false. next drops frames
        // of other events, and updates about anyone else are consumed too.
        val told = await("the patient told of the mute") {
            patient.next("roomconnectionstatusupdate")?.getJSONArray("data")?.getJSONObject(0)
                ?.takeIf { it.getString("participantName") == "Doctor" && !it.getBoolean("micStatus") }
        }
        // The client's own state for its local participant must show the microphone muted as well.
        assertTrue(client.currentMeeting.localParticipant[0].isAudioMuted)
        assertEquals(doctor().getString("participantId"), told.getString("participantId"))
    }

    @Test
    fun chats() {
        join()
        val patient = secondDevice().also { this.patient = it }
        // The message goes to everyone, with null as the second argument. The patient must receive
        // it over its websocket as chatMessage.
        scope.launch { client.sendChatMessage("Hello", null) }
        val sent = await("the patient's chat frame") { patient.next("chatMessage") }
        assertEquals("Hello", sent.getJSONObject("messageComponent").getString("text"))
        // The server must hold exactly one chat thread for the meeting. single throws otherwise.
        val thread = server.chat("4711").single().getString("threadId")
        // The patient posts into that thread with its login token. The client must report the
        // message and mark it as not private.
        patient.post("api/chat/thread/$thread/messages",
            JSONObject().put("lorlaniaId", "4711").put("messageComponent", JSONObject().put("text", "Hi doctor")), patient.token)
        val got = event<OnChatMessageReceived> { it.chatMessage.messageComponent?.text == "Hi doctor" }
        assertFalse(got.isPrivateMessage)
        // The message must also be in the main message list of the client's state.
        assertTrue(client.state.value.mainMessageList.any { it.messageComponent?.text == "Hi doctor" })
    }

    @Test
    fun hearsTheBluetoothAdapterTurnOff() {
        join()
        // A broadcast reports that the Bluetooth adapter turned off. The client must report it as
        // a Bluetooth disconnect.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        assertEquals(HeadsetStateChangedEvent(ExternalDeviceState.DISCONNECTED, AudioDeviceType.BLUETOOTH),
            event<OnHeadSetConnected>().event)
    }

    @Test
    fun leavesTheMeeting() {
        join()
        assertTrue(leaveMeeting())
        // The service must no longer list Doctor, and the server's media room must empty within
        // the wait.
        assertTrue(server.roomParticipants("4711").none { it.getString("participantName") == "Doctor" })
        await("the doctor out of the media room") { server.participants("4711").takeIf { it.isEmpty() } }
    }
}
