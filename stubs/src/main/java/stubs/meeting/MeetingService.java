/*
 * Stand-in for the meeting service's REST calls and its /ws websocket (part of the meeting service
 * stand-in, MeetingServer), for the meeting client com.lorlania.core: configuration, guest login,
 * room details and the waiting room, join/leave and the room's participants (room connection
 * status), host controls, chat, recording, live streams and the whiteboard. It keeps the meetings it
 * is told of, the guests it logs in, each meeting's participants, chat, recording and stream state,
 * answers from them, and tells the meeting's websocket clients of each change.
 */
package stubs.meeting;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.websocket.server.config.JettyWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketClose;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketOpen;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MeetingService {

    /** A logged-in user of a meeting, known by the token the service handed out. */
    static final class Guest {
        final String userId = UUID.randomUUID().toString();
        final MeetingServer.Meeting meeting;
        final String name;
        final boolean host;

        Guest(MeetingServer.Meeting meeting, String name, boolean host) {
            this.meeting = meeting;
            this.name = name;
            this.host = host;
        }
    }

    /** A failed call: the HTTP status and the error text the client reads from "errors". */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Call {
        Object run() throws Failure, JSONException;
    }

    private final MeetingServer server;
    /** token -> guest */
    final Map<String, Guest> guests = new ConcurrentHashMap<>();
    /** live stream id -> stream, as the streams list returns them */
    private final Map<String, JSONObject> streams = new ConcurrentHashMap<>();

    MeetingService(MeetingServer server) {
        this.server = server;
    }

    void install(ServletContextHandler context) {
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                route(request, response);
            }
        }), "/api/*");
        JettyWebSocketServletContainerInitializer.configure(context, (servletContext, container) ->
                container.addMapping("/ws", (request, response) ->
                        new Client(guests.get(String.valueOf(request.getHeader("Authorization"))))));
    }

    private void route(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String path = request.getRequestURI();
        String method = request.getMethod();
        JSONObject body = MeetingServer.body(request);
        Guest caller = guests.get(String.valueOf(request.getHeader("Authorization")));
        Call call;
        if (path.equals("/api/config")) call = this::config;
        else if (path.equals("/api/roomconnectionstatus/login")) call = () -> login(body);
        else if (path.startsWith("/api/shorturl/")) call = () -> roomDetails(path, body);
        else if (path.startsWith("/api/roomconnectionstatus/control/") || path.equals("/api/roomconnectionstatus/hosts")
                || path.equals("/api/portal/removeparticipant") || path.endsWith("lock-room")) {
            call = () -> controls(path, body, signedIn(caller));
        } else if (path.startsWith("/api/joinCall") || path.startsWith("/api/roomconnectionstatus")
                || path.startsWith("/api/leaveall")) {
            call = () -> connection(path, body, signedIn(caller));
        } else if (path.startsWith("/api/chat/")) call = () -> chat(method, path, body, signedIn(caller), request);
        else if (path.startsWith("/api/recording/")) call = () -> recording(path, signedIn(caller));
        else if (path.startsWith("/api/livestream") || path.startsWith("/api/meeting/livestream/")) {
            call = () -> liveStream(method, path, body, signedIn(caller));
        } else if (path.startsWith("/api/rooms/")) call = () -> whiteboard(method, path, body, signedIn(caller));
        else call = () -> {
            throw new Failure(404, "NOTFOUNDERROR");
        };
        try {
            MeetingServer.reply(response, 200, call.run());
        } catch (Failure f) {
            MeetingServer.reply(response, f.status, json("errors", f.getMessage(), "customCode", f.status));
        } catch (JSONException e) {
            MeetingServer.reply(response, 400, json("errors", e.getMessage(), "customCode", 400));
        }
    }

    private static Guest signedIn(Guest caller) throws Failure {
        if (caller == null) throw new Failure(401, "UNAUTHORIZED");
        return caller;
    }

    /** GET /api/config: the service's settings for the app. */
    private Object config() {
        return json("os_type", "watchparty", "roomConnectionPollingTimeInSecs", 60);
    }

    /** POST /api/roomconnectionstatus/login: a guest token for a known meeting and its pin. */
    private Object login(JSONObject body) throws Failure {
        MeetingServer.Meeting meeting = meeting(body.optString("lorlaniaId"));
        if (!meeting.pin.equals(body.optString("roomPin"))) throw new Failure(401, "INVALID_PIN");
        String hostToken = body.optString("hostToken", "");
        Guest guest = new Guest(meeting, body.optString("name"), !hostToken.isEmpty() && hostToken.equals(meeting.hostToken));
        // The token is a random UUID rather than a JSON Web Token (signed, three dot-separated
        // base64url parts), though the reply names it jwt. No claims can be decoded or verified
        // from it; it only serves as the key under which guests holds the caller for later
        // Authorization headers and the /ws handshake.
        String token = UUID.randomUUID().toString();
        guests.put(token, guest);
        return json("jwt", token, "guestUserId", guest.userId, "isHost", guest.host);
    }

    private MeetingServer.Meeting meeting(String id) throws Failure {
        MeetingServer.Meeting meeting = server.meetings.get(id);
        if (meeting == null) throw new Failure(404, "NOTFOUNDERROR");
        return meeting;
    }

    /**
     * POST /api/shorturl/roomdetails {extension, pin, memberName}: the room of a known meeting, or a
     * place in its waiting room; POST /api/shorturl/waitingroom/stopwaiting {waitingRoomId}.
     */
    private Object roomDetails(String path, JSONObject body) throws Failure, JSONException {
        if (path.endsWith("/stopwaiting")) {
            for (MeetingServer.Meeting m : server.meetings.values()) {
                if (m.waiting.remove(body.optString("waitingRoomId")) != null) return json("success", true);
            }
            throw new Failure(404, "NOTFOUNDERROR");
        }
        MeetingServer.Meeting meeting = meeting(body.optString("extension"));
        if (!meeting.pin.equals(body.optString("pin"))) throw new Failure(401, "INVALID_PIN");
        if (meeting.waitingRoom && !meeting.admitted.contains(body.optString("memberName"))) {
            String id = UUID.randomUUID().toString();
            meeting.waiting.put(id, body.optString("memberName"));
            return json("waitingRoom", true, "waitingRoomId", id, "lorlaniaId", meeting.id);
        }
        JSONObject room = json("roomID", meeting.roomId, "room_url", server.host(), "roomPIN", meeting.pin,
                "lorlaniaId", meeting.id, "meetingId", meeting.id, "historyId", meeting.historyId,
                "topic", meeting.topic, "mediaEngine", "jm-media", "isWatermarkEnabled", false);
        return json("roomDetails", room, "ownerDetails", json("userId", meeting.ownerId, "name", meeting.ownerName),
                "success", true, "waitingRoom", false, "lorlaniaId", meeting.id);
    }

    /**
     * Join and leave, and the room's participants: /api/joinCall, the caller's own status (POST
     * /api/roomconnectionstatus), the room (/api/roomconnectionstatus/get), screen sharing
     * (/api/roomconnectionstatus/sharescreen) and /api/leaveall; each with or without /guest.
     */
    private Object connection(String path, JSONObject body, Guest caller) throws Failure, JSONException {
        MeetingServer.Meeting meeting = caller.meeting;
        String call = path.replaceFirst("/guest$", "");
        switch (call) {
            case "/api/joinCall":
                meeting.inCall.add(caller.userId);
                return json("historyId", meeting.historyId);
            case "/api/roomconnectionstatus/get":
                JSONArray list = new JSONArray();
                for (JSONObject p : meeting.participants.values()) list.put(p);
                return json("participants", list, "isHardMute", meeting.hardMute, "isSoftMute", meeting.softMute,
                        "isRecording", meeting.recording, "whiteboardshared", meeting.whiteboard != null,
                        "roomStatus", meeting.locked ? "Locked" : "Active");
            case "/api/roomconnectionstatus/sharescreen": {
                JSONObject p = participant(meeting, body.optString("participantUri"));
                p.put("isSharingScreen", "start".equals(body.optString("action")));
                update(meeting, caller, p);
                return json("success", true, "message", body.optString("action"));
            }
            case "/api/leaveall":
                meeting.inCall.remove(caller.userId);
                for (JSONObject p : new ArrayList<>(meeting.participants.values())) {
                    if (caller.userId.equals(p.optString("userId"))) leave(meeting, caller, p.optString("participantId"));
                }
                return json("status", "success");
            case "/api/roomconnectionstatus":
                return status(meeting, caller, body);
            default:
                throw new Failure(404, "NOTFOUNDERROR");
        }
    }

    /** The caller's participant in its room: connected, its name, media and hand as it says. */
    private Object status(MeetingServer.Meeting meeting, Guest caller, JSONObject body) throws JSONException {
        String id = body.optString("participantUri");
        if ("disconnected".equals(body.optString("status"))) {
            if (meeting.participants.containsKey(id)) leave(meeting, caller, id);
            return json("success", true, "message", "disconnected");
        }
        JSONObject p = meeting.participants.computeIfAbsent(id, k -> new JSONObject());
        p.put("participantId", id).put("participantUri", id).put("userId", caller.userId)
                .put("participantName", body.optString("displayName", caller.name))
                .put("deviceId", body.optString("deviceId")).put("deviceType", body.optString("clientType"))
                .put("isHost", caller.host).put("participantType", body.optString("participantType", "speaker"))
                .put("isSharingScreen", body.optBoolean("isSharingScreen"));
        if (!p.has("isCoHost")) p.put("isCoHost", false);
        if (body.has("isHandRaised") && !body.isNull("isHandRaised")) p.put("isHandRaise", body.getBoolean("isHandRaised"));
        if (body.has("audioMuted") && !body.isNull("audioMuted")) p.put("micStatus", !body.getBoolean("audioMuted"));
        if (body.has("videoMuted") && !body.isNull("videoMuted")) p.put("cameraStatus", !body.getBoolean("videoMuted"));
        update(meeting, caller, p);
        return json("success", true, "message", "connected");
    }

    private static JSONObject participant(MeetingServer.Meeting meeting, String id) throws Failure {
        JSONObject p = meeting.participants.get(id);
        if (p == null) throw new Failure(404, "PARTICIPANT_NOT_FOUND");
        return p;
    }

    /**
     * Host controls: a participant's mic or camera (/control/audio, /control/video), everyone's
     * (/control/audioAll, /control/videoAll), participant types, hands and co-hosts (/hosts),
     * removal and the room lock.
     */
    private Object controls(String path, JSONObject body, Guest caller) throws Failure, JSONException {
        MeetingServer.Meeting meeting = caller.meeting;
        List<JSONObject> changed = new ArrayList<>();
        switch (path) {
            case "/api/roomconnectionstatus/control/audio":
                changed.add(participant(meeting, body.optString("participantId")).put("micStatus", body.getBoolean("audio")));
                break;
            case "/api/roomconnectionstatus/control/video":
                changed.add(participant(meeting, body.optString("participantId")).put("cameraStatus", body.getBoolean("video")));
                break;
            case "/api/roomconnectionstatus/control/audioAll":
            case "/api/roomconnectionstatus/control/videoAll": {
                boolean audio = path.endsWith("audioAll");
                boolean on = body.optBoolean(audio ? "audio" : "video");
                boolean hard = body.optBoolean("hard");
                if (audio && hard) meeting.hardMute = !on;
                if (audio && !hard) meeting.softMute = !on;
                for (JSONObject p : meeting.participants.values()) {
                    if (caller.userId.equals(p.optString("userId"))) continue;
                    changed.add(p.put(audio ? "micStatus" : "cameraStatus", on).put(audio ? "isHardMute" : "isHardVideoMute", hard && !on));
                }
                break;
            }
            case "/api/roomconnectionstatus/control/participantType": {
                JSONArray ids = body.optJSONArray("participantIds");
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    changed.add(participant(meeting, ids.getString(i)).put("participantType", body.optString("participantType")));
                }
                break;
            }
            case "/api/roomconnectionstatus/hosts": {
                JSONArray down = body.optJSONArray("handsDownParticipantIds");
                for (int i = 0; down != null && i < down.length(); i++) {
                    changed.add(participant(meeting, down.getString(i)).put("isHandRaise", false));
                }
                for (JSONObject p : meeting.participants.values()) {
                    if (body.optBoolean("allHandsDown") && p.optBoolean("isHandRaise")) changed.add(p.put("isHandRaise", false));
                    if (names(body.optJSONArray("coHostsAdded"), p)) changed.add(p.put("isCoHost", true));
                    if (names(body.optJSONArray("coHostsRemoved"), p)) changed.add(p.put("isCoHost", false));
                }
                break;
            }
            case "/api/portal/removeparticipant":
                participant(meeting, body.optString("participantID"));
                leave(meeting, caller, body.optString("participantID"));
                return json("success", true);
            default:
                meeting.locked = path.equals("/api/lock-room");
                return json("success", true, "roomStatus", meeting.locked ? "Locked" : "Active");
        }
        for (JSONObject p : changed) update(meeting, caller, p);
        return json("success", true);
    }

    /** Whether a list of co-host changes names the participant, by user or participant id. */
    private static boolean names(JSONArray ids, JSONObject p) throws JSONException {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String id = ids.getString(i);
            if (id.equals(p.optString("userId")) || id.equals(p.optString("participantId"))) return true;
        }
        return false;
    }

    /**
     * Chat: the meeting's thread (getThreadForChat), a private thread (POST /api/chat/thread),
     * sending to a thread, a thread's messages (getThreadForChat/messages) and leaving one.
     */
    private Object chat(String method, String path, JSONObject body, Guest caller, HttpServletRequest request)
            throws Failure, JSONException {
        MeetingServer.Meeting meeting = caller.meeting;
        if (path.equals("/api/chat/getThreadForChat/guest")) {
            meeting.threadMembers.add(caller.userId);
            return json("_id", meeting.chatThreadId);
        }
        if (path.equals("/api/chat/getThreadForChat/messages/guest")) {
            int offset = parse(request.getParameter("offset"), 0);
            int limit = parse(request.getParameter("limit"), 20);
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject m : meeting.messages) if (meeting.chatThreadId.equals(m.optString("threadId"))) all.add(0, m);
            JSONArray page = new JSONArray();
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.put(all.get(i));
            return json("totalCount", all.size(), "unreadCount", 0, "moreAvailable", offset + limit < all.size(),
                    "messages", page);
        }
        if (path.equals("/api/chat/thread")) {
            String id = UUID.randomUUID().toString();
            JSONArray members = new JSONArray();
            JSONArray ids = body.optJSONArray("members");
            for (int i = 0; ids != null && i < ids.length(); i++) members.put(json("_id", ids.getString(i)));
            meeting.privateThreads.put(id, ids == null ? new JSONArray() : ids);
            String now = Instant.now().toString();
            return json("__v", 0, "_id", id, "admins", body.optJSONArray("admins") == null ? new JSONArray() : body.optJSONArray("admins"),
                    "cOn", now, "mOn", now, "context", body.optString("context"), "createdBy", caller.userId,
                    "isRestrictedChat", false, "members", members, "numberOfAttachments", 0, "status", "active");
        }
        String[] parts = path.split("/");
        if (parts.length < 6 || !parts[3].equals("thread")) throw new Failure(404, "NOTFOUNDERROR");
        String threadId = parts[4];
        if ("DELETE".equals(method) && parts[5].equals("leave")) {
            meeting.threadMembers.remove(caller.userId);
            return json("_id", threadId);
        }
        if (!threadId.equals(meeting.chatThreadId) && !meeting.privateThreads.containsKey(threadId)) {
            throw new Failure(404, "THREAD_NOT_FOUND");
        }
        String now = Instant.now().toString();
        JSONObject message = json("_id", UUID.randomUUID().toString(), "status", "sent", "type", "text",
                "createdBy", caller.userId, "threadId", threadId, "cOn", now, "mOn", now, "creatorsName", caller.name,
                "messageComponent", body.optJSONObject("messageComponent"), "lorlaniaId", meeting.id);
        meeting.messages.add(message);
        for (Client c : meeting.clients) {
            JSONArray to = meeting.privateThreads.get(threadId);
            if (to == null || contains(to, c.guest.userId) || c.guest == caller) c.send("chatMessage", message);
        }
        return message;
    }

    private static boolean contains(JSONArray ids, String id) {
        for (int i = 0; i < ids.length(); i++) if (id.equals(ids.optString(i))) return true;
        return false;
    }

    private static int parse(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** POST /api/recording/start|stop: the meeting's recording, told to everyone in it. */
    private Object recording(String path, Guest caller) throws Failure {
        MeetingServer.Meeting meeting = caller.meeting;
        boolean start = path.endsWith("/start");
        if (!start && !path.endsWith("/stop")) throw new Failure(404, "NOTFOUNDERROR");
        if (meeting.recording == start) throw new Failure(409, start ? "ALREADY_RECORDING" : "NOT_RECORDING");
        meeting.recording = start;
        for (Client c : meeting.clients) c.send(start ? "recordingStarted" : "recordingStopped", json("historyId", meeting.historyId));
        return json("status", "success");
    }

    /**
     * Live streams: the caller's streams (api/livestream: create, list, update, delete) and a
     * meeting's stream of one type (api/meeting/livestream/{meetingId}/{type}: enable, start, stop).
     */
    private Object liveStream(String method, String path, JSONObject body, Guest caller) throws Failure, JSONException {
        String[] parts = path.split("/");
        if (path.startsWith("/api/meeting/livestream/")) {
            MeetingServer.Meeting meeting = meeting(parts[4]);
            String type = parts[5];
            JSONObject stream = meeting.liveStreams.computeIfAbsent(type, k -> new JSONObject());
            if (parts.length == 6) {
                stream.put("enabled", body.optBoolean("enabled")).put("streamingUrl", body.optString("serverUrl"))
                        .put("streamKey", body.optString("streamKey"));
                return json("success", true);
            }
            if (!stream.optBoolean("enabled")) throw new Failure(400, "LIVESTREAM_NOT_ENABLED");
            boolean start = parts[6].equals("start");
            String page = server.url() + "live/" + meeting.id + "/" + type;
            stream.put("streaming", start);
            String event = type.endsWith("livestream") ? type : type + "livestream";
            for (Client c : meeting.clients) {
                c.send(event, json("streaming", start, "lorlaniaId", meeting.id, "meetingId", meeting.id,
                        "userId", caller.userId, "streamPageUrl", page));
            }
            return json("success", true, "streamPageUrl", page);
        }
        String id = parts.length > 3 ? parts[3] : "";
        if ("GET".equals(method)) {
            JSONArray list = new JSONArray();
            for (JSONObject s : streams.values()) if (caller.userId.equals(s.optString("userId"))) list.put(s);
            return list;
        }
        String now = Instant.now().toString();
        if (id.equals("create")) {
            JSONObject s = json("_id", UUID.randomUUID().toString(), "createdOn", now, "modifiedOn", now,
                    "isDeleted", false, "streaming", false, "userId", caller.userId, "__v", 0);
            copyStream(body, s);
            s.put("streamPageUrl", server.url() + "live/" + s.getString("_id"));
            streams.put(s.getString("_id"), s);
            return s;
        }
        JSONObject s = streams.get(id);
        if (s == null || !caller.userId.equals(s.optString("userId"))) throw new Failure(404, "STREAM_NOT_FOUND");
        if ("DELETE".equals(method)) {
            streams.remove(id);
            return json("success", true);
        }
        copyStream(body, s);
        return s.put("modifiedOn", now);
    }

    private static void copyStream(JSONObject from, JSONObject to) throws JSONException {
        for (String key : new String[] {"streamKey", "streamName", "streamPlatform", "streamingUrl"}) {
            to.put(key, from.optString(key));
        }
    }

    /** The meeting's whiteboard: start sharing one (POST .../whiteboard/startsharing/guest) or read it. */
    private Object whiteboard(String method, String path, JSONObject body, Guest caller) throws Failure, JSONException {
        String[] parts = path.split("/");
        MeetingServer.Meeting meeting = meeting(parts.length > 3 ? parts[3] : "");
        if ("POST".equals(method)) {
            // Both the whiteboard id and its jwt are random UUIDs. Like the login token, this jwt
            // is not a signed JSON Web Token, so nothing can be decoded or verified from it.
            meeting.whiteboard = json("whiteboardId", UUID.randomUUID().toString(), "jwt", UUID.randomUUID().toString(),
                    "hostInfo", json("_id", caller.userId, "name", caller.name), "participantUri", body.optString("participantUri"));
            return meeting.whiteboard;
        }
        if (meeting.whiteboard == null) throw new Failure(404, "WHITEBOARD_NOT_SHARED");
        return meeting.whiteboard;
    }

    /** A participant's new state, told to the meeting's other clients. */
    private void update(MeetingServer.Meeting meeting, Guest by, JSONObject p) {
        JSONObject data = json("eventType", "update", "actionType", "update", "isPortal", false, "lorlaniaId", meeting.id,
                "sourceId", by.userId, "sourceName", by.name, "data", new JSONArray().put(p));
        for (Client c : meeting.clients) if (c.guest != by) c.send("roomconnectionstatusupdate", data);
    }

    /** A participant leaves the room; the others hear of it by the leaver's user id. */
    private void leave(MeetingServer.Meeting meeting, Guest by, String participantId) {
        JSONObject p = meeting.participants.remove(participantId);
        if (p == null) return;
        JSONObject data = json("eventType", "refresh", "actionType", "leave", "isPortal", false, "lorlaniaId", meeting.id,
                "sourceId", p.optString("userId"), "sourceName", p.optString("participantName"),
                "targetParticipantId", participantId);
        for (Client c : meeting.clients) if (!c.guest.userId.equals(p.optString("userId"))) c.send("roomconnectionstatusupdate", data);
    }

    static JSONObject json(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** A websocket client (/ws) of a guest: hears of its meeting's changes and acks what it gets. */
    @WebSocket
    public final class Client {
        final Guest guest;
        private Session session;

        Client(Guest guest) {
            this.guest = guest;
        }

        @OnWebSocketOpen
        public void open(Session session) {
            this.session = session;
            if (guest == null) {
                session.close(4001, "unauthorized", Callback.NOOP);
                return;
            }
            guest.meeting.clients.add(this);
        }

        /** {"event":"amAlive"} keep-alives and {"event":"ack"} receipts need no answer. */
        @OnWebSocketMessage
        public void message(String text) {
        }

        @OnWebSocketClose
        public void close(int status, String reason) {
            if (guest != null) guest.meeting.clients.remove(this);
        }

        void send(String event, Object data) {
            Session s = session;
            if (s != null && s.isOpen()) s.sendText(json("event", event, "data", data).toString(), Callback.NOOP);
        }
    }
}
