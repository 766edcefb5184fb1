/*
 * Stand-in for the media stack's send transport (com.galsavik.jmcore, a mediasoup-like client inside
 * the meeting SDK's native media stack, which can't be had here): produce hands the track's RTP
 * parameters to the listener, which tells the server, and returns a producer over the local track.
 */
package com.galsavik.jmcore;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpParameters;

public class SendTransport extends Transport {
    public interface Listener extends Transport.Listener {
        String onProduce(Transport transport, String kind, String rtpParameters, String appData);

        String onProduceData(Transport transport, String sctpStreamParameters, String label, String protocol,
                String appData);
    }

    private final Listener listener;
    private final List<Producer> producers = new ArrayList<>();
    private int mid;

    SendTransport(Device device, Listener listener, String id, String iceParameters, PeerConnection.Options options) {
        super(device, listener, id, iceParameters, options);
        this.listener = listener;
    }

    public Producer produce(Producer.Listener producerListener, MediaStreamTrack track,
            List<RtpParameters.Encoding> encodings, String codecOptions, String codec) throws MediaStackException {
        checkOpen();
        if (track == null) throw new MediaStackException("no track");
        String kind = track.kind();
        JSONObject deviceCodec = device.codecOf(kind);
        if (deviceCodec == null) throw new MediaStackException("cannot produce " + kind);
        connectIfNeeded();
        JSONObject rtpParameters = new JSONObject();
        try {
            JSONArray encodingsJson = new JSONArray();
            if (encodings != null) {
                for (RtpParameters.Encoding e : encodings) {
                    JSONObject enc = new JSONObject().put("rid", e.rid).put("active", e.active);
                    if (e.maxBitrateBps != null) enc.put("maxBitrate", e.maxBitrateBps);
                    if (e.scaleResolutionDownBy != null) enc.put("scaleResolutionDownBy", e.scaleResolutionDownBy);
                    encodingsJson.put(enc);
                }
            }
            JSONObject codecJson = new JSONObject(deviceCodec.toString());
            if (codecOptions != null) codecJson.put("parameters", new JSONObject(codecOptions));
            rtpParameters.put("mid", String.valueOf(mid++)).put("codecs", new JSONArray().put(codecJson))
                    .put("encodings", encodingsJson);
        } catch (JSONException e) {
            throw new MediaStackException(e.getMessage());
        }
        String producerId = listener.onProduce(this, kind, rtpParameters.toString(), "{}");
        Producer producer = new Producer(producerListener, producerId, track, encodings == null ? 0 : encodings.size());
        producers.add(producer);
        return producer;
    }

    @Override
    public void close() {
        if (isClosed()) return;
        super.close();
        for (Producer producer : producers) producer.transportClosed();
        producers.clear();
    }
}
