/*
 * Stand-in for the media stack's receive transport (com.galsavik.jmcore, a mediasoup-like client
 * inside the meeting SDK's native media stack, which can't be had here): consume makes a consumer
 * with a remote track from the shared PeerConnectionFactory; no media arrives on it.
 */
package com.galsavik.jmcore;

import java.util.ArrayList;
import java.util.List;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnectionFactory;

public class RecvTransport extends Transport {
    public interface Listener extends Transport.Listener {
    }

    private final List<Consumer> consumers = new ArrayList<>();

    RecvTransport(Device device, Listener listener, String id, String iceParameters, PeerConnection.Options options) {
        super(device, listener, id, iceParameters, options);
    }

    public Consumer consume(Consumer.Listener consumerListener, String id, String producerId, String kind,
            String rtpParameters, String appData) throws MediaStackException {
        checkOpen();
        if (!"audio".equals(kind) && !"video".equals(kind)) throw new MediaStackException("invalid kind " + kind);
        PeerConnectionFactory factory = options == null ? null : options.factory;
        if (factory == null) throw new MediaStackException("no PeerConnectionFactory");
        connectIfNeeded();
        MediaStreamTrack track = "audio".equals(kind)
                ? factory.createAudioTrack(id, factory.createAudioSource(new MediaConstraints()))
                : factory.createVideoTrack(id, factory.createVideoSource(false));
        Consumer consumer = new Consumer(consumerListener, id, producerId, track);
        consumers.add(consumer);
        return consumer;
    }

    @Override
    public void close() {
        if (isClosed()) return;
        super.close();
        for (Consumer consumer : consumers) consumer.transportClosed();
        consumers.clear();
    }
}
