/*
 * Stand-in for the OpenTok SDK's Session (com.opentok.android; no served artifact has the classes the
 * app uses): a plain stand-in that lets the app's video consult run without media. The sessions of
 * this process that connect to the same session id meet here, as clients meet in the OpenTok cloud:
 * each is told of the others' published streams, and of streams that go. Listeners are called on
 * the main thread, as the SDK calls them.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Session {
    /** The connected sessions, by session id. */
    private static final Map<String, List<Session>> SESSIONS = new HashMap<>();

    private final String apiKey;
    private final String sessionId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<PublisherKit> published = new ArrayList<>();
    private SessionListener listener;
    private Connection connection;

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public static class Builder {
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(apiKey, sessionId);
        }
    }

    Session(String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    /** Joins the session; streams already published there are received after onConnected. */
    public void connect(String token) {
        if (empty(apiKey) || empty(sessionId) || empty(token)) {
            error("Invalid session credentials");
            return;
        }
        List<Stream> streams = new ArrayList<>();
        synchronized (SESSIONS) {
            if (connection != null) return;
            connection = new Connection(new Date());
            List<Session> peers = SESSIONS.computeIfAbsent(sessionId, id -> new ArrayList<>());
            for (Session peer : peers) for (PublisherKit p : peer.published) streams.add(p.stream);
            peers.add(this);
        }
        post(() -> {
            listener.onConnected(this);
            for (Stream s : streams) listener.onStreamReceived(this, s);
        });
    }

    public void publish(PublisherKit publisher) {
        synchronized (SESSIONS) {
            if (connection == null) {
                publisher.error("Session is not connected");
                return;
            }
            if (published.contains(publisher)) return;
            publisher.start(new Stream(connection));
            published.add(publisher);
            for (Session peer : peers()) peer.post(() -> peer.listener.onStreamReceived(peer, publisher.stream));
        }
        publisher.post(() -> publisher.listener.onStreamCreated(publisher, publisher.stream));
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        synchronized (SESSIONS) {
            if (!published.remove(publisher)) return;
            publisher.stream = null;
            for (Session peer : peers()) peer.post(() -> peer.listener.onStreamDropped(peer, stream));
        }
        publisher.post(() -> publisher.listener.onStreamDestroyed(publisher, stream));
    }

    /** Subscribes to a stream that is still published in this session. */
    public void subscribe(SubscriberKit subscriber) {
        synchronized (SESSIONS) {
            for (Session peer : peers()) for (PublisherKit p : peer.published) if (p.stream == subscriber.stream) {
                subscriber.post(() -> subscriber.listener.onConnected(subscriber));
                return;
            }
        }
        subscriber.error("Stream is not published in this session");
    }

    public void unsubscribe(SubscriberKit subscriber) {
        subscriber.post(() -> subscriber.listener.onDisconnected(subscriber));
    }

    /** Leaves the session: its streams are dropped for the others. */
    public void disconnect() {
        synchronized (SESSIONS) {
            if (connection == null) return;
            for (PublisherKit p : new ArrayList<>(published)) unpublish(p);
            SESSIONS.get(sessionId).remove(this);
            connection = null;
        }
        post(() -> listener.onDisconnected(this));
    }

    /** No media runs, so there is nothing to pause or resume with the screen. */
    public void onPause() {
    }

    public void onResume() {
    }

    private List<Session> peers() {
        List<Session> peers = new ArrayList<>(SESSIONS.getOrDefault(sessionId, List.of()));
        peers.remove(this);
        return peers;
    }

    private void error(String message) {
        post(() -> listener.onError(this, new OpentokError(message)));
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (listener != null) r.run();
        });
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
