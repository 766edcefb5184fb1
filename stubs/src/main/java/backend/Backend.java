/*
 * Stand-in for the clinic backend, which can't be had here: one loopback server on a free port that
 * plays all of the app's hosts (ApiService on base 1, ApiService2 on base 2, the old host's @Url calls,
 * images/files under files/, the public site under site/) and its socket.io channel (Realtime).
 * It answers in the envelope the app's models read, {status, statusCode, message, result}, from a
 * store it keeps in memory (Store, Api). Texts that a real server would send by SMS or mail (OTPs,
 * reminders, shares) go to its standard output and to an outbox that tests read (lastMessageTo).
 * The app finds it through the Java property "kivi.backend" (read by the native-lib stand-in).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

public final class Backend {
    final Store store = new Store();
    final Api api = new Api(this);
    final Realtime realtime = new Realtime(this);
    /** Files kept for the files/ URLs: path under files/ to content type and bytes. */
    final Map<String, Object[]> files = new ConcurrentHashMap<>();
    /** Messages "sent" to people: {to, text}, newest last. */
    private final List<String[]> outbox = new CopyOnWriteArrayList<>();
    /** The lowest app version code the profile call accepts (an older app is told to update): Java property "kivi.minAppVersion", default 0; tests may set it. */
    public volatile int minAppVersion = Integer.getInteger("kivi.minAppVersion", 0);
    private Server server;
    private String url;

    /** Starts the stand-in on 127.0.0.1 and the given port (0: a free one). */
    public static Backend start(int port) throws Exception {
        Backend b = new Backend();
        b.server = new Server();
        ServerConnector connector = new ServerConnector(b.server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        b.server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        b.realtime.install(context);
        ServletHolder rest = new ServletHolder(b.new Rest());
        rest.getRegistration().setMultipartConfig(new MultipartConfigElement(""));
        context.addServlet(rest, "/*");
        b.server.setHandler(context);
        b.server.start();
        b.url = "http://127.0.0.1:" + connector.getLocalPort() + "/";
        return b;
    }

    /** The root URL that all base URLs of the app are (ends with '/'). */
    public String url() {
        return url;
    }

    public void stop() throws Exception {
        realtime.stop();
        server.stop();
    }

    /** A text goes out to a person (mail address or phone number): printed and kept in the outbox. */
    void send(String to, String text) {
        outbox.add(new String[] {to, text});
        System.out.println("[backend] message to " + to + ": " + text);
    }

    /** The last text sent to this address or number, or null. */
    public String lastMessageTo(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equalsIgnoreCase(to)) return outbox.get(i)[1];
        }
        return null;
    }

    /** The one-time code in the last text sent to this address or number, or null. */
    public String otpFor(String to) {
        String text = lastMessageTo(to);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b(\\d{6})\\b").matcher(text == null ? "" : text);
        return m.find() ? m.group(1) : null;
    }

    /** Marks a clinic's subscription paid for the given days: only a test's own call does this. */
    public void markPaid(String clinicId, int days) {
        JsonObject paid = new JsonObject();
        paid.addProperty("paiduntil", System.currentTimeMillis() + days * 86_400_000L);
        store.merge("subscriptions", clinicId, paid);
    }

    /** Launcher for the start command: starts the stand-in (port from the first argument, else a free one) and prints its URL. */
    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.url());
        b.server.join();
    }

    /** One REST call as the handlers see it. */
    static final class Call {
        String method, path, doctor, clinic, token;
        JsonObject body = new JsonObject();
        final Map<String, String> params = new ConcurrentHashMap<>();
        final Map<String, String> headers = new ConcurrentHashMap<>();
        final List<Object[]> uploads = new ArrayList<>(); // {file name, content type, bytes}

        String str(String key) {
            String v = params.get(key);
            if (v != null) return v;
            JsonElement e = body.get(key);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
        }
    }

    /** Thrown by handlers: an HTTP code and the envelope's statusCode and message. */
    static final class Fail extends RuntimeException {
        final int http, code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    private final class Rest extends HttpServlet {
        @Override
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            String path = req.getRequestURI().substring(1);
            if (path.startsWith("files/")) {
                Object[] f = files.get(URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
                if (req.getMethod().equals("PUT")) { // a presigned upload URL (getUploadUrl)
                    files.put(URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8),
                            new Object[] {req.getContentType(), req.getInputStream().readAllBytes()});
                    return;
                }
                if (f == null) {
                    resp.sendError(404);
                    return;
                }
                resp.setContentType((String) f[0]);
                resp.getOutputStream().write((byte[]) f[1]);
                return;
            }
            if (path.startsWith("site/") || path.startsWith("iam/")) { // the public web site
                resp.setContentType("text/html;charset=utf-8");
                String page = path.substring(path.indexOf('/') + 1).replace('-', ' ');
                resp.getWriter().write("<html><body><h1>" + page.replace("<", "&lt;") + "</h1></body></html>");
                return;
            }
            Call c = new Call();
            c.method = req.getMethod();
            c.path = path;
            for (String h : java.util.Collections.list(req.getHeaderNames())) c.headers.put(h.toLowerCase(), req.getHeader(h));
            req.getParameterMap().forEach((k, v) -> c.params.put(k, v[0]));
            String type = req.getContentType() == null ? "" : req.getContentType();
            if (type.startsWith("multipart/")) {
                try {
                    for (Part p : req.getParts()) {
                        byte[] data = p.getInputStream().readAllBytes();
                        if (p.getSubmittedFileName() != null) c.uploads.add(new Object[] {p.getSubmittedFileName(), p.getContentType(), data});
                        else c.body.addProperty(p.getName(), new String(data, StandardCharsets.UTF_8));
                    }
                } catch (jakarta.servlet.ServletException e) {
                    throw new IOException(e);
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                c.params.forEach(c.body::addProperty);
            } else {
                String text = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement e = text.isBlank() ? null : JsonParser.parseString(text);
                if (e != null && e.isJsonObject()) c.body = e.getAsJsonObject();
            }
            JsonObject envelope = new JsonObject();
            JsonElement result;
            try {
                result = api.handle(c);
                envelope.addProperty("status", 1);
                envelope.addProperty("statusCode", 200);
                envelope.addProperty("message", "Success");
            } catch (RuntimeException e) {
                Fail f = e instanceof Fail ? (Fail) e : new Fail(500, 500, String.valueOf(e));
                if (f != e) e.printStackTrace();
                resp.setStatus(f.http);
                envelope.addProperty("status", 0);
                envelope.addProperty("statusCode", f.code);
                envelope.addProperty("message", f.getMessage());
                result = null;
            }
            resp.setContentType("application/json;charset=utf-8");
            if (result instanceof JsonObject && ((JsonObject) result).has(Api.RAW)) {
                JsonObject raw = result.getAsJsonObject().deepCopy();
                raw.remove(Api.RAW);
                resp.getWriter().write(raw.toString());
                return;
            }
            if (result != null) envelope.add("result", result);
            resp.getWriter().write(envelope.toString());
        }
    }
}
