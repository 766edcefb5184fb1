/*
 * The realtime channel of the backend stand-in (see Backend), on the served socket.io server library
 * (io.socket:socket.io-server with engine.io-server, polling and websocket on the embedded Jetty).
 * A device says who it is with createConnection {doctor, clinic, imei}; it then gets "patient" and
 * "appointment" when those records change in the store, "multiplelogin" when its doctor logs in on
 * another device, and the chat events (messages, history, conversations, video call session).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.engineio.server.utils.ParseQS;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.websocket.server.JettyWebSocketServlet;
import org.eclipse.jetty.ee10.websocket.server.JettyWebSocketServletFactory;
import org.eclipse.jetty.ee10.websocket.server.config.JettyWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.json.JSONObject;

public final class Realtime {
    private final Backend backend;
    private final EngineIoServer engine = new EngineIoServer(EngineIoServerOptions.newFromDefault().setCorsHandlingDisabled(true));
    private final SocketIoNamespace sockets = new SocketIoServer(engine).namespace("/");
    /** What each connected socket said in createConnection: socket id to {doctor, clinic, imei}. */
    private final Map<String, String[]> devices = new ConcurrentHashMap<>();
    private final Map<String, SocketIoSocket> connected = new ConcurrentHashMap<>();

    Realtime(Backend backend) {
        this.backend = backend;
        backend.store.onChange = this::changed;
        sockets.on("connection", args -> {
            SocketIoSocket s = (SocketIoSocket) args[0];
            connected.put(s.getId(), s);
            s.on("disconnect", a -> {
                connected.remove(s.getId());
                devices.remove(s.getId());
            });
            s.on("createConnection", a -> {
                JsonObject d = json(a);
                devices.put(s.getId(), new String[] {Api.str(d, "doctor"), Api.str(d, "clinic"), Api.str(d, "imei")});
                s.joinRoom("clinic:" + Api.str(d, "clinic"));
            });
            s.on("drip", a -> { });
            s.on("joinroom", a -> s.joinRoom(Api.str(data(a), "roomname")));
            s.on("leaveroom", a -> s.leaveRoom(Api.str(data(a), "roomname")));
            s.on("receiveMessage", a -> message(data(a)));
            s.on("fetchMessage", a -> history(s, data(a)));
            s.on("fetchallPatientsConversion", a -> conversations(s, data(a)));
            s.on("connectVideoCall", a -> videoCall(s, data(a)));
            s.on("disconnectVideoCall", a -> { });
            s.on("connectExotelCall", a -> {
                JsonObject d = data(a);
                if (doctor(d) != null) backend.send("patient " + Api.str(d, "patientid"), "call from clinic " + Api.str(d, "clinicid"));
            });
        });
    }

    /** Serves /socket.io/: long polling through the engine, websocket upgrades through Jetty. */
    void install(ServletContextHandler context) {
        JettyWebSocketServletContainerInitializer.configure(context, null);
        ServletHolder holder = new ServletHolder(new JettyWebSocketServlet() {
            @Override
            protected void configure(JettyWebSocketServletFactory factory) {
                factory.setCreator((req, resp) -> new Socket());
            }

            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws jakarta.servlet.ServletException, IOException {
                if ("websocket".equalsIgnoreCase(req.getHeader("Upgrade"))) super.service(req, resp);
                else engine.handleRequest(req, resp);
            }
        });
        holder.setAsyncSupported(true);
        context.addServlet(holder, "/socket.io/*");
    }

    void stop() {
        engine.shutdown();
    }

    /** A login of a doctor on a device: the doctor's sockets on other devices are told. */
    void loggedIn(String doctor, String device) {
        if (device == null || device.isEmpty()) return;
        devices.forEach((id, d) -> {
            SocketIoSocket s = connected.get(id);
            if (s != null && d[0].equals(doctor) && !d[2].equals(device)) s.send("multiplelogin", "Logged in on another device");
        });
    }

    private void changed(String coll, JsonObject record) {
        if (!coll.equals("patients") && !coll.equals("appointments")) return;
        String event = coll.substring(0, coll.length() - 1);
        sockets.broadcast("clinic:" + Api.str(record, "clinicid"), event, object(Api.clean(record)));
    }

    private void message(JsonObject d) {
        String doctor = doctor(d);
        if (doctor == null) return;
        JsonObject m = d.deepCopy();
        m.remove("access_token");
        m.addProperty("doctorid", doctor);
        m.addProperty("patientid", Api.str(d, "kivipatientid"));
        m.addProperty("fromuser", "doctor");
        m.addProperty("touser", "patient");
        m.addProperty("createtimestamp", System.currentTimeMillis());
        if (d.has("filename")) m.addProperty("url", backend.url() + "files/" + Api.str(d, "filename"));
        m = backend.store.put("messages", m);
        backend.send("patient " + Api.str(d, "kivipatientid"), Api.str(d, "message"));
        // nothing goes back on receiveMessage: the chat shows what comes there as the server's words (a failure's)
    }

    private void history(SocketIoSocket s, JsonObject d) {
        if (doctor(d) == null) return;
        List<JsonObject> list = backend.store.find("messages", m -> Api.str(m, "clinicid").equals(Api.str(d, "clinicid"))
                && Api.str(m, "patientid").equals(Api.str(d, "patientid")));
        JsonObject o = new JsonObject();
        o.add("chatdata", Api.array(list));
        s.send("receiveMessageData", object(o));
    }

    private void conversations(SocketIoSocket s, JsonObject d) {
        String doctor = doctor(d);
        if (doctor == null) return;
        Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
        for (JsonObject m : backend.store.find("messages", m -> Api.str(m, "clinicid").equals(Api.str(d, "clinicid")))) last.put(Api.str(m, "patientid"), m);
        JsonObject o = new JsonObject();
        o.addProperty("clinicid", Api.str(d, "clinicid"));
        o.addProperty("doctorid", doctor);
        o.add("chatdata", Api.array(List.copyOf(last.values())));
        s.send("fetchallPatientsConversion", object(o));
    }

    private void videoCall(SocketIoSocket s, JsonObject d) {
        String doctor = doctor(d);
        if (doctor == null) return;
        JsonObject o = d.deepCopy();
        o.remove("access_token");
        o.addProperty("doctorid", doctor);
        o.addProperty("sessionid", UUID.randomUUID().toString());
        o.addProperty("publishertoken", UUID.randomUUID().toString());
        o.addProperty("subscribertoken", UUID.randomUUID().toString());
        o.addProperty("apikey", "local");
        s.send("startVideoSession", object(o));
    }

    /** The doctor whose login token the payload carries, or null. */
    private String doctor(JsonObject d) {
        return backend.api.tokens.get(Api.str(d, "access_token"));
    }

    /** The payload's object: the first argument, a JSON object or its text. */
    private static JsonObject json(Object[] args) {
        if (args.length == 0 || args[0] == null) return new JsonObject();
        JsonElement e = JsonParser.parseString(args[0].toString());
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The "data" inside the payload {data, from}: an object or its text. */
    private static JsonObject data(Object[] args) {
        JsonElement d = json(args).get("data");
        if (d != null && d.isJsonPrimitive()) d = JsonParser.parseString(d.getAsString());
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    private static JSONObject object(JsonObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** One websocket connection handed to the engine. */
    public final class Socket extends EngineIoWebSocket implements Session.Listener.AutoDemanding {
        private Session session;
        private Map<String, String> query;
        private Map<String, List<String>> headers;

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
            query = ParseQS.decode(session.getUpgradeRequest().getQueryString());
            headers = session.getUpgradeRequest().getHeaders();
            engine.handleWebSocket(this);
        }

        @Override
        public void onWebSocketText(String text) {
            emit("message", text);
        }

        @Override
        public void onWebSocketBinary(ByteBuffer data, Callback callback) {
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            emit("message", (Object) bytes);
            callback.succeed();
        }

        @Override
        public void onWebSocketClose(int code, String reason) {
            emit("close");
        }

        @Override
        public void onWebSocketError(Throwable cause) {
            emit("error", "write error", cause.getMessage());
        }

        @Override
        public Map<String, String> getQuery() {
            return query;
        }

        @Override
        public Map<String, List<String>> getConnectionHeaders() {
            return headers;
        }

        @Override
        public void write(String message) {
            session.sendText(message, Callback.NOOP);
        }

        @Override
        public void write(byte[] message) {
            session.sendBinary(ByteBuffer.wrap(message), Callback.NOOP);
        }

        @Override
        public void close() {
            session.close();
        }
    }
}
