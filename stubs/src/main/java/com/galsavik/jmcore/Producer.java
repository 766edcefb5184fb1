/*
 * Stand-in for the media stack's producer (com.galsavik.jmcore, a mediasoup-like client inside the
 * meeting SDK's native media stack, which can't be had here): pausing disables the local track.
 */
package com.galsavik.jmcore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;

public class Producer {
    public interface Listener {
        void onTransportClose(Producer producer);
    }

    private final Listener listener;
    private final String id;
    private final MediaStreamTrack track;
    private final String kind;
    private int maxSpatialLayer;
    private boolean paused;
    private boolean closed;

    Producer(Listener listener, String id, MediaStreamTrack track, int layers) {
        this.listener = listener;
        this.id = id;
        this.track = track;
        this.kind = track.kind();
        this.maxSpatialLayer = layers;
    }

    public String getId() {
        return id;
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

    public int getMaxSpatialLayer() {
        return maxSpatialLayer;
    }

    public void setMaxSpatialLayer(int spatialLayer) {
        if (!closed) maxSpatialLayer = spatialLayer;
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

    /** Stats as a JSON array, one outbound entry for this producer. */
    public String getStats() {
        JSONObject stats = new JSONObject();
        try {
            stats.put("type", "outbound-rtp").put("kind", kind).put("producerId", id).put("paused", paused);
        } catch (JSONException ignored) {
        }
        return new JSONArray().put(stats).toString();
    }

    public void close() {
        closed = true;
    }

    void transportClosed() {
        if (closed) return;
        closed = true;
        listener.onTransportClose(this);
    }
}
