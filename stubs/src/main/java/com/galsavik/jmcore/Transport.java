/*
 * Stand-in for the media stack's transport (com.galsavik.jmcore, a mediasoup-like client inside the
 * meeting SDK's native media stack, which can't be had here). The first produce or consume connects
 * it: the listener gets local DTLS parameters to send to the server, and the state turns
 * "connected". No media flows.
 */
package com.galsavik.jmcore;

import java.security.SecureRandom;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Transport {
    public interface Listener {
        void onConnect(Transport transport, String dtlsParameters);

        void onConnectionStateChange(Transport transport, String newState);
    }

    final Device device;
    final PeerConnection.Options options;
    private final Listener listener;
    private final String id;
    private String iceParameters;
    private String connectionState = "new";
    private boolean closed;

    Transport(Device device, Listener listener, String id, String iceParameters, PeerConnection.Options options) {
        this.device = device;
        this.listener = listener;
        this.id = id;
        this.iceParameters = iceParameters;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public String getConnectionState() {
        return connectionState;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Takes the new ICE parameters from the server. */
    public void restartIce(String iceParameters) throws MediaStackException {
        checkOpen();
        this.iceParameters = iceParameters;
    }

    /** Stats as a JSON array, one entry for this transport. */
    public String getStats() {
        JSONObject stats = new JSONObject();
        try {
            stats.put("type", "transport").put("id", id).put("state", connectionState);
        } catch (JSONException ignored) {
        }
        return new JSONArray().put(stats).toString();
    }

    public void close() {
        if (closed) return;
        closed = true;
        setState("closed");
    }

    void checkOpen() throws MediaStackException {
        if (closed) throw new MediaStackException("transport closed");
    }

    void connectIfNeeded() throws MediaStackException {
        checkOpen();
        if (!"new".equals(connectionState)) return;
        setState("connecting");
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        StringBuilder fingerprint = new StringBuilder();
        for (byte b : bytes) {
            if (fingerprint.length() > 0) fingerprint.append(':');
            fingerprint.append(String.format("%02X", b));
        }
        try {
            JSONObject dtls = new JSONObject().put("role", "client").put("fingerprints", new JSONArray()
                    .put(new JSONObject().put("algorithm", "sha-256").put("value", fingerprint.toString())));
            listener.onConnect(this, dtls.toString());
        } catch (JSONException e) {
            throw new MediaStackException(e.getMessage());
        }
        setState("connected");
    }

    private void setState(String state) {
        connectionState = state;
        listener.onConnectionStateChange(this, state);
    }
}
