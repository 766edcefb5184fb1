/*
 * Stand-in for the media server's socket.io signalling (part of the meeting service stand-in,
 * MeetingServer): a mediasoup-style room per meeting that keeps its peers, their transports,
 * producers and consumers, answers each request and tells the other peers of what changed. No media
 * flows; the carrier is the served socket.io server library.
 */
package stubs.meeting;

import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MediaSignalling {
    private static final String AUDIO_CODEC = "{\"kind\":\"audio\",\"mimeType\":\"audio/opus\",\"clockRate\":48000,\"channels\":2}";
    private static final String VIDEO_CODEC = "{\"kind\":\"video\",\"mimeType\":\"video/VP8\",\"clockRate\":90000}";

    static final class Producer {
        final String id = UUID.randomUUID().toString();
        final Peer peer;
        final String kind;
        final boolean share;
        final JSONObject rtpParameters;
        boolean paused;

        Producer(Peer peer, String kind, boolean share, JSONObject rtpParameters) {
            this.peer = peer;
            this.kind = kind;
            this.share = share;
            this.rtpParameters = rtpParameters;
        }

        JSONObject describe() throws JSONException {
            return new JSONObject().put("producerId", id).put("peerId", peer.id).put("mediaType", kind)
                    .put("share", share).put("paused", paused).put("displayName", peer.name);
        }
    }

    static final class Peer {
        final String id;
        final String name;
        final String room;
        final SocketIoSocket socket;
        final String sendTransport = UUID.randomUUID().toString();
        final String receiveTransport = UUID.randomUUID().toString();
        final Map<String, Producer> producers = new ConcurrentHashMap<>();
        final Map<String, Boolean> consumers = new ConcurrentHashMap<>();
        final List<String> connected = new ArrayList<>();
        JSONObject device = new JSONObject();
        JSONObject metaData = new JSONObject();
        boolean joined;

        Peer(String id, String name, String room, SocketIoSocket socket) {
            this.id = id;
            this.name = name;
            this.room = room;
            this.socket = socket;
        }

        JSONObject describe() throws JSONException {
            JSONArray producerList = new JSONArray();
            for (Producer p : producers.values()) producerList.put(p.describe());
            return new JSONObject().put("peerId", id).put("displayName", name).put("device", device)
                    .put("metaData", metaData).put("producers", producerList);
        }
    }

    interface Handler {
        Object handle(Peer peer, JSONObject data) throws JSONException;
    }

    private final MeetingServer server;
    /** What a request tells the other peers, sent after its own ack, as a media server does. */
    private final ThreadLocal<List<Runnable>> afterAck = ThreadLocal.withInitial(ArrayList::new);
    private final SocketIoNamespace namespace;
    /** room (meeting id) -> peer id -> peer */
    private final Map<String, Map<String, Peer>> rooms = new ConcurrentHashMap<>();

    MediaSignalling(MeetingServer server, SocketIoServer io) {
        this.server = server;
        this.namespace = io.namespace("/");
        namespace.on("connection", args -> connect((SocketIoSocket) args[0]));
    }

    List<String> participants(String meetingId) {
        List<String> names = new ArrayList<>();
        for (Peer p : room(meetingId).values()) if (p.joined) names.add(p.name);
        return names;
    }

    private Map<String, Peer> room(String id) {
        return rooms.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
    }

    /** auth {token, roomId[, oldPeerId]}: a token handed out for that meeting, else refused. */
    private void connect(SocketIoSocket socket) {
        JSONObject auth = socket.getConnectData() instanceof JSONObject ? (JSONObject) socket.getConnectData()
                : new JSONObject();
        MeetingServer.Meeting meeting = server.meetings.get(auth.optString("roomId"));
        String name = meeting == null ? null : meeting.tokens.get(auth.optString("token"));
        if (name == null) {
            socket.disconnect(true);
            return;
        }
        String oldPeerId = auth.optString("oldPeerId", "");
        Peer old = room(meeting.id).get(oldPeerId);
        Peer peer = new Peer(old != null ? oldPeerId : UUID.randomUUID().toString(), name, meeting.id, socket);
        if (old != null) {
            peer.producers.putAll(old.producers);
            peer.joined = old.joined;
        }
        room(meeting.id).put(peer.id, peer);
        socket.joinRoom(meeting.id);

        on(socket, peer, "join", this::join);
        on(socket, peer, "connectWebRtcTransport", (p, d) -> {
            p.connected.add(d.getString("transportId"));
            return ok(null);
        });
        on(socket, peer, "produce", this::produce);
        on(socket, peer, "consume", this::consume);
        on(socket, peer, "pauseProducer", (p, d) -> pause(p, d, true));
        on(socket, peer, "resumeProducer", (p, d) -> pause(p, d, false));
        on(socket, peer, "closeProducer", (p, d) -> closeProducer(p, d.getString("producerId")));
        on(socket, peer, "requestCloseProducer", (p, d) -> closeProducer(p, d.getString("producerId")));
        on(socket, peer, "pauseConsumer", (p, d) -> consumerState(p, d, true));
        on(socket, peer, "resumeConsumer", (p, d) -> consumerState(p, d, false));
        on(socket, peer, "setConsumerPreferredLayers", (p, d) -> ok(null));
        on(socket, peer, "setConsumersPreferedLayersNPriorities", (p, d) -> ok(null));
        on(socket, peer, "userDynamicInfo", (p, d) -> ok(null));
        on(socket, peer, "restartIce", this::restartIce);
        on(socket, peer, "getTransportStats", this::transportStats);
        on(socket, peer, "getProducerStats", this::producerStats);
        on(socket, peer, "broadcastMessage", (p, d) -> {
            toOthers(p, "broadcastMessage", new JSONObject().put("msgData", d.get("msgData")).put("peerId", p.id));
            return ok(null);
        });
        on(socket, peer, "broadcastMessageToPeer", (p, d) -> {
            Peer target = room(p.room).get(d.optString("targetPeerId"));
            if (target == null) return error("no such peer");
            target.socket.send("broadcastMessageToPeer",
                    new JSONObject().put("msgData", d.get("msgData")).put("peerId", p.id));
            return ok(null);
        });
        on(socket, peer, "peerLeave", (p, d) -> {
            leave(p, "left");
            return ok(null);
        });
        socket.on("disconnect", args -> {
            if (room(peer.room).get(peer.id) == peer) leave(peer, "disconnected");
        });

        try {
            JSONObject data = new JSONObject().put("peerId", peer.id)
                    .put("rtpCapabilities", new JSONObject().put("codecs",
                            new JSONArray().put(new JSONObject(AUDIO_CODEC)).put(new JSONObject(VIDEO_CODEC))))
                    .put("sendTransport", transport(peer.sendTransport))
                    .put("receiveTransport", transport(peer.receiveTransport));
            socket.send("socketConnected", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject transport(String id) throws JSONException {
        return new JSONObject().put("id", id).put("iceParameters", iceParameters())
                .put("iceCandidates", new JSONArray().put(new JSONObject().put("foundation", "udpcandidate")
                        .put("ip", "127.0.0.1").put("port", 40000).put("priority", 1076302079)
                        .put("protocol", "udp").put("type", "host")))
                .put("dtlsParameters", new JSONObject().put("role", "auto").put("fingerprints", new JSONArray()))
                .put("iceServers", new JSONArray()).put("iceTransportPolicy", "all");
    }

    private static JSONObject iceParameters() throws JSONException {
        return new JSONObject().put("usernameFragment", UUID.randomUUID().toString().substring(0, 8))
                .put("password", UUID.randomUUID().toString()).put("iceLite", true);
    }

    /** Runs each request of one peer; the last argument, when the client wants one, is the ack. */
    private void on(SocketIoSocket socket, Peer peer, String event, Handler handler) {
        socket.on(event, args -> {
            Object result;
            try {
                JSONObject data = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0]
                        : new JSONObject();
                result = handler.handle(peer, data);
            } catch (JSONException e) {
                result = error(e.getMessage());
            }
            Object last = args.length > 0 ? args[args.length - 1] : null;
            if (last instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
                ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) last).sendAcknowledgement(result);
            }
            List<Runnable> later = afterAck.get();
            for (Runnable r : later) r.run();
            later.clear();
        });
    }

    private static JSONObject ok(Object data) throws JSONException {
        JSONObject reply = new JSONObject().put("status", "ok");
        return data == null ? reply : reply.put("data", data);
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("status", "error").put("message", String.valueOf(message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void toOthers(Peer peer, String event, JSONObject data) {
        for (Peer other : room(peer.room).values()) {
            if (other != peer && other.joined) other.socket.send(event, data);
        }
    }

    private Object join(Peer peer, JSONObject data) throws JSONException {
        peer.device = data.optJSONObject("device") != null ? data.getJSONObject("device") : new JSONObject();
        peer.metaData = data.optJSONObject("metaData") != null ? data.getJSONObject("metaData") : new JSONObject();
        JSONArray peers = new JSONArray();
        for (Peer other : room(peer.room).values()) if (other != peer && other.joined) peers.put(other.describe());
        peer.joined = true;
        toOthers(peer, "newPeer", peer.describe());
        return ok(new JSONObject().put("peers", peers));
    }

    private Object produce(Peer peer, JSONObject data) throws JSONException {
        if (!peer.joined) return error("not joined");
        if (!peer.sendTransport.equals(data.optString("transportId"))) return error("unknown transport");
        String kind = data.getString("kind");
        if (!"audio".equals(kind) && !"video".equals(kind)) return error("invalid kind");
        JSONObject appData = data.optJSONObject("appData");
        Producer producer = new Producer(peer, kind, appData != null && appData.optBoolean("share"),
                data.optJSONObject("rtpParameters"));
        peer.producers.put(producer.id, producer);
        JSONObject announce = producer.describe();
        afterAck.get().add(() -> toOthers(peer, "newProducer", announce));
        return ok(new JSONObject().put("id", producer.id));
    }

    private Producer findProducer(String room, String producerId) {
        for (Peer p : room(room).values()) {
            Producer producer = p.producers.get(producerId);
            if (producer != null) return producer;
        }
        return null;
    }

    private Object consume(Peer peer, JSONObject data) throws JSONException {
        Producer producer = findProducer(peer.room, data.optString("producerId"));
        if (producer == null) return error("unknown producer");
        String consumerId = UUID.randomUUID().toString();
        peer.consumers.put(consumerId, true);
        JSONObject info = new JSONObject().put("producerPeerId", producer.peer.id).put("kind", producer.kind)
                .put("producerId", producer.id).put("consumerId", consumerId)
                .put("rtpParameters", producer.rtpParameters != null ? producer.rtpParameters : new JSONObject())
                .put("type", "simple").put("appData", new JSONObject().put("share", producer.share))
                .put("producerPaused", producer.paused);
        return ok(new JSONObject().put("consumerInfo", info));
    }

    private Object pause(Peer peer, JSONObject data, boolean paused) throws JSONException {
        Producer producer = peer.producers.get(data.optString("producerId"));
        if (producer == null) return error("unknown producer");
        producer.paused = paused;
        toOthers(peer, paused ? "pausedProducer" : "resumedProducer", new JSONObject().put("peerId", peer.id)
                .put("producerId", producer.id).put("mediaType", producer.share ? "share" : producer.kind)
                .put("paused", paused));
        return ok(null);
    }

    private Object closeProducer(Peer peer, String producerId) throws JSONException {
        Producer producer = findProducer(peer.room, producerId);
        if (producer == null) return error("unknown producer");
        producer.peer.producers.remove(producerId);
        JSONObject end = producer.describe();
        for (Peer other : room(peer.room).values()) {
            if (other != producer.peer && other.joined) other.socket.send("producerEnd", end);
        }
        return ok(null);
    }

    private Object consumerState(Peer peer, JSONObject data, boolean paused) throws JSONException {
        String id = data.optString("consumerId");
        if (!peer.consumers.containsKey(id)) return error("unknown consumer");
        peer.consumers.put(id, !paused);
        return ok(null);
    }

    private Object restartIce(Peer peer, JSONObject data) throws JSONException {
        boolean receive = "receive".equals(data.optString("transportType"));
        return ok(new JSONObject().put("iceRestartParameters", new JSONArray().put(new JSONObject()
                .put("consuming", receive).put("transportId", receive ? peer.receiveTransport : peer.sendTransport)
                .put("iceParameters", iceParameters()))));
    }

    private Object transportStats(Peer peer, JSONObject data) throws JSONException {
        JSONArray ids = data.optJSONArray("transportIds");
        JSONArray stats = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String id = ids.optString(i);
            String state = peer.connected.contains(id) ? "connected" : "new";
            stats.put(new JSONObject().put("transport", id).put("stats", new JSONArray()
                    .put(new JSONObject().put("type", "webrtc-transport").put("transportId", id)
                            .put("iceState", state))));
        }
        return ok(new JSONObject().put("stats", stats));
    }

    private Object producerStats(Peer peer, JSONObject data) throws JSONException {
        JSONArray ids = data.optJSONArray("producerIds");
        JSONArray stats = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            Producer producer = peer.producers.get(ids.optString(i));
            if (producer != null) {
                stats.put(new JSONObject().put("producerId", producer.id).put("kind", producer.kind)
                        .put("paused", producer.paused));
            }
        }
        return ok(new JSONObject().put("stats", stats));
    }

    private void leave(Peer peer, String reason) {
        Map<String, Peer> room = room(peer.room);
        if (room.remove(peer.id) == null) return;
        try {
            if (peer.joined) {
                for (Peer other : room.values()) {
                    if (other.joined) other.socket.send("peerClosed", new JSONObject().put("peerId", peer.id)
                            .put("reason", reason));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        peer.socket.leaveRoom(peer.room);
    }
}
