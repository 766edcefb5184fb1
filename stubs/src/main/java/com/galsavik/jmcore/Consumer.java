/*
 * Stand-in for the media stack's consumer (com.galsavik.jmcore, a mediasoup-like client inside the
 * meeting SDK's native media stack, which can't be had here): pausing disables the remote track.
 */
package com.galsavik.jmcore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;

public class Consumer {
    public interface Listener {
        void onTransportClose(Consumer consumer);
    }

    private final Listener listener;
    private final String id;
    private final String producerId;
    private final MediaStreamTrack track;
    private final String kind;
    private boolean paused;
    private boolean closed;

    Consumer(Listener listener, String id, String producerId, MediaStreamTrack track) {
        this.listener = listener;
        this.id = id;
        this.producerId = producerId;
        this.track = track;
        this.kind = track.kind();
    }

    public String getId() {
        return id;
    }

    public String getProducerId() {
        return producerId;
    }

    public String getKind() {
        return kind;
    }

    public MediaStreamTrack getTrack() {
        return track;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (closed) return;
        paused = true;
        track.setEnabled(false);
    }

    public void resume() {
        if (closed) return;
        paused = false;
        track.setEnabled(true);
    }

    /** Stats as a JSON array, one inbound entry for this consumer. */
    public String getStats() {
        JSONObject stats = new JSONObject();
        try {
            stats.put("type", "inbound-rtp").put("kind", kind).put("consumerId", id).put("paused", paused);
        } catch (JSONException ignored) {
        }
        return new JSONArray().put(stats).toString();
    }

    public void close() {
        if (closed) return;
        closed = true;
    }

    void transportClosed() {
        if (closed) return;
        close();
        listener.onTransportClose(this);
    }
}
