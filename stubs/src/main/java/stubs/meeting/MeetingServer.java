/*
 * Stand-in for the meeting service of the meeting SDK (com.lorlania.core, com.galsavik.jmmediasdk),
 * which can't be had here: a small working server on this machine. It keeps the meetings, tokens,
 * rooms and participants it is told of and answers the media engine's room REST call and its
 * socket.io media signalling (MediaSignalling), and the meeting client's REST calls and /ws
 * websocket (MeetingService). It speaks HTTPS with a certificate made for
 * 127.0.0.1 at start (the JDK's keytool), and makes this JVM trust that certificate.
 * Start: MeetingServer.start(port) (0 picks a free port), or its main with the port as argument.
 */
package stubs.meeting;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoServer;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingServer {
    private static final String PASSWORD = "meeting";

    /**
     * A meeting the service was told of: its pin, the name of each media token handed out for it,
     * and what MeetingService keeps of it (room, participants by participant id, chat, state).
     */
    static final class Meeting {
        final String id;
        final String pin;
        final Map<String, String> tokens = new ConcurrentHashMap<>();
        final String roomId = UUID.randomUUID().toString();
        final String historyId = UUID.randomUUID().toString();
        final String chatThreadId = UUID.randomUUID().toString();
        final String ownerId = UUID.randomUUID().toString();
        String topic = "";
        String ownerName = "";
        String hostToken = "";
        boolean waitingRoom;
        final Map<String, String> waiting = new ConcurrentHashMap<>();
        final Set<String> admitted = ConcurrentHashMap.newKeySet();
        final Map<String, JSONObject> participants = new ConcurrentHashMap<>();
        final Set<String> inCall = ConcurrentHashMap.newKeySet();
        final Set<String> threadMembers = ConcurrentHashMap.newKeySet();
        final List<JSONObject> messages = new CopyOnWriteArrayList<>();
        final Map<String, JSONArray> privateThreads = new ConcurrentHashMap<>();
        final Map<String, JSONObject> liveStreams = new ConcurrentHashMap<>();
        final List<MeetingService.Client> clients = new CopyOnWriteArrayList<>();
        volatile boolean hardMute, softMute, recording, locked;
        volatile JSONObject whiteboard;

        Meeting(String id, String pin) {
            this.id = id;
            this.pin = pin;
        }
    }

    final Map<String, Meeting> meetings = new ConcurrentHashMap<>();
    final MeetingService service = new MeetingService(this);
    private final Server jetty = new Server();
    private final EngineIoServer engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault());
    final MediaSignalling media;
    private ServerConnector connector;

    private MeetingServer() {
        media = new MediaSignalling(this, new SocketIoServer(engineIo));
    }

    /** The server last started in this JVM and not stopped: the backend stand-in tells it of the meetings it hands out. */
    private static volatile MeetingServer running;

    public static MeetingServer start(int port) throws Exception {
        MeetingServer server = new MeetingServer();
        server.run(port);
        running = server;
        return server;
    }

    public static MeetingServer running() {
        return running;
    }

    public static void main(String[] args) throws Exception {
        MeetingServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("meeting service at " + server.url());
        server.jetty.join();
    }

    private void run(int port) throws Exception {
        // Both ends use the JDK's TLS (this server, and the SDK's OkHttp trusting the certificate
        // below). A test runner may have put Conscrypt first among the JVM's security providers,
        // where it breaks the JDK's TLS, so it is taken out.
        java.security.Security.removeProvider("Conscrypt");
        File keyStore = makeCertificate();
        SslContextFactory.Server ssl = new SslContextFactory.Server();
        ssl.setProvider("SunJSSE");
        ssl.setKeyStorePath(keyStore.getAbsolutePath());
        ssl.setKeyStorePassword(PASSWORD);
        ssl.setKeyStoreType("PKCS12");
        HttpConfiguration https = new HttpConfiguration();
        SecureRequestCustomizer secure = new SecureRequestCustomizer();
        secure.setSniHostCheck(false);
        https.addCustomizer(secure);
        connector = new ServerConnector(jetty, new SslConnectionFactory(ssl, "http/1.1"),
                new HttpConnectionFactory(https));
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        jetty.addConnector(connector);

        ServletContextHandler context = new ServletContextHandler();
        ServletHolder socketIo = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engineIo.handleRequest(request, response);
            }
        });
        socketIo.setAsyncSupported(true);
        context.addServlet(socketIo, "/socket.io/*");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
                reply(response, 200, roomDetails(body(request)));
            }
        }), "/api/roomdetails");
        service.install(context);
        jetty.setHandler(context);
        jetty.start();
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** A key pair and certificate for 127.0.0.1, made by the JDK's keytool in a temporary folder. */
    private static File makeCertificate() throws IOException, InterruptedException {
        File dir = Files.createTempDirectory("meeting").toFile();
        File keyStore = new File(dir, "meeting.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "meeting", "-keyalg", "RSA", "-keysize",
                "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", keyStore.getAbsolutePath(), "-storepass", PASSWORD,
                "-keypass", PASSWORD).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        keyStore.deleteOnExit();
        dir.deleteOnExit();
        return keyStore;
    }

    public int port() {
        return connector.getLocalPort();
    }

    /** Host and port, as the meeting's room URL names the media server. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public String url() {
        return "https://" + host() + "/";
    }

    public void stop() throws Exception {
        if (running == this) running = null;
        jetty.stop();
        engineIo.shutdown();
    }

    /** Makes a meeting known to the service, as provisioning does. */
    public void addMeeting(String meetingId, String pin) {
        meetings.putIfAbsent(meetingId, new Meeting(meetingId, pin));
    }

    /** Makes a meeting known with its topic, owner and the host token that logs in its host. */
    public void addMeeting(String meetingId, String pin, String topic, String ownerName, String hostToken) {
        addMeeting(meetingId, pin);
        Meeting meeting = meetings.get(meetingId);
        meeting.topic = topic;
        meeting.ownerName = ownerName;
        meeting.hostToken = hostToken;
    }

    /** From now on the meeting's joiners wait until admitted (admit), as a host's waiting room does. */
    public void holdInWaitingRoom(String meetingId) {
        meetings.get(meetingId).waitingRoom = true;
    }

    /** Lets a member out of the meeting's waiting room, as its host does. */
    public void admit(String meetingId, String memberName) {
        Meeting meeting = meetings.get(meetingId);
        meeting.admitted.add(memberName);
        meeting.waiting.values().remove(memberName);
    }

    /** The participants of a meeting's room as the service keeps them (participant id, name, mic ...). */
    public java.util.List<JSONObject> roomParticipants(String meetingId) {
        Meeting meeting = meetings.get(meetingId);
        return meeting == null ? java.util.List.of() : new java.util.ArrayList<>(meeting.participants.values());
    }

    /** The chat messages sent in a meeting, oldest first. */
    public java.util.List<JSONObject> chat(String meetingId) {
        Meeting meeting = meetings.get(meetingId);
        return meeting == null ? java.util.List.of() : new java.util.ArrayList<>(meeting.messages);
    }

    /** Names of the participants now in the meeting's media room. */
    public java.util.List<String> participants(String meetingId) {
        return media.participants(meetingId);
    }

    /**
     * POST /api/roomdetails {extension, pin, memberName}: a token for the media room and the media
     * server's URL, when the meeting is known and the pin matches.
     */
    JSONObject roomDetails(JSONObject body) {
        Meeting meeting = meetings.get(body.optString("extension"));
        try {
            if (meeting == null) return new JSONObject().put("success", false).put("info", "unknown meeting");
            if (!meeting.pin.equals(body.optString("pin"))) {
                return new JSONObject().put("success", false).put("info", "wrong pin");
            }
            String token = UUID.randomUUID().toString();
            meeting.tokens.put(token, body.optString("memberName"));
            return new JSONObject().put("success", true).put("data", new JSONObject().put("jwtToken", token)
                    .put("mediaServer", new JSONObject().put("publicBaseUrl", "https://" + host())));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject body(HttpServletRequest request) throws IOException {
        String text = new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static void reply(HttpServletResponse response, int status, Object json) throws IOException {
        response.setStatus(status);
        response.setContentType("application/json");
        response.getOutputStream().write(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
    }
}
