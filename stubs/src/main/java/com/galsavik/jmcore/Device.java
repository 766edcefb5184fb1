/*
 * Stand-in for the media stack's device (com.galsavik.jmcore, a mediasoup-like client inside the
 * meeting SDK's native media stack, which can't be had here). It keeps the media server's RTP
 * capabilities and makes the send and receive transports; no media flows.
 */
package com.galsavik.jmcore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Device {
    private JSONObject rtpCapabilities;
    private PeerConnection.Options options;

    public void load(String routerRtpCapabilities, PeerConnection.Options options) throws MediaStackException {
        if (rtpCapabilities != null) throw new MediaStackException("already loaded");
        try {
            rtpCapabilities = new JSONObject(routerRtpCapabilities);
        } catch (JSONException e) {
            throw new MediaStackException("invalid rtpCapabilities: " + e.getMessage());
        }
        this.options = options;
    }

    public boolean isLoaded() {
        return rtpCapabilities != null;
    }

    public String getRtpCapabilities() {
        return rtpCapabilities == null ? null : rtpCapabilities.toString();
    }

    /** True when the server offers a codec of this kind ("audio" or "video"). */
    public boolean canProduce(String kind) {
        return codecOf(kind) != null;
    }

    JSONObject codecOf(String kind) {
        JSONArray codecs = rtpCapabilities == null ? null : rtpCapabilities.optJSONArray("codecs");
        for (int i = 0; codecs != null && i < codecs.length(); i++) {
            JSONObject codec = codecs.optJSONObject(i);
            if (codec != null && kind.equals(codec.optString("kind"))) return codec;
        }
        return null;
    }

    public SendTransport createSendTransport(SendTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters, String sctpParameters, PeerConnection.Options options,
            String appData) throws MediaStackException {
        checkLoaded();
        return new SendTransport(this, listener, id, iceParameters, options != null ? options : this.options);
    }

    public RecvTransport createRecvTransport(RecvTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters, String sctpParameters, PeerConnection.Options options,
            String appData) throws MediaStackException {
        checkLoaded();
        return new RecvTransport(this, listener, id, iceParameters, options != null ? options : this.options);
    }

    private void checkLoaded() throws MediaStackException {
        if (rtpCapabilities == null) throw new MediaStackException("not loaded");
    }

    public void dispose() {
        rtpCapabilities = null;
        options = null;
    }
}
